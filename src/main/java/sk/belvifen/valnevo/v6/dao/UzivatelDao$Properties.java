package sk.belvifen.valnevo.v6.dao;

import de.greenrobot.dao.Property;

/**
 * Five descriptors, indices 0 to 4.
 */
public class UzivatelDao$Properties {
    public static final Property Id;
    public static final Property Pin;
    public static final Property Meno;
    public static final Property Pravo_na_zmenu_parametrov;
    public static final Property Pravo_na_douctovanie;

    static {
        Id = new Property(0, Long.class, "id", true, "_id");
        // Pin is stored as a String, not a number, so it may be null.
        Pin = new Property(1, String.class, "pin", false, "PIN");
        Meno = new Property(2, String.class, "meno", false, "MENO");
        // Both Pravo_ flags are primitive booleans and cannot be null.
        Pravo_na_zmenu_parametrov = new Property(3, Boolean.TYPE, "pravo_na_zmenu_parametrov", false, "PRAVO_NA_ZMENU_PARAMETROV");
        Pravo_na_douctovanie = new Property(4, Boolean.TYPE, "pravo_na_douctovanie", false, "PRAVO_NA_DOUCTOVANIE");
    }
}
