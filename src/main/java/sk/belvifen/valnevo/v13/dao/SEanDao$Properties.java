package sk.belvifen.valnevo.v13.dao;

import de.greenrobot.dao.Property;

/**
 * EAN columns 0 to 5. Plu is primitive long, so every row names a product.
 */
public class SEanDao$Properties {
    public static final Property Id;
    public static final Property ServerId;
    public static final Property Ean;
    public static final Property Plu;
    public static final Property Pocet;
    public static final Property Popis;
    
    static {
        Id = new Property(0, (Class)Long.class, "id", true, "_id");
        // This column name stays lower camel case, serverId, unlike the upper-case rest.
        ServerId = new Property(1, (Class)Long.class, "serverId", false, "serverId");
        Ean = new Property(2, (Class)String.class, "Ean", false, "EAN");
        Plu = new Property(3, (Class)Long.TYPE, "Plu", false, "PLU");
        Pocet = new Property(4, (Class)Double.TYPE, "Pocet", false, "POCET");
        Popis = new Property(5, (Class)String.class, "Popis", false, "POPIS");
    }
}
