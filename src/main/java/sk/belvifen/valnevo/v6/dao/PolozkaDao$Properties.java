/*
 * Holds column descriptors for the Polozka entity, each created once in the static block. Each has
 * a position, Java type, property name, key flag and column name. Positions run 0 to 9, and Id is
 * the only entry flagged as key, stored in _id.
 */
package sk.belvifen.valnevo.v6.dao;

import java.util.Date;

import orm.ColumnProperty;

public class PolozkaDao$Properties {
    public static final ColumnProperty Id;
    public static final ColumnProperty DokladId;
    public static final ColumnProperty ScennikPlu;
    public static final ColumnProperty ScennikNazov;
    public static final ColumnProperty ScennikNazov_ASCII;
    public static final ColumnProperty ScennikMj;
    public static final ColumnProperty Pocet;
    public static final ColumnProperty Cena;
    public static final ColumnProperty Zlava;
    public static final ColumnProperty Pridane;

    static {
        Id = new ColumnProperty(0, Long.class, "id", true, "_id");
        // DokladId is declared with the primitive Long.TYPE, while Id and ScennikPlu use the boxed
        // Long.class, so the declared classes differ even though all three hold long values.
        DokladId = new ColumnProperty(1, Long.TYPE, "DokladId", false, "DOKLAD_ID");
        ScennikPlu = new ColumnProperty(2, Long.class, "ScennikPlu", false, "SCENNIK_PLU");
        ScennikNazov = new ColumnProperty(3, String.class, "ScennikNazov", false, "SCENNIK_NAZOV");
        // The column name repeats the mixed-case property name, unlike the upper-case names of the
        // neighbouring columns. Raw SQL and migrations should use the spelling ScennikNazov_ASCII.
        ScennikNazov_ASCII = new ColumnProperty(4, String.class, "ScennikNazov_ASCII", false, "ScennikNazov_ASCII");
        ScennikMj = new ColumnProperty(5, String.class, "ScennikMj", false, "SCENNIK_MJ");
        Pocet = new ColumnProperty(6, Double.TYPE, "Pocet", false, "POCET");
        Cena = new ColumnProperty(7, Double.TYPE, "Cena", false, "CENA");
        Zlava = new ColumnProperty(8, Double.TYPE, "Zlava", false, "ZLAVA");
        Pridane = new ColumnProperty(9, Date.class, "Pridane", false, "PRIDANE");
    }
}
