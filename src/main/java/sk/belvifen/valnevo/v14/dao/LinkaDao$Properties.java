/*
 * Builds three g_2 constants in the static block at positions 0 through 2. Id is the flagged
 * entry, and linka and popis are Strings.
 */
package sk.belvifen.valnevo.v14.dao;

import q4.g_2;

public class LinkaDao$Properties
{
    public static final g_2 Id;
    public static final g_2 Linka;
    public static final g_2 Popis;

    public LinkaDao$Properties() {
    }

    static {
        Id = new g_2(0, Long.class, "id", true, "_id");
        Linka = new g_2(1, String.class, "linka", false, "LINKA");
        Popis = new g_2(2, String.class, "popis", false, "POPIS");
    }
}
