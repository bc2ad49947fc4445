/*
 * Lists the column mapping for the Polozka entity as static ColumnProperty constants, each built
 * from an ordinal, a Java type, a field name, a primary-key flag and a column name. Ordinals run
 * from 0 to 9 in order, and only Id is marked as the key, on column _id.
 */
package sk.belvifen.valnevo.v9.dao;

import java.util.Date;

import persistence.ColumnProperty;

/**
 * Properties of entity Polozka.
 */
public class PolozkaDao$Properties extends Object {
	public static final ColumnProperty Id = new ColumnProperty(0, Long.class, "id",
			true, "_id");
	public static final ColumnProperty DokladId = new ColumnProperty(1, long.class,
			"DokladId", false, "DOKLAD_ID");
	public static final ColumnProperty ScennikPlu = new ColumnProperty(2, Long.class,
			"ScennikPlu", false, "SCENNIK_PLU");
	public static final ColumnProperty ScennikNazov = new ColumnProperty(3,
			String.class, "ScennikNazov", false, "SCENNIK_NAZOV");
	/**
	 * Most columns here have upper-case names with underscores, but this column name repeats the
	 * field name in mixed case, so raw SQL must use ScennikNazov_ASCII exactly as written.
	 */
	public static final ColumnProperty ScennikNazov_ASCII = new ColumnProperty(4,
			String.class, "ScennikNazov_ASCII", false, "ScennikNazov_ASCII");
	public static final ColumnProperty ScennikMj = new ColumnProperty(5, String.class,
			"ScennikMj", false, "SCENNIK_MJ");
	public static final ColumnProperty Pocet = new ColumnProperty(6, double.class,
			"Pocet", false, "POCET");
	public static final ColumnProperty Cena = new ColumnProperty(7, double.class,
			"Cena", false, "CENA");
	public static final ColumnProperty Zlava = new ColumnProperty(8, double.class,
			"Zlava", false, "ZLAVA");
	public static final ColumnProperty Pridane = new ColumnProperty(9, Date.class,
			"Pridane", false, "PRIDANE");
}
