/*
 * Declares three column descriptors for a table keyed by a Long id in _id, with string linka and
 * popis columns.
 */
package sk.belvifen.valnevo.v13.dao;

import orm.ColumnProperty;

public class LinkaDao$Properties  {
        public final static ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
        public final static ColumnProperty Linka = new ColumnProperty(1, String.class, "linka", false, "LINKA");
        public final static ColumnProperty Popis = new ColumnProperty(2, String.class, "popis", false, "POPIS");
    }
