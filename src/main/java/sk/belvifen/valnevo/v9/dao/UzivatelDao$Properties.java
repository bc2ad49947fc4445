/*
 * Maps the Uzivatel entity to five static ColumnProperty constants with ordinals 0 to 4: Id as the
 * _id key, two String columns and two boolean flags.
 */
package sk.belvifen.valnevo.v9.dao;

import persistence.ColumnProperty;

/**
 * Properties of entity Uzivatel.
 */
public class UzivatelDao$Properties extends Object {
	public static final ColumnProperty Id = new ColumnProperty(0, Long.class, "id",
			true, "_id");
	public static final ColumnProperty Pin = new ColumnProperty(1, String.class, "pin",
			false, "PIN");
	public static final ColumnProperty Meno = new ColumnProperty(2, String.class,
			"meno", false, "MENO");
	public static final ColumnProperty Pravo_na_zmenu_parametrov = new ColumnProperty(
			3, boolean.class, "pravo_na_zmenu_parametrov", false,
			"PRAVO_NA_ZMENU_PARAMETROV");
	public static final ColumnProperty Pravo_na_douctovanie = new ColumnProperty(4,
			boolean.class, "pravo_na_douctovanie", false, "PRAVO_NA_DOUCTOVANIE");
}
