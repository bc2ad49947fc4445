package sk.belvifen.valnevo.v14.dao;

import de.greenrobot.dao.Property;

/**
 * Descriptors for the EAN entity. Ordinals 0 to 5 follow declaration order, and only Id is flagged
 * true.
 */
public class SEanDao$Properties {

    public static final Property Id = new Property(0, Long.class, "id", true, "_id");

    public static final Property ServerId = new Property(1, Long.class, "serverId", false, "serverId");

    public static final Property Ean = new Property(2, String.class, "Ean", false, "EAN");

    /**
     * Plu is a primitive long here but a boxed Long in SCennikDao$Properties, so in this table it
     * can never be null.
     */
    public static final Property Plu = new Property(3, long.class, "Plu", false, "PLU");

    public static final Property Pocet = new Property(4, double.class, "Pocet", false, "POCET");

    public static final Property Popis = new Property(5, String.class, "Popis", false, "POPIS");
}
