/*
 * Provides five column descriptors, indices 0 to 4, assigned once in a static block; Id alone
 * passes true as its fourth argument.
 */
package sk.belvifen.valnevo.v13.dao;

import orm.ColumnProperty;

public class UzivatelDao$Properties {
    public static final ColumnProperty Id;
    public static final ColumnProperty Pin;
    public static final ColumnProperty Meno;
    public static final ColumnProperty Pravo_na_zmenu_parametrov;
    public static final ColumnProperty Pravo_na_douctovanie;
    
    static {
        Id = new ColumnProperty(0, (Class)Long.class, "id", true, "_id");
        Pin = new ColumnProperty(1, (Class)String.class, "pin", false, "PIN");
        Meno = new ColumnProperty(2, (Class)String.class, "meno", false, "MENO");
        // Both Pravo_ fields use Boolean.TYPE, so they are primitive booleans rather than nullable
        // Boolean values.
        Pravo_na_zmenu_parametrov = new ColumnProperty(3, (Class)Boolean.TYPE, "pravo_na_zmenu_parametrov", false, "PRAVO_NA_ZMENU_PARAMETROV");
        Pravo_na_douctovanie = new ColumnProperty(4, (Class)Boolean.TYPE, "pravo_na_douctovanie", false, "PRAVO_NA_DOUCTOVANIE");
    }
}
