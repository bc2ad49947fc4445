/*
 * Describes every column of the SCennik table with greenDAO Property objects, rather than the orm
 * ColumnProperty type used by the sibling descriptor classes. The constants therefore work with
 * greenDAO's condition builders such as Property.eq. Each Property takes an ordinal, a Java type,
 * a property name, a primary-key flag and a column name. Ordinals run 0 through 37 without gaps.
 * Plu is the only primary key and maps to PLU instead of _id. All fields are assigned once in the
 * static initializer when the class is first loaded.
 */
package sk.belvifen.valnevo.v6.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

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
        // Plu is the only entry passed true as the primary-key flag. Its type is the boxed
        // Long.class, while most numeric columns below use primitive Double.TYPE or Integer.TYPE.
        Plu = new Property(0, Long.class, "Plu", true, "PLU");
        Kod = new Property(1, String.class, "Kod", false, "KOD");
        Nazov = new Property(2, String.class, "Nazov", false, "NAZOV");
        Nazov2 = new Property(3, String.class, "Nazov2", false, "NAZOV2");
        // The column name NAZOV__ASCII has a doubled underscore. Raw SQL and migrations have to
        // use that exact spelling, because NAZOV_ASCII would name a different column.
        Nazov_ASCII = new Property(4, String.class, "Nazov_ASCII", false, "NAZOV__ASCII");
        Skupina = new Property(5, Integer.TYPE, "Skupina", false, "SKUPINA");
        Sortiment = new Property(6, String.class, "Sortiment", false, "SORTIMENT");
        Vyrobca = new Property(7, String.class, "Vyrobca", false, "VYROBCA");
        Ulozenie = new Property(8, String.class, "Ulozenie", false, "ULOZENIE");
        Mj = new Property(9, String.class, "Mj", false, "MJ");
        Mj2 = new Property(10, String.class, "Mj2", false, "MJ2");
        KoefMj2 = new Property(11, Double.TYPE, "KoefMj2", false, "KOEF_MJ2");
        Mj3 = new Property(12, String.class, "Mj3", false, "MJ3");
        KoefMj3 = new Property(13, Double.TYPE, "KoefMj3", false, "KOEF_MJ3");
        KoefJC = new Property(14, Double.TYPE, "KoefJC", false, "KOEF_JC");
        MjJC = new Property(15, String.class, "MjJC", false, "MJ_JC");
        Hmotnost = new Property(16, Double.TYPE, "Hmotnost", false, "HMOTNOST");
        CenaNak = new Property(17, Double.TYPE, "CenaNak", false, "CENA_NAK");
        CenaSkl = new Property(18, Double.TYPE, "CenaSkl", false, "CENA_SKL");
        // DatumPohybu is the only Date-typed column in this table. FirmaId is the only boxed Long
        // apart from the key Plu.
        DatumPohybu = new Property(19, Date.class, "DatumPohybu", false, "DATUM_POHYBU");
        FirmaId = new Property(20, Long.class, "FirmaId", false, "FIRMA_ID");
        Stav = new Property(21, Double.TYPE, "Stav", false, "STAV");
        StavFyziky = new Property(22, Double.TYPE, "StavFyziky", false, "STAV_FYZIKY");
        StavDisponibilny = new Property(23, Double.TYPE, "StavDisponibilny", false, "STAV_DISPONIBILNY");
        // The ten price columns alternate CenaPBezDph and CenaPSDph for suffixes 1 to 5, taking
        // ordinals 24 to 33. The column names keep an underscore in CENA_PBEZ_DPH1 but not in
        // CENA_PSDPH1. Build queries from these constants rather than hand-written names, so the
        // two patterns are not confused.
        CenaPBezDph1 = new Property(24, Double.TYPE, "CenaPBezDph1", false, "CENA_PBEZ_DPH1");
        CenaPSDph1 = new Property(25, Double.TYPE, "CenaPSDph1", false, "CENA_PSDPH1");
        CenaPBezDph2 = new Property(26, Double.TYPE, "CenaPBezDph2", false, "CENA_PBEZ_DPH2");
        CenaPSDph2 = new Property(27, Double.TYPE, "CenaPSDph2", false, "CENA_PSDPH2");
        CenaPBezDph3 = new Property(28, Double.TYPE, "CenaPBezDph3", false, "CENA_PBEZ_DPH3");
        CenaPSDph3 = new Property(29, Double.TYPE, "CenaPSDph3", false, "CENA_PSDPH3");
        CenaPBezDph4 = new Property(30, Double.TYPE, "CenaPBezDph4", false, "CENA_PBEZ_DPH4");
        CenaPSDph4 = new Property(31, Double.TYPE, "CenaPSDph4", false, "CENA_PSDPH4");
        CenaPBezDph5 = new Property(32, Double.TYPE, "CenaPBezDph5", false, "CENA_PBEZ_DPH5");
        CenaPSDph5 = new Property(33, Double.TYPE, "CenaPSDph5", false, "CENA_PSDPH5");
        Ean = new Property(34, String.class, "Ean", false, "EAN");
        EanMj2 = new Property(35, String.class, "EanMj2", false, "EAN_MJ2");
        // TypSkupiny and Dirty have lower-case property names, typSkupiny and dirty, unlike the
        // capitalised names of every other field here, so any lookup by property name must match
        // that case. Dirty holds the last ordinal, 37, and a new column would be appended as 38.
        TypSkupiny = new Property(36, Integer.TYPE, "typSkupiny", false, "TYP_SKUPINY");
        Dirty = new Property(37, Boolean.TYPE, "dirty", false, "DIRTY");
    }
}
