package sk.belvifen.valnevo.v13.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

/**
 * Price-list columns, numbered 0 to 37 without gaps in declaration order, so keep that sequence
 * when adding one. Unlike the other tables, the key is Plu, stored in column PLU rather than _id.
 */
public class SCennikDao$Properties {
    public static final Property Plu;
    public static final Property Kod;
    public static final Property Nazov;
    public static final Property Nazov2;
    public static final Property Nazov_ASCII;
    public static final Property Skupina;
    public static final Property Sortiment;
    public static final Property Vyrobca;
    public static final Property Ulozenie;
    public static final Property Mj;
    public static final Property Mj2;
    public static final Property KoefMj2;
    public static final Property Mj3;
    public static final Property KoefMj3;
    public static final Property KoefJC;
    public static final Property MjJC;
    public static final Property Hmotnost;
    public static final Property CenaNak;
    public static final Property CenaSkl;
    public static final Property DatumPohybu;
    public static final Property FirmaId;
    public static final Property Stav;
    public static final Property StavFyziky;
    public static final Property StavDisponibilny;
    public static final Property CenaPBezDph1;
    public static final Property CenaPSDph1;
    public static final Property CenaPBezDph2;
    public static final Property CenaPSDph2;
    public static final Property CenaPBezDph3;
    public static final Property CenaPSDph3;
    public static final Property CenaPBezDph4;
    public static final Property CenaPSDph4;
    public static final Property CenaPBezDph5;
    public static final Property CenaPSDph5;
    public static final Property Ean;
    public static final Property EanMj2;
    public static final Property TypSkupiny;
    public static final Property Dirty;
    
    static {
        // The true flag sits here, which makes Plu the row key. As a boxed Long it can still hold
        // null.
        Plu = new Property(0, (Class)Long.class, "Plu", true, "PLU");
        Kod = new Property(1, (Class)String.class, "Kod", false, "KOD");
        Nazov = new Property(2, (Class)String.class, "Nazov", false, "NAZOV");
        Nazov2 = new Property(3, (Class)String.class, "Nazov2", false, "NAZOV2");
        // The stored name has a double underscore, NAZOV__ASCII, and queries must spell it exactly
        // that way.
        Nazov_ASCII = new Property(4, (Class)String.class, "Nazov_ASCII", false, "NAZOV__ASCII");
        Skupina = new Property(5, (Class)Integer.TYPE, "Skupina", false, "SKUPINA");
        Sortiment = new Property(6, (Class)String.class, "Sortiment", false, "SORTIMENT");
        Vyrobca = new Property(7, (Class)String.class, "Vyrobca", false, "VYROBCA");
        Ulozenie = new Property(8, (Class)String.class, "Ulozenie", false, "ULOZENIE");
        Mj = new Property(9, (Class)String.class, "Mj", false, "MJ");
        Mj2 = new Property(10, (Class)String.class, "Mj2", false, "MJ2");
        // The unit conversion factors are primitive double, so they are never null.
        KoefMj2 = new Property(11, (Class)Double.TYPE, "KoefMj2", false, "KOEF_MJ2");
        Mj3 = new Property(12, (Class)String.class, "Mj3", false, "MJ3");
        KoefMj3 = new Property(13, (Class)Double.TYPE, "KoefMj3", false, "KOEF_MJ3");
        KoefJC = new Property(14, (Class)Double.TYPE, "KoefJC", false, "KOEF_JC");
        MjJC = new Property(15, (Class)String.class, "MjJC", false, "MJ_JC");
        Hmotnost = new Property(16, (Class)Double.TYPE, "Hmotnost", false, "HMOTNOST");
        CenaNak = new Property(17, (Class)Double.TYPE, "CenaNak", false, "CENA_NAK");
        CenaSkl = new Property(18, (Class)Double.TYPE, "CenaSkl", false, "CENA_SKL");
        DatumPohybu = new Property(19, (Class)Date.class, "DatumPohybu", false, "DATUM_POHYBU");
        // Apart from the key, FirmaId is the only boxed, nullable numeric column in this table.
        FirmaId = new Property(20, (Class)Long.class, "FirmaId", false, "FIRMA_ID");
        Stav = new Property(21, (Class)Double.TYPE, "Stav", false, "STAV");
        StavFyziky = new Property(22, (Class)Double.TYPE, "StavFyziky", false, "STAV_FYZIKY");
        StavDisponibilny = new Property(23, (Class)Double.TYPE, "StavDisponibilny", false, "STAV_DISPONIBILNY");
        // Five price levels follow, each a pair without and with DPH, alternating through ordinals
        // 24 to 33. The column names write PBEZ_DPH but PSDPH with no underscore, so copy them
        // exactly as written.
        CenaPBezDph1 = new Property(24, (Class)Double.TYPE, "CenaPBezDph1", false, "CENA_PBEZ_DPH1");
        CenaPSDph1 = new Property(25, (Class)Double.TYPE, "CenaPSDph1", false, "CENA_PSDPH1");
        CenaPBezDph2 = new Property(26, (Class)Double.TYPE, "CenaPBezDph2", false, "CENA_PBEZ_DPH2");
        CenaPSDph2 = new Property(27, (Class)Double.TYPE, "CenaPSDph2", false, "CENA_PSDPH2");
        CenaPBezDph3 = new Property(28, (Class)Double.TYPE, "CenaPBezDph3", false, "CENA_PBEZ_DPH3");
        CenaPSDph3 = new Property(29, (Class)Double.TYPE, "CenaPSDph3", false, "CENA_PSDPH3");
        CenaPBezDph4 = new Property(30, (Class)Double.TYPE, "CenaPBezDph4", false, "CENA_PBEZ_DPH4");
        CenaPSDph4 = new Property(31, (Class)Double.TYPE, "CenaPSDph4", false, "CENA_PSDPH4");
        CenaPBezDph5 = new Property(32, (Class)Double.TYPE, "CenaPBezDph5", false, "CENA_PBEZ_DPH5");
        CenaPSDph5 = new Property(33, (Class)Double.TYPE, "CenaPSDph5", false, "CENA_PSDPH5");
        // EAN codes are stored as String, which keeps leading zeros that a numeric type would
        // drop.
        Ean = new Property(34, (Class)String.class, "Ean", false, "EAN");
        EanMj2 = new Property(35, (Class)String.class, "EanMj2", false, "EAN_MJ2");
        TypSkupiny = new Property(36, (Class)Integer.TYPE, "typSkupiny", false, "TYP_SKUPINY");
        // Boolean.TYPE makes dirty always true or false, never null.
        Dirty = new Property(37, (Class)Boolean.TYPE, "dirty", false, "DIRTY");
    }
}
