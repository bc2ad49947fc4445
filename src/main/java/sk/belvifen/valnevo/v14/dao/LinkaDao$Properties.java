package sk.belvifen.valnevo.v14.dao;

import de.greenrobot.dao.Property;

/**
 * Three entries, indexed 0 to 2. Only Id passes true as the fourth argument.
 */
public class LinkaDao$Properties
{
    public static final Property Id;
    public static final Property Linka;
    public static final Property Popis;

    public LinkaDao$Properties() {
    }

    static {
        Id = new Property(0, Long.class, "id", true, "_id");
        Linka = new Property(1, String.class, "linka", false, "LINKA");
        Popis = new Property(2, String.class, "popis", false, "POPIS");
    }
}
