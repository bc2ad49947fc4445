/*
 * Declares six g_2 column constants, ordinals 0 to 5: an _id key, a boxed Long serverId, the
 * String Ean, a primitive long Plu, a double Pocet and a String Popis.
 */
package sk.belvifen.valnevo.v7.dao;

import q4.g_2;

public class SEanDao$Properties {
    public static final g_2 Id = new g_2(0, Long.class, "id", true, "_id");

    public static final g_2 ServerId = new g_2(1, Long.class, "serverId", false, "serverId");

    public static final g_2 Ean = new g_2(2, String.class, "Ean", false, "EAN");

    public static final g_2 Plu = new g_2(3, long.class, "Plu", false, "PLU");

    public static final g_2 Pocet = new g_2(4, double.class, "Pocet", false, "POCET");

    public static final g_2 Popis = new g_2(5, String.class, "Popis", false, "POPIS");
}
