package sk.belvifen.valnevo.v9.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity PolozkaObj.
 */
public class PolozkaObjDao$Properties extends Object {
	public static final Property Id = new Property(0, Long.class, "id",
			true, "_id");
	public static final Property Dokladid = new Property(1, long.class,
			"dokladid", false, "DOKLADID");
	/**
	 * Dokladid and ServerDokladId are both primitive long, so neither can be null, and every row
	 * carries both ids.
	 */
	public static final Property ServerDokladId = new Property(2,
			long.class, "serverDokladId", false, "SERVER_DOKLAD_ID");
	public static final Property Plu = new Property(3, long.class, "plu",
			false, "PLU");
	public static final Property Nazov = new Property(4, String.class,
			"nazov", false, "NAZOV");
	public static final Property Mj = new Property(5, String.class, "mj",
			false, "MJ");
	public static final Property Pocetobjednane = new Property(6,
			double.class, "pocetobjednane", false, "POCETOBJEDNANE");
	public static final Property Pocetpripravene = new Property(7,
			double.class, "pocetpripravene", false, "POCETPRIPRAVENE");
	public static final Property Ukoncene = new Property(8, boolean.class,
			"ukoncene", false, "UKONCENE");
	/**
	 * Besides Id, MasterId is the only boxed id, so it alone among the ids may be left null.
	 */
	public static final Property MasterId = new Property(9, Long.class,
			"masterId", false, "MASTER_ID");
}
