package sk.belvifen.valnevo.v9.dao;

import q4.g_2;

/**
 * Properties of entity 'Linka'.
 * Can be used for referencing column names.
 */
public class LinkaDao$Properties {
    public final static g_2 Id = new g_2(0, Long.class, "id", true, "_id");
    /**
     * The property strings linka and popis are lower case, while the constants are capitalised.
     */
    public final static g_2 Linka = new g_2(1, String.class, "linka", false, "LINKA");
    public final static g_2 Popis = new g_2(2, String.class, "popis", false, "POPIS");
};
