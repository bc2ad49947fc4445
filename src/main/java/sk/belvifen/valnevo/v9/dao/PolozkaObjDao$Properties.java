/*
 * Maps the PolozkaObj entity to its table through ten static ColumnProperty constants with
 * ordinals 0 to 9. Only Id is the key, and it maps to _id.
 */
package sk.belvifen.valnevo.v9.dao;

import persistence.ColumnProperty;

/**
 * Properties of entity PolozkaObj.
 */
public class PolozkaObjDao$Properties extends Object {
	public static final ColumnProperty Id = new ColumnProperty(0, Long.class, "id",
			true, "_id");
	/**
	 * Of the id-like columns after Id, only MasterId uses boxed Long.class; Dokladid and
	 * ServerDokladId use primitive long.class.
	 */
	public static final ColumnProperty Dokladid = new ColumnProperty(1, long.class,
			"dokladid", false, "DOKLADID");
	public static final ColumnProperty ServerDokladId = new ColumnProperty(2,
			long.class, "serverDokladId", false, "SERVER_DOKLAD_ID");
	public static final ColumnProperty Plu = new ColumnProperty(3, long.class, "plu",
			false, "PLU");
	public static final ColumnProperty Nazov = new ColumnProperty(4, String.class,
			"nazov", false, "NAZOV");
	public static final ColumnProperty Mj = new ColumnProperty(5, String.class, "mj",
			false, "MJ");
	public static final ColumnProperty Pocetobjednane = new ColumnProperty(6,
			double.class, "pocetobjednane", false, "POCETOBJEDNANE");
	public static final ColumnProperty Pocetpripravene = new ColumnProperty(7,
			double.class, "pocetpripravene", false, "POCETPRIPRAVENE");
	public static final ColumnProperty Ukoncene = new ColumnProperty(8, boolean.class,
			"ukoncene", false, "UKONCENE");
	public static final ColumnProperty MasterId = new ColumnProperty(9, Long.class,
			"masterId", false, "MASTER_ID");
}
