package sk.belvifen.valnevo.v7.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

public class PolozkaDao$Properties {
    public static final Property Id = new Property(0, Long.class, "id", true, "_id");

    /**
     * DokladId is a primitive long and is never null. ScennikPlu is boxed and may be null, and so
     * may Pridane as a Date.
     */
    public static final Property DokladId = new Property(1, long.class, "DokladId", false, "DOKLAD_ID");

    public static final Property ScennikPlu = new Property(2, Long.class, "ScennikPlu", false, "SCENNIK_PLU");

    public static final Property ScennikNazov = new Property(3, String.class, "ScennikNazov", false, "SCENNIK_NAZOV");

    public static final Property ScennikNazov_ASCII = new Property(4, String.class, "ScennikNazov_ASCII", false, "ScennikNazov_ASCII");

    public static final Property ScennikMj = new Property(5, String.class, "ScennikMj", false, "SCENNIK_MJ");

    public static final Property Pocet = new Property(6, double.class, "Pocet", false, "POCET");

    public static final Property Cena = new Property(7, double.class, "Cena", false, "CENA");

    public static final Property Zlava = new Property(8, double.class, "Zlava", false, "ZLAVA");

    public static final Property Pridane = new Property(9, Date.class, "Pridane", false, "PRIDANE");
}
