/*
 * Declares three ColumnProperty constants for the Linka entity: Id at position 0, the only key
 * column, stored as "_id", followed by two String columns with lowercase property names.
 */
package sk.belvifen.valnevo.v10.dao;

import orm.ColumnProperty;

/**
 * Column properties of the Linka entity.
 */
public class LinkaDao$Properties {

    public static final ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
    public static final ColumnProperty Linka = new ColumnProperty(1, String.class, "linka", false, "LINKA");
    public static final ColumnProperty Popis = new ColumnProperty(2, String.class, "popis", false, "POPIS");
}
