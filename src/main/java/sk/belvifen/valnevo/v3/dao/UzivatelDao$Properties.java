/*
 * Defines five column constants, positions 0 to 4, for a user record: an _id key, PIN and name
 * strings, and two boolean permission flags.
 */
package sk.belvifen.valnevo.v3.dao;

import persistence.ColumnProperty;

public class UzivatelDao$Properties {
    public static final ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
    public static final ColumnProperty Pin = new ColumnProperty(1, String.class, "pin", false, "PIN");
    public static final ColumnProperty Meno = new ColumnProperty(2, String.class, "meno", false, "MENO");
    /**
     * Both permissions are primitive booleans, so a value read into Java is always true or false,
     * never null.
     */
    public static final ColumnProperty Pravo_na_zmenu_parametrov = new ColumnProperty(3, boolean.class, "pravo_na_zmenu_parametrov", false, "PRAVO_NA_ZMENU_PARAMETROV");
    public static final ColumnProperty Pravo_na_douctovanie = new ColumnProperty(4, boolean.class, "pravo_na_douctovanie", false, "PRAVO_NA_DOUCTOVANIE");
}
