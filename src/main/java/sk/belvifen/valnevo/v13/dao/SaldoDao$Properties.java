package sk.belvifen.valnevo.v13.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

/**
 * Balance columns 0 to 11. Ciastka and Nedoplatok are primitive double and never null. The three
 * dates are java.util.Date references and may be null.
 */
public class SaldoDao$Properties {
    public static final Property Id;
    public static final Property Pz;
    public static final Property VSymbol;
    public static final Property FirmaId;
    public static final Property Prevadzka;
    public static final Property DatumDodania;
    public static final Property DatumSplatnosti;
    public static final Property DatumUhrady;
    public static final Property Ciastka;
    public static final Property Nedoplatok;
    public static final Property Text;
    public static final Property Text_ASCII;
    
    static {
        Id = new Property(0, (Class)Long.class, "id", true, "_id");
        Pz = new Property(1, (Class)String.class, "Pz", false, "PZ");
        VSymbol = new Property(2, (Class)String.class, "VSymbol", false, "VSYMBOL");
        FirmaId = new Property(3, (Class)Long.class, "FirmaId", false, "FIRMA_ID");
        Prevadzka = new Property(4, (Class)String.class, "Prevadzka", false, "PREVADZKA");
        DatumDodania = new Property(5, (Class)Date.class, "DatumDodania", false, "DATUM_DODANIA");
        DatumSplatnosti = new Property(6, (Class)Date.class, "DatumSplatnosti", false, "DATUM_SPLATNOSTI");
        DatumUhrady = new Property(7, (Class)Date.class, "DatumUhrady", false, "DATUM_UHRADY");
        Ciastka = new Property(8, (Class)Double.TYPE, "Ciastka", false, "CIASTKA");
        Nedoplatok = new Property(9, (Class)Double.TYPE, "Nedoplatok", false, "NEDOPLATOK");
        Text = new Property(10, (Class)String.class, "Text", false, "TEXT");
        // Column name Text_ASCII keeps mixed case, unlike the other columns, and must be used
        // exactly as written.
        Text_ASCII = new Property(11, (Class)String.class, "Text_ASCII", false, "Text_ASCII");
    }
}
