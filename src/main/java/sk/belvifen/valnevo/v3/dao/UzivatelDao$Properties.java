package sk.belvifen.valnevo.v3.dao;

import de.greenrobot.dao.Property;

public class UzivatelDao$Properties {
    public static final Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * Property names here start lower case ("pin", "meno") while the Java fields are capitalised.
     * Pin is a String, not a number.
     */
    public static final Property Pin = new Property(1, String.class, "pin", false, "PIN");
    public static final Property Meno = new Property(2, String.class, "meno", false, "MENO");
    public static final Property Pravo_na_zmenu_parametrov = new Property(3, boolean.class, "pravo_na_zmenu_parametrov", false, "PRAVO_NA_ZMENU_PARAMETROV");
    public static final Property Pravo_na_douctovanie = new Property(4, boolean.class, "pravo_na_douctovanie", false, "PRAVO_NA_DOUCTOVANIE");
}
