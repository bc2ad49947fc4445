package sk.belvifen.valnevo.v10.dao;

import de.greenrobot.dao.Property;

/**
 * Column properties of the Linka entity.
 */
public class LinkaDao$Properties {

    /**
     * This entity has only three columns, indexes 0 to 2. Its name strings are lower case, unlike
     * most other entities here.
     */
    public static final Property Id = new Property(0, Long.class, "id", true, "_id");
    public static final Property Linka = new Property(1, String.class, "linka", false, "LINKA");
    public static final Property Popis = new Property(2, String.class, "popis", false, "POPIS");
}
