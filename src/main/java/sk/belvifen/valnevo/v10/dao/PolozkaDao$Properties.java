package sk.belvifen.valnevo.v10.dao;

import java.util.Date;

import orm.ColumnProperty;

/**
 * Column properties of the Polozka entity.
 */
public class PolozkaDao$Properties {

    public static final ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
    /**
     * DokladId is a primitive long, so every row carries a value. ScennikPlu is a boxed Long and
     * may be null.
     */
    public static final ColumnProperty DokladId = new ColumnProperty(1, long.class, "DokladId", false, "DOKLAD_ID");
    public static final ColumnProperty ScennikPlu = new ColumnProperty(2, Long.class, "ScennikPlu", false, "SCENNIK_PLU");
    public static final ColumnProperty ScennikNazov = new ColumnProperty(3, String.class, "ScennikNazov", false, "SCENNIK_NAZOV");
    public static final ColumnProperty ScennikNazov_ASCII = new ColumnProperty(4, String.class, "ScennikNazov_ASCII", false, "ScennikNazov_ASCII");
    public static final ColumnProperty ScennikMj = new ColumnProperty(5, String.class, "ScennikMj", false, "SCENNIK_MJ");
    /**
     * Pocet, Cena and Zlava are primitive doubles, so they cannot be null.
     */
    public static final ColumnProperty Pocet = new ColumnProperty(6, double.class, "Pocet", false, "POCET");
    public static final ColumnProperty Cena = new ColumnProperty(7, double.class, "Cena", false, "CENA");
    public static final ColumnProperty Zlava = new ColumnProperty(8, double.class, "Zlava", false, "ZLAVA");
    public static final ColumnProperty Pridane = new ColumnProperty(9, Date.class, "Pridane", false, "PRIDANE");
    /**
     * PevnaCena uses the lower-case name pevnaCena and the column PEVNA_CENA, unlike the
     * capitalised names above.
     */
    public static final ColumnProperty PevnaCena = new ColumnProperty(10, boolean.class, "pevnaCena", false, "PEVNA_CENA");
}
