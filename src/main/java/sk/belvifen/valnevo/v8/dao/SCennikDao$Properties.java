/*
 * Declares one public static final g_2 constant for each of 38 SCennik fields, passing in turn a
 * position, a Java type, a property name, a flag and an upper-case string. Plu is the only
 * constant given true for the flag. Plu and FirmaId are the only ones typed with boxed Long, while
 * the other numeric and flag fields use primitive double, int or boolean. The constants are static
 * final, so each is created once, when the class is first initialized, and every user shares the
 * same instances.
 */
package sk.belvifen.valnevo.v8.dao;

import java.util.Date;

import q4.g_2;

/**
 * Properties of entity 'SCennik'.
 * Can be used for referencing column names.
 */
public class SCennikDao$Properties {
    /**
     * Positions run 0, 1, 2 and so on to 37 in declaration order with no gaps, so a field inserted
     * in the middle would shift every later number.
     */
    public final static g_2 Plu = new g_2(0, Long.class, "Plu", true, "PLU");
    public final static g_2 Kod = new g_2(1, String.class, "Kod", false, "KOD");
    public final static g_2 Nazov = new g_2(2, String.class, "Nazov", false, "NAZOV");
    public final static g_2 Nazov2 = new g_2(3, String.class, "Nazov2", false, "NAZOV2");
    /**
     * In the upper-case strings an underscore goes before each capital that does not follow
     * another capital, and the name's own underscore is kept, so Nazov_ASCII becomes NAZOV__ASCII
     * with two underscores.
     */
    public final static g_2 Nazov_ASCII = new g_2(4, String.class, "Nazov_ASCII", false, "NAZOV__ASCII");
    public final static g_2 Skupina = new g_2(5, int.class, "Skupina", false, "SKUPINA");
    public final static g_2 Sortiment = new g_2(6, String.class, "Sortiment", false, "SORTIMENT");
    public final static g_2 Vyrobca = new g_2(7, String.class, "Vyrobca", false, "VYROBCA");
    public final static g_2 Ulozenie = new g_2(8, String.class, "Ulozenie", false, "ULOZENIE");
    public final static g_2 Mj = new g_2(9, String.class, "Mj", false, "MJ");
    public final static g_2 Mj2 = new g_2(10, String.class, "Mj2", false, "MJ2");
    public final static g_2 KoefMj2 = new g_2(11, double.class, "KoefMj2", false, "KOEF_MJ2");
    public final static g_2 Mj3 = new g_2(12, String.class, "Mj3", false, "MJ3");
    public final static g_2 KoefMj3 = new g_2(13, double.class, "KoefMj3", false, "KOEF_MJ3");
    public final static g_2 KoefJC = new g_2(14, double.class, "KoefJC", false, "KOEF_JC");
    public final static g_2 MjJC = new g_2(15, String.class, "MjJC", false, "MJ_JC");
    public final static g_2 Hmotnost = new g_2(16, double.class, "Hmotnost", false, "HMOTNOST");
    public final static g_2 CenaNak = new g_2(17, double.class, "CenaNak", false, "CENA_NAK");
    public final static g_2 CenaSkl = new g_2(18, double.class, "CenaSkl", false, "CENA_SKL");
    /**
     * DatumPohybu is the only java.util.Date field, which is why that import is present.
     */
    public final static g_2 DatumPohybu = new g_2(19, Date.class, "DatumPohybu", false, "DATUM_POHYBU");
    public final static g_2 FirmaId = new g_2(20, Long.class, "FirmaId", false, "FIRMA_ID");
    public final static g_2 Stav = new g_2(21, double.class, "Stav", false, "STAV");
    public final static g_2 StavFyziky = new g_2(22, double.class, "StavFyziky", false, "STAV_FYZIKY");
    public final static g_2 StavDisponibilny = new g_2(23, double.class, "StavDisponibilny", false, "STAV_DISPONIBILNY");
    /**
     * The prices come in five numbered pairs at positions 24 to 33, each a BezDph entry followed
     * by an SDph entry; CenaPSDph1 gives CENA_PSDPH1 with no underscores inside PSD because those
     * capitals follow one another.
     */
    public final static g_2 CenaPBezDph1 = new g_2(24, double.class, "CenaPBezDph1", false, "CENA_PBEZ_DPH1");
    public final static g_2 CenaPSDph1 = new g_2(25, double.class, "CenaPSDph1", false, "CENA_PSDPH1");
    public final static g_2 CenaPBezDph2 = new g_2(26, double.class, "CenaPBezDph2", false, "CENA_PBEZ_DPH2");
    public final static g_2 CenaPSDph2 = new g_2(27, double.class, "CenaPSDph2", false, "CENA_PSDPH2");
    public final static g_2 CenaPBezDph3 = new g_2(28, double.class, "CenaPBezDph3", false, "CENA_PBEZ_DPH3");
    public final static g_2 CenaPSDph3 = new g_2(29, double.class, "CenaPSDph3", false, "CENA_PSDPH3");
    public final static g_2 CenaPBezDph4 = new g_2(30, double.class, "CenaPBezDph4", false, "CENA_PBEZ_DPH4");
    public final static g_2 CenaPSDph4 = new g_2(31, double.class, "CenaPSDph4", false, "CENA_PSDPH4");
    public final static g_2 CenaPBezDph5 = new g_2(32, double.class, "CenaPBezDph5", false, "CENA_PBEZ_DPH5");
    public final static g_2 CenaPSDph5 = new g_2(33, double.class, "CenaPSDph5", false, "CENA_PSDPH5");
    public final static g_2 Ean = new g_2(34, String.class, "Ean", false, "EAN");
    public final static g_2 EanMj2 = new g_2(35, String.class, "EanMj2", false, "EAN_MJ2");
    /**
     * TypSkupiny and Dirty are the only constants whose property-name string starts lower-case
     * (typSkupiny, dirty), so only these two differ from the Java field name.
     */
    public final static g_2 TypSkupiny = new g_2(36, int.class, "typSkupiny", false, "TYP_SKUPINY");
    public final static g_2 Dirty = new g_2(37, boolean.class, "dirty", false, "DIRTY");
};
