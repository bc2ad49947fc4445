package sk.belvifen.valnevo.v3.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

/**
 * Column map for Saldo. The key flag is set only on Id, whose column is "_id".
 */
public class SaldoDao$Properties {
    public static final Property Id = new Property(0, Long.class, "id", true, "_id");
    public static final Property Pz = new Property(1, String.class, "Pz", false, "PZ");
    public static final Property VSymbol = new Property(2, String.class, "VSymbol", false, "VSYMBOL");
    public static final Property FirmaId = new Property(3, Long.class, "FirmaId", false, "FIRMA_ID");
    public static final Property Prevadzka = new Property(4, String.class, "Prevadzka", false, "PREVADZKA");
    public static final Property DatumDodania = new Property(5, Date.class, "DatumDodania", false, "DATUM_DODANIA");
    public static final Property DatumSplatnosti = new Property(6, Date.class, "DatumSplatnosti", false, "DATUM_SPLATNOSTI");
    public static final Property DatumUhrady = new Property(7, Date.class, "DatumUhrady", false, "DATUM_UHRADY");
    public static final Property Ciastka = new Property(8, double.class, "Ciastka", false, "CIASTKA");
    public static final Property Nedoplatok = new Property(9, double.class, "Nedoplatok", false, "NEDOPLATOK");
    public static final Property Text = new Property(10, String.class, "Text", false, "TEXT");
    /**
     * Unlike the other entries, the property name and column name here are the same mixed-case
     * string.
     */
    public static final Property Text_ASCII = new Property(11, String.class, "Text_ASCII", false, "Text_ASCII");
}
