package sk.belvifen.valnevo.v9.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity 'Linka'.
 * Can be used for referencing column names.
 */
public class LinkaDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * The property strings linka and popis are lower case, while the constants are capitalised.
     */
    public final static Property Linka = new Property(1, String.class, "linka", false, "LINKA");
    public final static Property Popis = new Property(2, String.class, "popis", false, "POPIS");
};
