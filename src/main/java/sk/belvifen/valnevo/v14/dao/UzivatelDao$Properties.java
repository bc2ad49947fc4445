/*
 * Declares five static column descriptors, ordinals 0 to 4, keyed by Id on _id, with two primitive
 * boolean columns after the String columns PIN and MENO.
 */
package sk.belvifen.valnevo.v14.dao;

import orm.ColumnProperty;

public class UzivatelDao$Properties {

    public static final ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");

    /**
     * Every property name in this class is lower case (id, pin, meno and the two pravo_ names)
     * although the fields start in upper case, so lookups by property name must use the lower-case
     * form.
     */
    public static final ColumnProperty Pin = new ColumnProperty(1, String.class, "pin", false, "PIN");

    public static final ColumnProperty Meno = new ColumnProperty(2, String.class, "meno", false, "MENO");

    public static final ColumnProperty Pravo_na_zmenu_parametrov = new ColumnProperty(3, boolean.class,
            "pravo_na_zmenu_parametrov", false, "PRAVO_NA_ZMENU_PARAMETROV");

    public static final ColumnProperty Pravo_na_douctovanie = new ColumnProperty(4, boolean.class,
            "pravo_na_douctovanie", false, "PRAVO_NA_DOUCTOVANIE");
}
