/*
 * Declares the eleven columns of the Polozka entity as static ColumnProperty constants indexed 0
 * to 10, with the boolean flag argument true only on Id. Pridane is the only Date column, which is
 * why java.util.Date is imported.
 */
package sk.belvifen.valnevo.v12.dao;

import java.util.Date;

import orm.ColumnProperty;

/**
 * Properties of entity Polozka.
*/
public class PolozkaDao$Properties {
    public final static ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
    /**
     * DokladId uses primitive long.class, unlike the boxed Long.class of Id and ScennikPlu, and
     * the numeric Pocet, Cena and Zlava columns below are all primitive double.
     */
    public final static ColumnProperty DokladId = new ColumnProperty(1, long.class, "DokladId", false, "DOKLAD_ID");
    public final static ColumnProperty ScennikPlu = new ColumnProperty(2, Long.class, "ScennikPlu", false, "SCENNIK_PLU");
    public final static ColumnProperty ScennikNazov = new ColumnProperty(3, String.class, "ScennikNazov", false, "SCENNIK_NAZOV");
    public final static ColumnProperty ScennikNazov_ASCII = new ColumnProperty(4, String.class, "ScennikNazov_ASCII", false, "ScennikNazov_ASCII");
    public final static ColumnProperty ScennikMj = new ColumnProperty(5, String.class, "ScennikMj", false, "SCENNIK_MJ");
    public final static ColumnProperty Pocet = new ColumnProperty(6, double.class, "Pocet", false, "POCET");
    public final static ColumnProperty Cena = new ColumnProperty(7, double.class, "Cena", false, "CENA");
    public final static ColumnProperty Zlava = new ColumnProperty(8, double.class, "Zlava", false, "ZLAVA");
    public final static ColumnProperty Pridane = new ColumnProperty(9, Date.class, "Pridane", false, "PRIDANE");
    /**
     * Apart from "id", "pevnaCena" is the only property name here that starts in lower case.
     */
    public final static ColumnProperty PevnaCena = new ColumnProperty(10, boolean.class, "pevnaCena", false, "PEVNA_CENA");
}
