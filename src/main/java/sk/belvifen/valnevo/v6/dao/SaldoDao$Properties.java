package sk.belvifen.valnevo.v6.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

/**
 * Twelve descriptors, indices 0 to 11.
 */
public class SaldoDao$Properties {
    public static final Property Id;
    public static final Property Pz;
    public static final Property VSymbol;
    public static final Property FirmaId;
    public static final Property Prevadzka;
    /**
     * The three date columns are java.util.Date objects, and any of them may be null.
     */
    public static final Property DatumDodania;
    public static final Property DatumSplatnosti;
    public static final Property DatumUhrady;
    public static final Property Ciastka;
    public static final Property Nedoplatok;
    public static final Property Text;
    public static final Property Text_ASCII;

    static {
        Id = new Property(0, Long.class, "id", true, "_id");
        Pz = new Property(1, String.class, "Pz", false, "PZ");
        VSymbol = new Property(2, String.class, "VSymbol", false, "VSYMBOL");
        FirmaId = new Property(3, Long.class, "FirmaId", false, "FIRMA_ID");
        Prevadzka = new Property(4, String.class, "Prevadzka", false, "PREVADZKA");
        DatumDodania = new Property(5, Date.class, "DatumDodania", false, "DATUM_DODANIA");
        DatumSplatnosti = new Property(6, Date.class, "DatumSplatnosti", false, "DATUM_SPLATNOSTI");
        DatumUhrady = new Property(7, Date.class, "DatumUhrady", false, "DATUM_UHRADY");
        // Ciastka and Nedoplatok are primitive doubles, so neither can be null.
        Ciastka = new Property(8, Double.TYPE, "Ciastka", false, "CIASTKA");
        Nedoplatok = new Property(9, Double.TYPE, "Nedoplatok", false, "NEDOPLATOK");
        Text = new Property(10, String.class, "Text", false, "TEXT");
        // The column name keeps the mixed case Text_ASCII, as ScennikNazov_ASCII does in
        // PolozkaDao, while Text maps to upper case TEXT.
        Text_ASCII = new Property(11, String.class, "Text_ASCII", false, "Text_ASCII");
    }
}
