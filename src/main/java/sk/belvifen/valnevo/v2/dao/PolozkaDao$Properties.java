/*
 * Declares ten static ColumnProperty descriptors, ordinals 0 to 9, for the entity the Javadoc
 * names, keyed by Id on _id.
 */
package sk.belvifen.valnevo.v2.dao;

import java.util.Date;

import orm.ColumnProperty;

/**
 * Properties of entity 'Polozka'.
 */
public class PolozkaDao$Properties {

    public static final ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");

    /**
     * DokladId is a primitive long and so cannot be null in Java, while ScennikPlu is a boxed Long
     * and may be null. Their column names DOKLAD_ID and SCENNIK_PLU echo DokladDao$Properties and
     * the Plu key of SCennikDao$Properties by name only.
     */
    public static final ColumnProperty DokladId = new ColumnProperty(1, long.class, "DokladId", false, "DOKLAD_ID");

    public static final ColumnProperty ScennikPlu = new ColumnProperty(2, Long.class, "ScennikPlu", false,
            "SCENNIK_PLU");

    public static final ColumnProperty ScennikNazov = new ColumnProperty(3, String.class, "ScennikNazov", false,
            "SCENNIK_NAZOV");

    public static final ColumnProperty ScennikNazov_ASCII = new ColumnProperty(4, String.class, "ScennikNazov_ASCII",
            false, "ScennikNazov_ASCII");

    public static final ColumnProperty ScennikMj = new ColumnProperty(5, String.class, "ScennikMj", false,
            "SCENNIK_MJ");

    public static final ColumnProperty Pocet = new ColumnProperty(6, double.class, "Pocet", false, "POCET");

    public static final ColumnProperty Cena = new ColumnProperty(7, double.class, "Cena", false, "CENA");

    public static final ColumnProperty Zlava = new ColumnProperty(8, double.class, "Zlava", false, "ZLAVA");

    /**
     * Pridane is the only Date column here, at the last ordinal, 9.
     */
    public static final ColumnProperty Pridane = new ColumnProperty(9, Date.class, "Pridane", false, "PRIDANE");
}
