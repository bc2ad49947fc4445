/*
 * Three descriptors, indexed 0 to 2: the Long key _id and two String columns, linka and popis.
 */
package sk.belvifen.valnevo.v11.dao;

import q4.g_2;

public class LinkaDao$Properties {
	public static final g_2 Id = new g_2(0, Long.class, "id", true, "_id");
	public static final g_2 Linka = new g_2(1, String.class, "linka", false, "LINKA");
	public static final g_2 Popis = new g_2(2, String.class, "popis", false, "POPIS");
}
