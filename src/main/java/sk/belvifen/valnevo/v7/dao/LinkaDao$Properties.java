package sk.belvifen.valnevo.v7.dao;

import de.greenrobot.dao.Property;

/**
 * Property names here are lower-case, unlike the capitalized names in the address tables.
 */
public class LinkaDao$Properties {
    public static final Property Id = new Property(0, Long.class, "id", true, "_id");

    public static final Property Linka = new Property(1, String.class, "linka", false, "LINKA");

    public static final Property Popis = new Property(2, String.class, "popis", false, "POPIS");
}
