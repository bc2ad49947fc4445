package sk.belvifen.valnevo.v9.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity Uzivatel.
 */
public class UzivatelDao$Properties extends Object {
	public static final Property Id = new Property(0, Long.class, "id",
			true, "_id");
	/**
	 * Pin is stored as text, so a leading zero is kept.
	 */
	public static final Property Pin = new Property(1, String.class, "pin",
			false, "PIN");
	public static final Property Meno = new Property(2, String.class,
			"meno", false, "MENO");
	/**
	 * Both permission flags are primitive boolean, so each user row holds true or false, never
	 * null.
	 */
	public static final Property Pravo_na_zmenu_parametrov = new Property(
			3, boolean.class, "pravo_na_zmenu_parametrov", false,
			"PRAVO_NA_ZMENU_PARAMETROV");
	public static final Property Pravo_na_douctovanie = new Property(4,
			boolean.class, "pravo_na_douctovanie", false, "PRAVO_NA_DOUCTOVANIE");
}
