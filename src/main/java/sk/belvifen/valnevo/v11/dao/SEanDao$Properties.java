package sk.belvifen.valnevo.v11.dao;

import de.greenrobot.dao.Property;

/**
 * Column properties of {@code SEanDao}.<br/>
 * Each maps an entity field to its database column.
 */
public class SEanDao$Properties {

    /** 
     * Property for Primary key
    */
    public static final Property Id = new Property(0, Long.class, "id" , true, "_id");
    
    /**
     * This column keeps the camel-case field name, unlike the upper-case columns around it. As a
     * boxed Long it may hold null.
     */
    public static final Property ServerId = new Property(1, Long.class, "serverId" , false, "serverId");
    
    public static final Property Ean = new Property(2, String.class, "Ean" , false, "EAN");
    
    public static final Property Plu = new Property(3, long.class, "Plu" , false, "PLU");
    
    public static final Property Pocet = new Property(4, double.class, "Pocet" , false, "POCET");
    
    public static final Property Popis = new Property(5, String.class, "Popis" , false, "POPIS");
}
