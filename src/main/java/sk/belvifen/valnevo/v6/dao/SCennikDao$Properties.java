package sk.belvifen.valnevo.v6.dao;

import java.util.Date;

import orm.ColumnProperty;

/**
 * Thirty-eight descriptors, indices 0 to 37. This class has no "_id" column.
 */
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
        // Plu is the one property flagged true, and it sits on the PLU column instead of "_id", so
        // rows are addressed by their Plu value.
        Plu = new ColumnProperty(0, Long.class, "Plu", true, "PLU");
        Kod = new ColumnProperty(1, String.class, "Kod", false, "KOD");
        Nazov = new ColumnProperty(2, String.class, "Nazov", false, "NAZOV");
        Nazov2 = new ColumnProperty(3, String.class, "Nazov2", false, "NAZOV2");
        // The column name has a double underscore, NAZOV__ASCII, where the property has one. The
        // property name and the column name are independent strings.
        Nazov_ASCII = new ColumnProperty(4, String.class, "Nazov_ASCII", false, "NAZOV__ASCII");
        Skupina = new ColumnProperty(5, Integer.TYPE, "Skupina", false, "SKUPINA");
        Sortiment = new ColumnProperty(6, String.class, "Sortiment", false, "SORTIMENT");
        Vyrobca = new ColumnProperty(7, String.class, "Vyrobca", false, "VYROBCA");
        Ulozenie = new ColumnProperty(8, String.class, "Ulozenie", false, "ULOZENIE");
        Mj = new ColumnProperty(9, String.class, "Mj", false, "MJ");
        Mj2 = new ColumnProperty(10, String.class, "Mj2", false, "MJ2");
        // KoefMj2, KoefMj3 and KoefJC are primitive doubles, so none of these coefficients can be
        // null.
        KoefMj2 = new ColumnProperty(11, Double.TYPE, "KoefMj2", false, "KOEF_MJ2");
        Mj3 = new ColumnProperty(12, String.class, "Mj3", false, "MJ3");
        KoefMj3 = new ColumnProperty(13, Double.TYPE, "KoefMj3", false, "KOEF_MJ3");
        KoefJC = new ColumnProperty(14, Double.TYPE, "KoefJC", false, "KOEF_JC");
        MjJC = new ColumnProperty(15, String.class, "MjJC", false, "MJ_JC");
        Hmotnost = new ColumnProperty(16, Double.TYPE, "Hmotnost", false, "HMOTNOST");
        CenaNak = new ColumnProperty(17, Double.TYPE, "CenaNak", false, "CENA_NAK");
        CenaSkl = new ColumnProperty(18, Double.TYPE, "CenaSkl", false, "CENA_SKL");
        // Apart from Plu, DatumPohybu and FirmaId are the only non-string fields with nullable
        // types.
        DatumPohybu = new ColumnProperty(19, Date.class, "DatumPohybu", false, "DATUM_POHYBU");
        FirmaId = new ColumnProperty(20, Long.class, "FirmaId", false, "FIRMA_ID");
        Stav = new ColumnProperty(21, Double.TYPE, "Stav", false, "STAV");
        StavFyziky = new ColumnProperty(22, Double.TYPE, "StavFyziky", false, "STAV_FYZIKY");
        StavDisponibilny = new ColumnProperty(23, Double.TYPE, "StavDisponibilny", false, "STAV_DISPONIBILNY");
        // Indices 24 to 33 alternate between CenaPBezDph and CenaPSDph for levels 1 to 5. BezDph
        // takes the even index and SDph the odd one, so level n sits at 22+2n and 23+2n; for
        // example, level 3 is at 28 and 29.
        CenaPBezDph1 = new ColumnProperty(24, Double.TYPE, "CenaPBezDph1", false, "CENA_PBEZ_DPH1");
        CenaPSDph1 = new ColumnProperty(25, Double.TYPE, "CenaPSDph1", false, "CENA_PSDPH1");
        CenaPBezDph2 = new ColumnProperty(26, Double.TYPE, "CenaPBezDph2", false, "CENA_PBEZ_DPH2");
        CenaPSDph2 = new ColumnProperty(27, Double.TYPE, "CenaPSDph2", false, "CENA_PSDPH2");
        CenaPBezDph3 = new ColumnProperty(28, Double.TYPE, "CenaPBezDph3", false, "CENA_PBEZ_DPH3");
        CenaPSDph3 = new ColumnProperty(29, Double.TYPE, "CenaPSDph3", false, "CENA_PSDPH3");
        CenaPBezDph4 = new ColumnProperty(30, Double.TYPE, "CenaPBezDph4", false, "CENA_PBEZ_DPH4");
        CenaPSDph4 = new ColumnProperty(31, Double.TYPE, "CenaPSDph4", false, "CENA_PSDPH4");
        CenaPBezDph5 = new ColumnProperty(32, Double.TYPE, "CenaPBezDph5", false, "CENA_PBEZ_DPH5");
        CenaPSDph5 = new ColumnProperty(33, Double.TYPE, "CenaPSDph5", false, "CENA_PSDPH5");
        Ean = new ColumnProperty(34, String.class, "Ean", false, "EAN");
        EanMj2 = new ColumnProperty(35, String.class, "EanMj2", false, "EAN_MJ2");
        // typSkupiny and dirty start lower case, unlike the other property names in this class;
        // look them up exactly as written.
        TypSkupiny = new ColumnProperty(36, Integer.TYPE, "typSkupiny", false, "TYP_SKUPINY");
        Dirty = new ColumnProperty(37, Boolean.TYPE, "dirty", false, "DIRTY");
    }
}
