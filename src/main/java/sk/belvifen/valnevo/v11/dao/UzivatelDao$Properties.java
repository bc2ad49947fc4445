package sk.belvifen.valnevo.v11.dao;

import de.greenrobot.dao.Property;

/**
 * Column properties of {@code UzivatelDao}.<br/>
 * Each maps an entity field to its database column.
 */
public class UzivatelDao$Properties {

    /** 
     * Property for Primary key
    */
    public static final Property Id = new Property(0, Long.class, "id" , true, "_id");
    
    /**
     * Pin is stored as a String, so leading zeros survive. The two right flags below are primitive
     * booleans and cannot be null.
     */
    public static final Property Pin = new Property(1, String.class, "pin" , false, "PIN");
    
    public static final Property Meno = new Property(2, String.class, "meno" , false, "MENO");
    
    public static final Property Pravo_na_zmenu_parametrov = new Property(3, boolean.class, "pravo_na_zmenu_parametrov" , false, "PRAVO_NA_ZMENU_PARAMETROV");
    
    public static final Property Pravo_na_douctovanie = new Property(4, boolean.class, "pravo_na_douctovanie" , false, "PRAVO_NA_DOUCTOVANIE");
} // End class UzivatelDao$Properties
