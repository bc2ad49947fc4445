/*
 * Declares twelve static final g_2 constants with ordinals 0 to 11. Only Id passes true as the key
 * argument, and it maps to the _id column.
 */
package sk.belvifen.valnevo.v11.dao;

import java.util.Date;

import q4.g_2;

/**
 * Column properties of {@code SaldoDao}.<br/>
 * Each maps an entity field to its database column.
 */
public class SaldoDao$Properties {

    /** 
     * Property for Primary key
    */
    public static final g_2 Id = new g_2(0, Long.class, "id" , true, "_id");
    
    public static final g_2 Pz = new g_2(1, String.class, "Pz" , false, "PZ");
    
    public static final g_2 VSymbol = new g_2(2, String.class, "VSymbol" , false, "VSYMBOL");
    
    public static final g_2 FirmaId = new g_2(3, Long.class, "FirmaId" , false, "FIRMA_ID");
    
    public static final g_2 Prevadzka = new g_2(4, String.class, "Prevadzka" , false, "PREVADZKA");
    
    /**
     * The three date entries, at ordinals 5 to 7, use java.util.Date, a reference type that can be
     * null. The double amounts at ordinals 8 and 9 cannot be null.
     */
    public static final g_2 DatumDodania = new g_2(5, Date.class, "DatumDodania" , false, "DATUM_DODANIA");
    
    public static final g_2 DatumSplatnosti = new g_2(6, Date.class, "DatumSplatnosti" , false, "DATUM_SPLATNOSTI");
    
    public static final g_2 DatumUhrady = new g_2(7, Date.class, "DatumUhrady" , false, "DATUM_UHRADY");
    
    public static final g_2 Ciastka = new g_2(8, double.class, "Ciastka" , false, "CIASTKA");
    
    public static final g_2 Nedoplatok = new g_2(9, double.class, "Nedoplatok" , false, "NEDOPLATOK");
    
    public static final g_2 Text = new g_2(10, String.class, "Text" , false, "TEXT");
    
    /**
     * As with ScennikNazov_ASCII in PolozkaDao, the column name keeps the mixed-case field
     * spelling Text_ASCII rather than an upper-case form.
     */
    public static final g_2 Text_ASCII = new g_2(11, String.class, "Text_ASCII" , false, "Text_ASCII");
}
