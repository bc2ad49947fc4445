/*
 * Declares ten g_2 column constants, ordinals 0 to 9. Field names start upper case, and column
 * names are upper case with underscores, except ScennikNazov_ASCII, which keeps mixed case.
 */
package sk.belvifen.valnevo.v7.dao;

import java.util.Date;

import q4.g_2;

public class PolozkaDao$Properties {
    public static final g_2 Id = new g_2(0, Long.class, "id", true, "_id");

    /**
     * DokladId is a primitive long, whereas ScennikPlu below is a boxed Long that can be null.
     */
    public static final g_2 DokladId = new g_2(1, long.class, "DokladId", false, "DOKLAD_ID");

    public static final g_2 ScennikPlu = new g_2(2, Long.class, "ScennikPlu", false, "SCENNIK_PLU");

    public static final g_2 ScennikNazov = new g_2(3, String.class, "ScennikNazov", false, "SCENNIK_NAZOV");

    public static final g_2 ScennikNazov_ASCII = new g_2(4, String.class, "ScennikNazov_ASCII", false, "ScennikNazov_ASCII");

    public static final g_2 ScennikMj = new g_2(5, String.class, "ScennikMj", false, "SCENNIK_MJ");

    public static final g_2 Pocet = new g_2(6, double.class, "Pocet", false, "POCET");

    public static final g_2 Cena = new g_2(7, double.class, "Cena", false, "CENA");

    public static final g_2 Zlava = new g_2(8, double.class, "Zlava", false, "ZLAVA");

    /**
     * Pridane is the only Date column in this class.
     */
    public static final g_2 Pridane = new g_2(9, Date.class, "Pridane", false, "PRIDANE");
}
