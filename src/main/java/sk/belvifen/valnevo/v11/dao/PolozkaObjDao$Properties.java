/*
 * Declares ten static final g_2 constants with ordinals 0 to 9. Id is the only one whose fourth
 * argument is true.
 */
package sk.belvifen.valnevo.v11.dao;

import q4.g_2;

/**
 * Column properties of {@code PolozkaObjDao}.<br/>
 * Each maps an entity field to its database column.
 */
public class PolozkaObjDao$Properties {

    /** 
     * Property for Primary key
    */
    public static final g_2 Id = new g_2(0, Long.class, "id" , true, "_id");
    
    /**
     * Dokladid, ServerDokladId and Plu use primitive long and cannot be null. Id, and MasterId at
     * ordinal 9, use Long and can be null.
     */
    public static final g_2 Dokladid = new g_2(1, long.class, "dokladid" , false, "DOKLADID");
    
    public static final g_2 ServerDokladId = new g_2(2, long.class, "serverDokladId" , false, "SERVER_DOKLAD_ID");
    
    public static final g_2 Plu = new g_2(3, long.class, "plu" , false, "PLU");
    
    public static final g_2 Nazov = new g_2(4, String.class, "nazov" , false, "NAZOV");
    
    public static final g_2 Mj = new g_2(5, String.class, "mj" , false, "MJ");
    
    /**
     * Pocetobjednane and Pocetpripravene are typed double, so a value such as 2.5 fits, unlike the
     * int counters in the ObjednavkaDao descriptors.
     */
    public static final g_2 Pocetobjednane = new g_2(6, double.class, "pocetobjednane" , false, "POCETOBJEDNANE");
    
    public static final g_2 Pocetpripravene = new g_2(7, double.class, "pocetpripravene" , false, "POCETPRIPRAVENE");
    
    public static final g_2 Ukoncene = new g_2(8, boolean.class, "ukoncene" , false, "UKONCENE");
    
    public static final g_2 MasterId = new g_2(9, Long.class, "masterId" , false, "MASTER_ID");
}
