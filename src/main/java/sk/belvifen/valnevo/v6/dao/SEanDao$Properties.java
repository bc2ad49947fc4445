package sk.belvifen.valnevo.v6.dao;

import de.greenrobot.dao.Property;

/**
 * Six descriptors, indices 0 to 5.
 */
public class SEanDao$Properties {
    public static final Property Id;
    public static final Property ServerId;
    public static final Property Ean;
    public static final Property Plu;
    public static final Property Pocet;
    public static final Property Popis;

    static {
        Id = new Property(0, Long.class, "id", true, "_id");
        // The serverId column keeps its camel case and may be null, while Plu is a primitive long.
        ServerId = new Property(1, Long.class, "serverId", false, "serverId");
        Ean = new Property(2, String.class, "Ean", false, "EAN");
        Plu = new Property(3, Long.TYPE, "Plu", false, "PLU");
        Pocet = new Property(4, Double.TYPE, "Pocet", false, "POCET");
        Popis = new Property(5, String.class, "Popis", false, "POPIS");
    }
}
