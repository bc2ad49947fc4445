package sk.belvifen.valnevo.v4.dao;

import de.greenrobot.dao.Property;

public class LinkaDao$Properties {
    /**
     * Property names start lower case while the columns are upper case.
     */
    public static final Property Id = new Property(0, Long.class, "id", true, "_id");
    public static final Property Linka = new Property(1, String.class, "linka", false, "LINKA");
    public static final Property Popis = new Property(2, String.class, "popis", false, "POPIS");
}
