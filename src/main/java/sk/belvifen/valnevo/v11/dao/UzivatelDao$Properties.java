package sk.belvifen.valnevo.v11.dao;

import q4.g_2;

/**
 * Column properties of {@code UzivatelDao}.<br/>
 * Each maps an entity field to its database column.
 */
public class UzivatelDao$Properties {

    /** 
     * Property for Primary key
    */
    public static final g_2 Id = new g_2(0, Long.class, "id" , true, "_id");
    
    /**
     * Pin is stored as a String, so leading zeros survive. The two right flags below are primitive
     * booleans and cannot be null.
     */
    public static final g_2 Pin = new g_2(1, String.class, "pin" , false, "PIN");
    
    public static final g_2 Meno = new g_2(2, String.class, "meno" , false, "MENO");
    
    public static final g_2 Pravo_na_zmenu_parametrov = new g_2(3, boolean.class, "pravo_na_zmenu_parametrov" , false, "PRAVO_NA_ZMENU_PARAMETROV");
    
    public static final g_2 Pravo_na_douctovanie = new g_2(4, boolean.class, "pravo_na_douctovanie" , false, "PRAVO_NA_DOUCTOVANIE");
} // End class UzivatelDao$Properties
