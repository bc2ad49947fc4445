package sk.belvifen.valnevo.v9.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity SEan. ServerId keeps a lowercase column name, serverId, and Plu is
 * primitive long, so it cannot be null.
 */
public class SEanDao$Properties extends Object {
	public static final Property Id = new Property(0, Long.class, "id",
			true, "_id");
	public static final Property ServerId = new Property(1, Long.class,
			"serverId", false, "serverId");
	public static final Property Ean = new Property(2, String.class, "Ean",
			false, "EAN");
	public static final Property Plu = new Property(3, long.class, "Plu",
			false, "PLU");
	public static final Property Pocet = new Property(4, double.class,
			"Pocet", false, "POCET");
	public static final Property Popis = new Property(5, String.class,
			"Popis", false, "POPIS");
}
