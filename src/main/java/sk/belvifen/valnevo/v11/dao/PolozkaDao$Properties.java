/*
 * Declares eleven static final g_2 constants with ordinals 0 to 10, each pairing a Java type and
 * field name with a column name. Only Id passes true as the fourth argument.
 */
package sk.belvifen.valnevo.v11.dao;

import java.util.Date;

import q4.g_2;

/**
 * Column properties of {@code PolozkaDao}.<br/>
 * Each maps an entity field to its database column.
 */
public class PolozkaDao$Properties {

    /** 
     * Property for Primary key
    */
    public static final g_2 Id = new g_2(0, Long.class, "id" , true, "_id");
    
    /**
     * DokladId uses the primitive long, so unlike Id it can never hold null. ScennikPlu below
     * stays a nullable Long.
     */
    public static final g_2 DokladId = new g_2(1, long.class, "DokladId" , false, "DOKLAD_ID");
    
    public static final g_2 ScennikPlu = new g_2(2, Long.class, "ScennikPlu" , false, "SCENNIK_PLU");
    
    public static final g_2 ScennikNazov = new g_2(3, String.class, "ScennikNazov" , false, "SCENNIK_NAZOV");
    
    /**
     * The column name keeps the field's own mixed-case spelling, ScennikNazov_ASCII, instead of
     * the upper-case form its neighbours use.
     */
    public static final g_2 ScennikNazov_ASCII = new g_2(4, String.class, "ScennikNazov_ASCII" , false, "ScennikNazov_ASCII");
    
    public static final g_2 ScennikMj = new g_2(5, String.class, "ScennikMj" , false, "SCENNIK_MJ");
    
    public static final g_2 Pocet = new g_2(6, double.class, "Pocet" , false, "POCET");
    
    public static final g_2 Cena = new g_2(7, double.class, "Cena" , false, "CENA");
    
    public static final g_2 Zlava = new g_2(8, double.class, "Zlava" , false, "ZLAVA");
    
    public static final g_2 Pridane = new g_2(9, Date.class, "Pridane" , false, "PRIDANE");
    
    public static final g_2 PevnaCena = new g_2(10, boolean.class, "pevnaCena" , false, "PEVNA_CENA");
}
