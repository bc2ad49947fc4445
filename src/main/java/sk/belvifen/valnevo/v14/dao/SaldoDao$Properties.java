package sk.belvifen.valnevo.v14.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

/**
 * Properties of entity 'Saldo'.
 */
public class SaldoDao$Properties {

    /**
     * This is the only descriptor flagged true. As a boxed Long it can be null.
     */
    public static final Property Id = new Property(0, Long.class, "id", true, "_id");

    public static final Property Pz = new Property(1, String.class, "Pz", false, "PZ");

    public static final Property VSymbol = new Property(2, String.class, "VSymbol", false, "VSYMBOL");

    public static final Property FirmaId = new Property(3, Long.class, "FirmaId", false, "FIRMA_ID");

    public static final Property Prevadzka = new Property(4, String.class, "Prevadzka", false, "PREVADZKA");

    /**
     * DatumDodania, DatumSplatnosti and DatumUhrady are Date references, so each may be null
     * independently.
     */
    public static final Property DatumDodania = new Property(5, Date.class, "DatumDodania", false,
            "DATUM_DODANIA");

    public static final Property DatumSplatnosti = new Property(6, Date.class, "DatumSplatnosti", false,
            "DATUM_SPLATNOSTI");

    public static final Property DatumUhrady = new Property(7, Date.class, "DatumUhrady", false,
            "DATUM_UHRADY");

    /**
     * Ciastka and Nedoplatok are primitive doubles and cannot hold null.
     */
    public static final Property Ciastka = new Property(8, double.class, "Ciastka", false, "CIASTKA");

    public static final Property Nedoplatok = new Property(9, double.class, "Nedoplatok", false,
            "NEDOPLATOK");

    public static final Property Text = new Property(10, String.class, "Text", false, "TEXT");

    /**
     * This column string keeps mixed case, unlike the uppercase column names above it in this
     * list.
     */
    public static final Property Text_ASCII = new Property(11, String.class, "Text_ASCII", false,
            "Text_ASCII");
}
