package sk.belvifen.valnevo.v13.dao;

import de.greenrobot.dao.Property;

/**
 * User columns 0 to 4. Both permission flags are primitive boolean, so each is true or false,
 * never null.
 */
public class UzivatelDao$Properties {
    public static final Property Id;
    public static final Property Pin;
    public static final Property Meno;
    public static final Property Pravo_na_zmenu_parametrov;
    public static final Property Pravo_na_douctovanie;
    
    static {
        Id = new Property(0, (Class)Long.class, "id", true, "_id");
        // Pin is stored as String, so leading zeros survive.
        Pin = new Property(1, (Class)String.class, "pin", false, "PIN");
        Meno = new Property(2, (Class)String.class, "meno", false, "MENO");
        Pravo_na_zmenu_parametrov = new Property(3, (Class)Boolean.TYPE, "pravo_na_zmenu_parametrov", false, "PRAVO_NA_ZMENU_PARAMETROV");
        Pravo_na_douctovanie = new Property(4, (Class)Boolean.TYPE, "pravo_na_douctovanie", false, "PRAVO_NA_DOUCTOVANIE");
    }
}
