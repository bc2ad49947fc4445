package sk.belvifen.valnevo.v14.dao;

import de.greenrobot.dao.Property;

public class UzivatelDao$Properties {

    public static final Property Id = new Property(0, Long.class, "id", true, "_id");

    /**
     * The PIN is stored as a String, so leading zeros as in "0042" survive, which an int would
     * drop.
     */
    public static final Property Pin = new Property(1, String.class, "pin", false, "PIN");

    public static final Property Meno = new Property(2, String.class, "meno", false, "MENO");

    /**
     * Both rights flags are primitive booleans, so neither can be null.
     */
    public static final Property Pravo_na_zmenu_parametrov = new Property(3, boolean.class,
            "pravo_na_zmenu_parametrov", false, "PRAVO_NA_ZMENU_PARAMETROV");

    public static final Property Pravo_na_douctovanie = new Property(4, boolean.class,
            "pravo_na_douctovanie", false, "PRAVO_NA_DOUCTOVANIE");
}
