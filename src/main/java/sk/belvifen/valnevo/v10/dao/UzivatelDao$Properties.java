package sk.belvifen.valnevo.v10.dao;

import de.greenrobot.dao.Property;

/**
 * Field names here start lower-case ("pin", "meno"), unlike the constants. The two rights flags
 * are primitive booleans, so they are never null.
 */
public class UzivatelDao$Properties {
	public static final Property Id = new Property(0, Long.class, "id", true, "_id");
	public static final Property Pin = new Property(1, String.class, "pin", false, "PIN");
	public static final Property Meno = new Property(2, String.class, "meno", false, "MENO");
	public static final Property Pravo_na_zmenu_parametrov = new Property(3, boolean.class, "pravo_na_zmenu_parametrov", false, "PRAVO_NA_ZMENU_PARAMETROV");
	public static final Property Pravo_na_douctovanie = new Property(4, boolean.class, "pravo_na_douctovanie", false, "PRAVO_NA_DOUCTOVANIE");
}
