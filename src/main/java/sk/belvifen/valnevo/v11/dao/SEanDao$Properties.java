package sk.belvifen.valnevo.v11.dao;

import q4.g_2;

/**
 * Column properties of {@code SEanDao}.<br/>
 * Each maps an entity field to its database column.
 */
public class SEanDao$Properties {

    /** 
     * Property for Primary key
    */
    public static final g_2 Id = new g_2(0, Long.class, "id" , true, "_id");
    
    /**
     * This column keeps the camel-case field name, unlike the upper-case columns around it. As a
     * boxed Long it may hold null.
     */
    public static final g_2 ServerId = new g_2(1, Long.class, "serverId" , false, "serverId");
    
    public static final g_2 Ean = new g_2(2, String.class, "Ean" , false, "EAN");
    
    public static final g_2 Plu = new g_2(3, long.class, "Plu" , false, "PLU");
    
    public static final g_2 Pocet = new g_2(4, double.class, "Pocet" , false, "POCET");
    
    public static final g_2 Popis = new g_2(5, String.class, "Popis" , false, "POPIS");
}
