/*
 * Declares 38 column descriptors, indices 0 to 37, as public static constants that other code
 * reads by name. All are created in one static block when the class is first initialized; since
 * every field is a blank final, Java demands exactly one assignment each there. Unlike the sibling
 * classes, the flagged field at index 0 is Plu with column "PLU" rather than an "_id" column. Most
 * numeric values use Double.TYPE, the primitive double.
 */
package sk.belvifen.valnevo.v13.dao;

import java.util.Date;

import orm.ColumnProperty;

public class SCennikDao$Properties {
    public static final ColumnProperty Plu;
    public static final ColumnProperty Kod;
    public static final ColumnProperty Nazov;
    public static final ColumnProperty Nazov2;
    public static final ColumnProperty Nazov_ASCII;
    public static final ColumnProperty Skupina;
    public static final ColumnProperty Sortiment;
    public static final ColumnProperty Vyrobca;
    public static final ColumnProperty Ulozenie;
    public static final ColumnProperty Mj;
    public static final ColumnProperty Mj2;
    public static final ColumnProperty KoefMj2;
    public static final ColumnProperty Mj3;
    public static final ColumnProperty KoefMj3;
    public static final ColumnProperty KoefJC;
    public static final ColumnProperty MjJC;
    public static final ColumnProperty Hmotnost;
    public static final ColumnProperty CenaNak;
    public static final ColumnProperty CenaSkl;
    public static final ColumnProperty DatumPohybu;
    public static final ColumnProperty FirmaId;
    public static final ColumnProperty Stav;
    public static final ColumnProperty StavFyziky;
    public static final ColumnProperty StavDisponibilny;
    public static final ColumnProperty CenaPBezDph1;
    public static final ColumnProperty CenaPSDph1;
    public static final ColumnProperty CenaPBezDph2;
    public static final ColumnProperty CenaPSDph2;
    public static final ColumnProperty CenaPBezDph3;
    public static final ColumnProperty CenaPSDph3;
    public static final ColumnProperty CenaPBezDph4;
    public static final ColumnProperty CenaPSDph4;
    public static final ColumnProperty CenaPBezDph5;
    public static final ColumnProperty CenaPSDph5;
    public static final ColumnProperty Ean;
    public static final ColumnProperty EanMj2;
    public static final ColumnProperty TypSkupiny;
    public static final ColumnProperty Dirty;
    
    static {
        // Plu is the only descriptor with a true fourth argument, and its boxed Long type can hold
        // null where the primitive types further down cannot.
        Plu = new ColumnProperty(0, (Class)Long.class, "Plu", true, "PLU");
        Kod = new ColumnProperty(1, (Class)String.class, "Kod", false, "KOD");
        Nazov = new ColumnProperty(2, (Class)String.class, "Nazov", false, "NAZOV");
        Nazov2 = new ColumnProperty(3, (Class)String.class, "Nazov2", false, "NAZOV2");
        // The column name has a double underscore, "NAZOV__ASCII", while the property name has
        // one; queries written by hand must use the doubled form.
        Nazov_ASCII = new ColumnProperty(4, (Class)String.class, "Nazov_ASCII", false, "NAZOV__ASCII");
        Skupina = new ColumnProperty(5, (Class)Integer.TYPE, "Skupina", false, "SKUPINA");
        Sortiment = new ColumnProperty(6, (Class)String.class, "Sortiment", false, "SORTIMENT");
        Vyrobca = new ColumnProperty(7, (Class)String.class, "Vyrobca", false, "VYROBCA");
        Ulozenie = new ColumnProperty(8, (Class)String.class, "Ulozenie", false, "ULOZENIE");
        Mj = new ColumnProperty(9, (Class)String.class, "Mj", false, "MJ");
        Mj2 = new ColumnProperty(10, (Class)String.class, "Mj2", false, "MJ2");
        // KoefMj2, KoefMj3 and KoefJC at indices 11, 13 and 14 are primitive doubles, interleaved
        // with the String columns Mj2, Mj3 and MjJC.
        KoefMj2 = new ColumnProperty(11, (Class)Double.TYPE, "KoefMj2", false, "KOEF_MJ2");
        Mj3 = new ColumnProperty(12, (Class)String.class, "Mj3", false, "MJ3");
        KoefMj3 = new ColumnProperty(13, (Class)Double.TYPE, "KoefMj3", false, "KOEF_MJ3");
        KoefJC = new ColumnProperty(14, (Class)Double.TYPE, "KoefJC", false, "KOEF_JC");
        MjJC = new ColumnProperty(15, (Class)String.class, "MjJC", false, "MJ_JC");
        Hmotnost = new ColumnProperty(16, (Class)Double.TYPE, "Hmotnost", false, "HMOTNOST");
        CenaNak = new ColumnProperty(17, (Class)Double.TYPE, "CenaNak", false, "CENA_NAK");
        CenaSkl = new ColumnProperty(18, (Class)Double.TYPE, "CenaSkl", false, "CENA_SKL");
        // DatumPohybu is the only Date column here, and FirmaId right after it is a boxed Long,
        // unlike the primitive doubles around them.
        DatumPohybu = new ColumnProperty(19, (Class)Date.class, "DatumPohybu", false, "DATUM_POHYBU");
        FirmaId = new ColumnProperty(20, (Class)Long.class, "FirmaId", false, "FIRMA_ID");
        Stav = new ColumnProperty(21, (Class)Double.TYPE, "Stav", false, "STAV");
        StavFyziky = new ColumnProperty(22, (Class)Double.TYPE, "StavFyziky", false, "STAV_FYZIKY");
        StavDisponibilny = new ColumnProperty(23, (Class)Double.TYPE, "StavDisponibilny", false, "STAV_DISPONIBILNY");
        // Indices 24 to 33 alternate CenaPBezDph and CenaPSDph for suffixes 1 to 5: suffix n takes
        // indices 22 + 2n and 23 + 2n, so suffix 3 gives 28 and 29. Column names split "PBEZ_DPH"
        // but keep "PSDPH" joined.
        CenaPBezDph1 = new ColumnProperty(24, (Class)Double.TYPE, "CenaPBezDph1", false, "CENA_PBEZ_DPH1");
        CenaPSDph1 = new ColumnProperty(25, (Class)Double.TYPE, "CenaPSDph1", false, "CENA_PSDPH1");
        CenaPBezDph2 = new ColumnProperty(26, (Class)Double.TYPE, "CenaPBezDph2", false, "CENA_PBEZ_DPH2");
        CenaPSDph2 = new ColumnProperty(27, (Class)Double.TYPE, "CenaPSDph2", false, "CENA_PSDPH2");
        CenaPBezDph3 = new ColumnProperty(28, (Class)Double.TYPE, "CenaPBezDph3", false, "CENA_PBEZ_DPH3");
        CenaPSDph3 = new ColumnProperty(29, (Class)Double.TYPE, "CenaPSDph3", false, "CENA_PSDPH3");
        CenaPBezDph4 = new ColumnProperty(30, (Class)Double.TYPE, "CenaPBezDph4", false, "CENA_PBEZ_DPH4");
        CenaPSDph4 = new ColumnProperty(31, (Class)Double.TYPE, "CenaPSDph4", false, "CENA_PSDPH4");
        CenaPBezDph5 = new ColumnProperty(32, (Class)Double.TYPE, "CenaPBezDph5", false, "CENA_PBEZ_DPH5");
        CenaPSDph5 = new ColumnProperty(33, (Class)Double.TYPE, "CenaPSDph5", false, "CENA_PSDPH5");
        Ean = new ColumnProperty(34, (Class)String.class, "Ean", false, "EAN");
        EanMj2 = new ColumnProperty(35, (Class)String.class, "EanMj2", false, "EAN_MJ2");
        // typSkupiny and dirty are the only property names here that start with a lowercase
        // letter, so lookups by property name must follow this casing.
        TypSkupiny = new ColumnProperty(36, (Class)Integer.TYPE, "typSkupiny", false, "TYP_SKUPINY");
        // Dirty, at index 37, is the last descriptor and a primitive boolean.
        Dirty = new ColumnProperty(37, (Class)Boolean.TYPE, "dirty", false, "DIRTY");
    }
}
