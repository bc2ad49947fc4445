package sk.belvifen.valnevo.v6.dao;

import orm.ColumnProperty;

/**
 * Holds the column descriptors for the Uzivatel entity: five ColumnProperty constants at positions
 * 0 to 4, assigned in the static block, with Id as the key in _id.
 */
public class UzivatelDao$Properties {
    public static final ColumnProperty Id;
    public static final ColumnProperty Pin;
    public static final ColumnProperty Meno;
    public static final ColumnProperty Pravo_na_zmenu_parametrov;
    public static final ColumnProperty Pravo_na_douctovanie;

    static {
        Id = new ColumnProperty(0, Long.class, "id", true, "_id");
        Pin = new ColumnProperty(1, String.class, "pin", false, "PIN");
        Meno = new ColumnProperty(2, String.class, "meno", false, "MENO");
        // Both Pravo_ flags are declared with Boolean.TYPE, the primitive boolean class, not
        // Boolean.class.
        Pravo_na_zmenu_parametrov = new ColumnProperty(3, Boolean.TYPE, "pravo_na_zmenu_parametrov", false, "PRAVO_NA_ZMENU_PARAMETROV");
        Pravo_na_douctovanie = new ColumnProperty(4, Boolean.TYPE, "pravo_na_douctovanie", false, "PRAVO_NA_DOUCTOVANIE");
    }
}
