/*
 * Defines the column metadata for a price-list table as static constants, one per column. Each is
 * built from a position, a Java type, a property name, a boolean flag and a column name. Positions
 * run from 0 to 35 with no gaps, so the 36 constants match their declaration order. Only Plu
 * passes true for the flag; every other constant passes false. The class has no methods and no
 * state beyond these final references, so callers read the constants directly to name a column or
 * pick it by position.
 */
package sk.belvifen.valnevo.v3.dao;

import java.util.Date;

import persistence.ColumnProperty;

public class SCennikDao$Properties {
    /**
     * Plu is the only constant flagged true. It uses a boxed Long, so the Java side can hold null
     * for it, unlike the primitive int and double columns further down.
     */
    public static final ColumnProperty Plu = new ColumnProperty(0, Long.class, "Plu", true, "PLU");
    public static final ColumnProperty Kod = new ColumnProperty(1, String.class, "Kod", false, "KOD");
    public static final ColumnProperty Nazov = new ColumnProperty(2, String.class, "Nazov", false, "NAZOV");
    public static final ColumnProperty Nazov2 = new ColumnProperty(3, String.class, "Nazov2", false, "NAZOV2");
    /**
     * The column name has two underscores (NAZOV__ASCII) where the property name has one, so raw
     * SQL or lookups by column name must use the column spelling.
     */
    public static final ColumnProperty Nazov_ASCII = new ColumnProperty(4, String.class, "Nazov_ASCII", false, "NAZOV__ASCII");
    public static final ColumnProperty Skupina = new ColumnProperty(5, int.class, "Skupina", false, "SKUPINA");
    public static final ColumnProperty Sortiment = new ColumnProperty(6, String.class, "Sortiment", false, "SORTIMENT");
    public static final ColumnProperty Vyrobca = new ColumnProperty(7, String.class, "Vyrobca", false, "VYROBCA");
    public static final ColumnProperty Ulozenie = new ColumnProperty(8, String.class, "Ulozenie", false, "ULOZENIE");
    public static final ColumnProperty Mj = new ColumnProperty(9, String.class, "Mj", false, "MJ");
    public static final ColumnProperty Mj2 = new ColumnProperty(10, String.class, "Mj2", false, "MJ2");
    /**
     * KoefMj2 and KoefMj3 are primitive doubles, so a coefficient can't be null here; an absent
     * value must be stored as some number.
     */
    public static final ColumnProperty KoefMj2 = new ColumnProperty(11, double.class, "KoefMj2", false, "KOEF_MJ2");
    public static final ColumnProperty Mj3 = new ColumnProperty(12, String.class, "Mj3", false, "MJ3");
    public static final ColumnProperty KoefMj3 = new ColumnProperty(13, double.class, "KoefMj3", false, "KOEF_MJ3");
    public static final ColumnProperty KoefJC = new ColumnProperty(14, double.class, "KoefJC", false, "KOEF_JC");
    public static final ColumnProperty MjJC = new ColumnProperty(15, String.class, "MjJC", false, "MJ_JC");
    public static final ColumnProperty Hmotnost = new ColumnProperty(16, double.class, "Hmotnost", false, "HMOTNOST");
    public static final ColumnProperty CenaNak = new ColumnProperty(17, double.class, "CenaNak", false, "CENA_NAK");
    public static final ColumnProperty CenaSkl = new ColumnProperty(18, double.class, "CenaSkl", false, "CENA_SKL");
    public static final ColumnProperty DatumPohybu = new ColumnProperty(19, Date.class, "DatumPohybu", false, "DATUM_POHYBU");
    /**
     * FirmaId is a boxed Long, so unlike Skupina (int) or the stock and price doubles, it can be
     * null on the Java side.
     */
    public static final ColumnProperty FirmaId = new ColumnProperty(20, Long.class, "FirmaId", false, "FIRMA_ID");
    public static final ColumnProperty Stav = new ColumnProperty(21, double.class, "Stav", false, "STAV");
    public static final ColumnProperty StavFyziky = new ColumnProperty(22, double.class, "StavFyziky", false, "STAV_FYZIKY");
    public static final ColumnProperty StavDisponibilny = new ColumnProperty(23, double.class, "StavDisponibilny", false, "STAV_DISPONIBILNY");
    /**
     * The five price pairs fill positions 24 to 33 and alternate: the BezDph member of pair n sits
     * at 22 + 2n and the SDph member at 23 + 2n, so pair 3 is at 28 and 29.
     */
    public static final ColumnProperty CenaPBezDph1 = new ColumnProperty(24, double.class, "CenaPBezDph1", false, "CENA_PBEZ_DPH1");
    public static final ColumnProperty CenaPSDph1 = new ColumnProperty(25, double.class, "CenaPSDph1", false, "CENA_PSDPH1");
    public static final ColumnProperty CenaPBezDph2 = new ColumnProperty(26, double.class, "CenaPBezDph2", false, "CENA_PBEZ_DPH2");
    public static final ColumnProperty CenaPSDph2 = new ColumnProperty(27, double.class, "CenaPSDph2", false, "CENA_PSDPH2");
    public static final ColumnProperty CenaPBezDph3 = new ColumnProperty(28, double.class, "CenaPBezDph3", false, "CENA_PBEZ_DPH3");
    public static final ColumnProperty CenaPSDph3 = new ColumnProperty(29, double.class, "CenaPSDph3", false, "CENA_PSDPH3");
    public static final ColumnProperty CenaPBezDph4 = new ColumnProperty(30, double.class, "CenaPBezDph4", false, "CENA_PBEZ_DPH4");
    public static final ColumnProperty CenaPSDph4 = new ColumnProperty(31, double.class, "CenaPSDph4", false, "CENA_PSDPH4");
    public static final ColumnProperty CenaPBezDph5 = new ColumnProperty(32, double.class, "CenaPBezDph5", false, "CENA_PBEZ_DPH5");
    public static final ColumnProperty CenaPSDph5 = new ColumnProperty(33, double.class, "CenaPSDph5", false, "CENA_PSDPH5");
    /**
     * Ean and EanMj2 close the list at 34 and 35; a column appended after them would take 36 to
     * keep the sequence unbroken.
     */
    public static final ColumnProperty Ean = new ColumnProperty(34, String.class, "Ean", false, "EAN");
    public static final ColumnProperty EanMj2 = new ColumnProperty(35, String.class, "EanMj2", false, "EAN_MJ2");
}
