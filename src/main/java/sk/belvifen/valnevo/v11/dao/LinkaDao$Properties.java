package sk.belvifen.valnevo.v11.dao;

import de.greenrobot.dao.Property;

/**
 * Indexes run 0 to 2. Field names are lower-case "linka" and "popis".
 */
public class LinkaDao$Properties {
	public static final Property Id = new Property(0, Long.class, "id", true, "_id");
	public static final Property Linka = new Property(1, String.class, "linka", false, "LINKA");
	public static final Property Popis = new Property(2, String.class, "popis", false, "POPIS");
}
