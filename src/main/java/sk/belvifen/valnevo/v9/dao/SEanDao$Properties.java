/*
 * Maps the SEan entity to six static ColumnProperty constants with ordinals 0 to 5. Id is the key,
 * on column _id.
 */
package sk.belvifen.valnevo.v9.dao;

import persistence.ColumnProperty;

public class SEanDao$Properties extends Object {
	public static final ColumnProperty Id = new ColumnProperty(0, Long.class, "id",
			true, "_id");
	/**
	 * The serverId column name is written in lower camel case, unlike the upper-case names of the
	 * other columns, so SQL must use serverId as written.
	 */
	public static final ColumnProperty ServerId = new ColumnProperty(1, Long.class,
			"serverId", false, "serverId");
	public static final ColumnProperty Ean = new ColumnProperty(2, String.class, "Ean",
			false, "EAN");
	public static final ColumnProperty Plu = new ColumnProperty(3, long.class, "Plu",
			false, "PLU");
	public static final ColumnProperty Pocet = new ColumnProperty(4, double.class,
			"Pocet", false, "POCET");
	public static final ColumnProperty Popis = new ColumnProperty(5, String.class,
			"Popis", false, "POPIS");
}
