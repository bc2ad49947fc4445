/*
 * Maps a ten-column line-item table, positions 0 to 9, keyed by Id on _id. DokladId is a primitive
 * long, so every item row carries a document number. ScennikPlu is a boxed Long, the same type as
 * the price-list Plu, and can be null.
 */
package sk.belvifen.valnevo.v4.dao;

import java.util.Date;

import persistence.ColumnProperty;

public class PolozkaDao$Properties {
    public static final ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
    public static final ColumnProperty DokladId = new ColumnProperty(1, long.class, "DokladId", false, "DOKLAD_ID");
    public static final ColumnProperty ScennikPlu = new ColumnProperty(2, Long.class, "ScennikPlu", false, "SCENNIK_PLU");
    public static final ColumnProperty ScennikNazov = new ColumnProperty(3, String.class, "ScennikNazov", false, "SCENNIK_NAZOV");
    /**
     * The item name and its ASCII form are stored in the row at 3 and 4, and the ASCII column
     * keeps its mixed-case spelling.
     */
    public static final ColumnProperty ScennikNazov_ASCII = new ColumnProperty(4, String.class, "ScennikNazov_ASCII", false, "ScennikNazov_ASCII");
    public static final ColumnProperty ScennikMj = new ColumnProperty(5, String.class, "ScennikMj", false, "SCENNIK_MJ");
    public static final ColumnProperty Pocet = new ColumnProperty(6, double.class, "Pocet", false, "POCET");
    public static final ColumnProperty Cena = new ColumnProperty(7, double.class, "Cena", false, "CENA");
    public static final ColumnProperty Zlava = new ColumnProperty(8, double.class, "Zlava", false, "ZLAVA");
    /**
     * Pridane is the only Date and, like the strings and ScennikPlu, can be null, whereas Pocet,
     * Cena and Zlava are primitive doubles.
     */
    public static final ColumnProperty Pridane = new ColumnProperty(9, Date.class, "Pridane", false, "PRIDANE");
}
