/*
 * Names the three columns of a small table as g_2 constants: an _id key at ordinal 0 and two
 * String columns.
 */
package sk.belvifen.valnevo.v7.dao;

import q4.g_2;

public class LinkaDao$Properties {
    public static final g_2 Id = new g_2(0, Long.class, "id", true, "_id");

    public static final g_2 Linka = new g_2(1, String.class, "linka", false, "LINKA");

    public static final g_2 Popis = new g_2(2, String.class, "popis", false, "POPIS");
}
