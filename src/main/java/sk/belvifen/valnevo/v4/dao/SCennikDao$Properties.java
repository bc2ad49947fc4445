/*
 * Describes each column of a table keyed by PLU for greenDAO. Every public static Property holds
 * five things: an ordinal, a Java class, an entity property name, a primary-key flag and an SQL
 * column name. Queries built from these constants refer to the column by its column name. The
 * ordinals run from 0 to 36 with no gaps, so each number gives the column's place in the table's
 * column order.
 */
package sk.belvifen.valnevo.v4.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

public class SCennikDao$Properties {
    /**
     * Plu is the only entry whose fourth argument is true, which makes it the primary key. It uses
     * the boxed Long class, and FirmaId is the only other Long column in this table.
     */
    public final static Property Plu = new Property(0, Long.class, "Plu", true, "PLU");
    public final static Property Kod = new Property(1, String.class, "Kod", false, "KOD");
    public final static Property Nazov = new Property(2, String.class, "Nazov", false, "NAZOV");
    public final static Property Nazov2 = new Property(3, String.class, "Nazov2", false, "NAZOV2");
    /**
     * The column name has a double underscore (NAZOV__ASCII) while the property name has a single
     * one, so any raw SQL against this column must use the column string exactly as written here.
     */
    public final static Property Nazov_ASCII = new Property(4, String.class, "Nazov_ASCII", false, "NAZOV__ASCII");
    public final static Property Skupina = new Property(5, int.class, "Skupina", false, "SKUPINA");
    public final static Property Sortiment = new Property(6, String.class, "Sortiment", false, "SORTIMENT");
    public final static Property Vyrobca = new Property(7, String.class, "Vyrobca", false, "VYROBCA");
    public final static Property Ulozenie = new Property(8, String.class, "Ulozenie", false, "ULOZENIE");
    public final static Property Mj = new Property(9, String.class, "Mj", false, "MJ");
    public final static Property Mj2 = new Property(10, String.class, "Mj2", false, "MJ2");
    public final static Property KoefMj2 = new Property(11, double.class, "KoefMj2", false, "KOEF_MJ2");
    public final static Property Mj3 = new Property(12, String.class, "Mj3", false, "MJ3");
    public final static Property KoefMj3 = new Property(13, double.class, "KoefMj3", false, "KOEF_MJ3");
    public final static Property KoefJC = new Property(14, double.class, "KoefJC", false, "KOEF_JC");
    public final static Property MjJC = new Property(15, String.class, "MjJC", false, "MJ_JC");
    public final static Property Hmotnost = new Property(16, double.class, "Hmotnost", false, "HMOTNOST");
    public final static Property CenaNak = new Property(17, double.class, "CenaNak", false, "CENA_NAK");
    public final static Property CenaSkl = new Property(18, double.class, "CenaSkl", false, "CENA_SKL");
    /**
     * DatumPohybu is the only column in this table that takes the Date class.
     */
    public final static Property DatumPohybu = new Property(19, Date.class, "DatumPohybu", false, "DATUM_POHYBU");
    public final static Property FirmaId = new Property(20, Long.class, "FirmaId", false, "FIRMA_ID");
    public final static Property Stav = new Property(21, double.class, "Stav", false, "STAV");
    public final static Property StavFyziky = new Property(22, double.class, "StavFyziky", false, "STAV_FYZIKY");
    public final static Property StavDisponibilny = new Property(23, double.class, "StavDisponibilny", false, "STAV_DISPONIBILNY");
    /**
     * Ordinals 24 to 33 alternate between CenaPBezDph and CenaPSDph for suffixes 1 to 5, so suffix
     * n sits at 22 + 2n and 23 + 2n. For example, suffix 3 gives 22 + 6 = 28 and 23 + 6 = 29.
     */
    public final static Property CenaPBezDph1 = new Property(24, double.class, "CenaPBezDph1", false, "CENA_PBEZ_DPH1");
    public final static Property CenaPSDph1 = new Property(25, double.class, "CenaPSDph1", false, "CENA_PSDPH1");
    public final static Property CenaPBezDph2 = new Property(26, double.class, "CenaPBezDph2", false, "CENA_PBEZ_DPH2");
    public final static Property CenaPSDph2 = new Property(27, double.class, "CenaPSDph2", false, "CENA_PSDPH2");
    public final static Property CenaPBezDph3 = new Property(28, double.class, "CenaPBezDph3", false, "CENA_PBEZ_DPH3");
    public final static Property CenaPSDph3 = new Property(29, double.class, "CenaPSDph3", false, "CENA_PSDPH3");
    public final static Property CenaPBezDph4 = new Property(30, double.class, "CenaPBezDph4", false, "CENA_PBEZ_DPH4");
    public final static Property CenaPSDph4 = new Property(31, double.class, "CenaPSDph4", false, "CENA_PSDPH4");
    public final static Property CenaPBezDph5 = new Property(32, double.class, "CenaPBezDph5", false, "CENA_PBEZ_DPH5");
    public final static Property CenaPSDph5 = new Property(33, double.class, "CenaPSDph5", false, "CENA_PSDPH5");
    public final static Property Ean = new Property(34, String.class, "Ean", false, "EAN");
    public final static Property EanMj2 = new Property(35, String.class, "EanMj2", false, "EAN_MJ2");
    /**
     * The property name here starts lowercase (typSkupiny), unlike the field and every other
     * entry, so a lookup by property name must use that spelling. It holds the last ordinal, 36.
     */
    public final static Property TypSkupiny = new Property(36, int.class, "typSkupiny", false, "TYP_SKUPINY");
};
