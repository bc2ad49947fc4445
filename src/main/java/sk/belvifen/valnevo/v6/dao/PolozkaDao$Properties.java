package sk.belvifen.valnevo.v6.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

/**
 * Ten descriptors, indices 0 to 9. Property names here start upper case, while the column names
 * are upper snake case.
 */
public class PolozkaDao$Properties {
    public static final Property Id;
    public static final Property DokladId;
    public static final Property ScennikPlu;
    public static final Property ScennikNazov;
    public static final Property ScennikNazov_ASCII;
    public static final Property ScennikMj;
    public static final Property Pocet;
    public static final Property Cena;
    public static final Property Zlava;
    public static final Property Pridane;

    static {
        Id = new Property(0, Long.class, "id", true, "_id");
        // Long.TYPE makes DokladId non-null, unlike the Long.class Id and ScennikPlu.
        DokladId = new Property(1, Long.TYPE, "DokladId", false, "DOKLAD_ID");
        ScennikPlu = new Property(2, Long.class, "ScennikPlu", false, "SCENNIK_PLU");
        ScennikNazov = new Property(3, String.class, "ScennikNazov", false, "SCENNIK_NAZOV");
        // This column name keeps the property's mixed case instead of the upper snake form used by
        // the other columns.
        ScennikNazov_ASCII = new Property(4, String.class, "ScennikNazov_ASCII", false, "ScennikNazov_ASCII");
        ScennikMj = new Property(5, String.class, "ScennikMj", false, "SCENNIK_MJ");
        Pocet = new Property(6, Double.TYPE, "Pocet", false, "POCET");
        Cena = new Property(7, Double.TYPE, "Cena", false, "CENA");
        Zlava = new Property(8, Double.TYPE, "Zlava", false, "ZLAVA");
        Pridane = new Property(9, Date.class, "Pridane", false, "PRIDANE");
    }
}
