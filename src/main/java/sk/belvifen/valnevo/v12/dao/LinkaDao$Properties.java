package sk.belvifen.valnevo.v12.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity Linka.
*/
public class LinkaDao$Properties {
    /**
     * Three columns at positions 0 to 2. Only Id is the key, and the other property names are
     * lower case.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Linka = new Property(1, String.class, "linka", false, "LINKA");
    public final static Property Popis = new Property(2, String.class, "popis", false, "POPIS");
}
