/*
 * Defines eleven g_2 constants at positions 0 through 10, built once in the static block. Id is
 * the only entry with the flag set to true. Pridane uses java.util.Date. Three entries use the
 * primitive double type.
 */
package sk.belvifen.valnevo.v14.dao;

import java.util.Date;

import q4.g_2;

public class PolozkaDao$Properties
{
    public static final g_2 Id;
    public static final g_2 DokladId;
    public static final g_2 ScennikPlu;
    public static final g_2 ScennikNazov;
    public static final g_2 ScennikNazov_ASCII;
    public static final g_2 ScennikMj;
    public static final g_2 Pocet;
    public static final g_2 Cena;
    public static final g_2 Zlava;
    public static final g_2 Pridane;
    public static final g_2 PevnaCena;

    public PolozkaDao$Properties() {
    }

    static {
        Id = new g_2(0, Long.class, "id", true, "_id");
        // DokladId passes the primitive long type, unlike Id and ScennikPlu, which pass the
        // wrapper Long.class.
        DokladId = new g_2(1, Long.TYPE, "DokladId", false, "DOKLAD_ID");
        ScennikPlu = new g_2(2, Long.class, "ScennikPlu", false, "SCENNIK_PLU");
        ScennikNazov = new g_2(3, String.class, "ScennikNazov", false, "SCENNIK_NAZOV");
        // ScennikNazov_ASCII repeats its name as the fifth argument, unlike ScennikNazov, whose
        // fifth argument is "SCENNIK_NAZOV".
        ScennikNazov_ASCII = new g_2(4, String.class, "ScennikNazov_ASCII", false, "ScennikNazov_ASCII");
        ScennikMj = new g_2(5, String.class, "ScennikMj", false, "SCENNIK_MJ");
        // Pocet, Cena and Zlava all pass Double.TYPE, the primitive double type.
        Pocet = new g_2(6, Double.TYPE, "Pocet", false, "POCET");
        Cena = new g_2(7, Double.TYPE, "Cena", false, "CENA");
        Zlava = new g_2(8, Double.TYPE, "Zlava", false, "ZLAVA");
        Pridane = new g_2(9, Date.class, "Pridane", false, "PRIDANE");
        // PevnaCena is the only boolean entry here, and its name "pevnaCena" starts in lower case.
        PevnaCena = new g_2(10, Boolean.TYPE, "pevnaCena", false, "PEVNA_CENA");
    }
}
