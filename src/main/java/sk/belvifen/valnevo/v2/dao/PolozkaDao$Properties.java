package sk.belvifen.valnevo.v2.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

/**
 * Properties of entity 'Polozka'.
 */
public class PolozkaDao$Properties {

    /**
     * This is the only descriptor flagged true. As a boxed Long it can be null.
     */
    public static final Property Id = new Property(0, Long.class, "id", true, "_id");

    /**
     * DokladId is a primitive long, so every row holds a value. ScennikPlu, next, is a boxed Long
     * and can be null.
     */
    public static final Property DokladId = new Property(1, long.class, "DokladId", false, "DOKLAD_ID");

    public static final Property ScennikPlu = new Property(2, Long.class, "ScennikPlu", false,
            "SCENNIK_PLU");

    public static final Property ScennikNazov = new Property(3, String.class, "ScennikNazov", false,
            "SCENNIK_NAZOV");

    public static final Property ScennikNazov_ASCII = new Property(4, String.class, "ScennikNazov_ASCII",
            false, "ScennikNazov_ASCII");

    public static final Property ScennikMj = new Property(5, String.class, "ScennikMj", false,
            "SCENNIK_MJ");

    /**
     * Pocet, Cena and Zlava are primitive doubles. A fractional quantity such as 2.5 fits, but
     * null does not.
     */
    public static final Property Pocet = new Property(6, double.class, "Pocet", false, "POCET");

    public static final Property Cena = new Property(7, double.class, "Cena", false, "CENA");

    public static final Property Zlava = new Property(8, double.class, "Zlava", false, "ZLAVA");

    /**
     * Pridane is a Date reference and may be null.
     */
    public static final Property Pridane = new Property(9, Date.class, "Pridane", false, "PRIDANE");
}
