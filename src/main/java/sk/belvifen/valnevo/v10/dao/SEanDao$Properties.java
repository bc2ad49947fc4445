package sk.belvifen.valnevo.v10.dao;

import de.greenrobot.dao.Property;

public class SEanDao$Properties {
	/**
	 * Indexes run 0 to 5. Only Id has the true flag.
	 */
	public static final Property Id = new Property(0, Long.class, "id", true, "_id");
	public static final Property ServerId = new Property(1, Long.class, "serverId", false, "serverId");
	public static final Property Ean = new Property(2, String.class, "Ean", false, "EAN");
	/**
	 * Plu is a primitive long here, so it cannot be null, unlike the boxed Long Plu in
	 * SCennikDao$Properties.
	 */
	public static final Property Plu = new Property(3, long.class, "Plu", false, "PLU");
	public static final Property Pocet = new Property(4, double.class, "Pocet", false, "POCET");
	public static final Property Popis = new Property(5, String.class, "Popis", false, "POPIS");
}
