package sk.belvifen.valnevo.v8.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity 'Uzivatel'.
 * Can be used for referencing column names.
 */
public class UzivatelDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * Property strings here start lower case, as in pin and meno, while the constants are
     * capitalised. Both boolean flags are primitive and cannot hold null.
     */
    public final static Property Pin = new Property(1, String.class, "pin", false, "PIN");
    public final static Property Meno = new Property(2, String.class, "meno", false, "MENO");
    public final static Property Pravo_na_zmenu_parametrov = new Property(3, boolean.class, "pravo_na_zmenu_parametrov", false, "PRAVO_NA_ZMENU_PARAMETROV");
    public final static Property Pravo_na_douctovanie = new Property(4, boolean.class, "pravo_na_douctovanie", false, "PRAVO_NA_DOUCTOVANIE");
};
