/*
 * Lists three g_2 constants: Id at ordinal 0, which is flagged and maps to _id, and two String
 * columns.
 */
package sk.belvifen.valnevo.v5.dao;

import q4.g_2;

public class LinkaDao$Properties {
    public final static g_2 Id = new g_2(0, Long.class, "id", true, "_id");
    public final static g_2 Linka = new g_2(1, String.class, "linka", false, "LINKA");
    public final static g_2 Popis = new g_2(2, String.class, "popis", false, "POPIS");
};
