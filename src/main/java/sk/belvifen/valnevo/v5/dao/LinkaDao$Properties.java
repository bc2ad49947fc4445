package sk.belvifen.valnevo.v5.dao;

import de.greenrobot.dao.Property;

public class LinkaDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * Property strings here are lower-case and column strings upper-case.
     */
    public final static Property Linka = new Property(1, String.class, "linka", false, "LINKA");
    public final static Property Popis = new Property(2, String.class, "popis", false, "POPIS");
};
