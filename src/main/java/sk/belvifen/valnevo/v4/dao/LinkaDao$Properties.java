/*
 * Maps a three-column table, positions 0 to 2, with an _id key and two strings; property names are
 * lower-case while column names are upper-case.
 */
package sk.belvifen.valnevo.v4.dao;

import persistence.ColumnProperty;

public class LinkaDao$Properties {
    public static final ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
    public static final ColumnProperty Linka = new ColumnProperty(1, String.class, "linka", false, "LINKA");
    public static final ColumnProperty Popis = new ColumnProperty(2, String.class, "popis", false, "POPIS");
}
