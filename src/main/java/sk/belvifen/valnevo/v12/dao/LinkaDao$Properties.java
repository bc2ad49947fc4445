/*
 * Declares the three columns of the Linka entity as static ColumnProperty constants: Id at index
 * 0, the only one with its flag set, and the String columns LINKA and POPIS at indices 1 and 2.
 */
package sk.belvifen.valnevo.v12.dao;

import orm.ColumnProperty;

/**
 * Properties of entity Linka.
*/
public class LinkaDao$Properties {
    public final static ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
    public final static ColumnProperty Linka = new ColumnProperty(1, String.class, "linka", false, "LINKA");
    public final static ColumnProperty Popis = new ColumnProperty(2, String.class, "popis", false, "POPIS");
}
