/*
 * Declares five column descriptors for a table keyed by a Long id in _id, with string pin and meno
 * columns and two primitive boolean columns.
 */
package sk.belvifen.valnevo.v12.dao;

import orm.ColumnProperty;

public class UzivatelDao$Properties  {
        public final static ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
        /**
         * Every property name in this class is lower-case, while the column names are upper-case.
         */
        public final static ColumnProperty Pin = new ColumnProperty(1, String.class, "pin", false, "PIN");
        public final static ColumnProperty Meno = new ColumnProperty(2, String.class, "meno", false, "MENO");
        public final static ColumnProperty Pravo_na_zmenu_parametrov = new ColumnProperty(3, boolean.class, "pravo_na_zmenu_parametrov", false, "PRAVO_NA_ZMENU_PARAMETROV");
        public final static ColumnProperty Pravo_na_douctovanie = new ColumnProperty(4, boolean.class, "pravo_na_douctovanie", false, "PRAVO_NA_DOUCTOVANIE");
    }
