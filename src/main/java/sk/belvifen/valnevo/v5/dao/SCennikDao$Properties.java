/*
 * Lists thirty-seven static Property constants, ordinals 0 to 36, for the SCennik entity, each
 * pairing a Java type, a field name and a second name. Plu is the only constant whose flag is
 * true, and it is a boxed Long. Field names keep the capitalised spelling of their constants,
 * except typSkupiny. Quantities and prices are double, DatumPohybu is java.util.Date and FirmaId
 * is a boxed Long that can be null.
 */
package sk.belvifen.valnevo.v5.dao;

import java.util.Date;

import q4.Property;

/**
 * Properties of entity 'SCennik'.
 */
public class SCennikDao$Properties {
    public final static Property Plu = new Property(0, Long.class, "Plu", true, "PLU");
    public final static Property Kod = new Property(1, String.class, "Kod", false, "KOD");
    public final static Property Nazov = new Property(2, String.class, "Nazov", false, "NAZOV");
    public final static Property Nazov2 = new Property(3, String.class, "Nazov2", false, "NAZOV2");
    /**
     * The second name here has a double underscore, NAZOV__ASCII, while the field name has a
     * single one, so these names cannot be rebuilt just by upper-casing the field name.
     */
    public final static Property Nazov_ASCII = new Property(4, String.class, "Nazov_ASCII", false, "NAZOV__ASCII");
    public final static Property Skupina = new Property(5, int.class, "Skupina", false, "SKUPINA");
    public final static Property Sortiment = new Property(6, String.class, "Sortiment", false, "SORTIMENT");
    public final static Property Vyrobca = new Property(7, String.class, "Vyrobca", false, "VYROBCA");
    public final static Property Ulozenie = new Property(8, String.class, "Ulozenie", false, "ULOZENIE");
    public final static Property Mj = new Property(9, String.class, "Mj", false, "MJ");
    public final static Property Mj2 = new Property(10, String.class, "Mj2", false, "MJ2");
    /**
     * Mj2 and Mj3 each sit directly before their double KoefMj2 and KoefMj3 partner, at ordinals
     * 10/11 and 12/13.
     */
    public final static Property KoefMj2 = new Property(11, double.class, "KoefMj2", false, "KOEF_MJ2");
    public final static Property Mj3 = new Property(12, String.class, "Mj3", false, "MJ3");
    public final static Property KoefMj3 = new Property(13, double.class, "KoefMj3", false, "KOEF_MJ3");
    /**
     * KoefJC comes before MjJC, the reverse of the order used for the Mj2 and Mj3 pairs.
     */
    public final static Property KoefJC = new Property(14, double.class, "KoefJC", false, "KOEF_JC");
    public final static Property MjJC = new Property(15, String.class, "MjJC", false, "MJ_JC");
    public final static Property Hmotnost = new Property(16, double.class, "Hmotnost", false, "HMOTNOST");
    public final static Property CenaNak = new Property(17, double.class, "CenaNak", false, "CENA_NAK");
    public final static Property CenaSkl = new Property(18, double.class, "CenaSkl", false, "CENA_SKL");
    public final static Property DatumPohybu = new Property(19, Date.class, "DatumPohybu", false, "DATUM_POHYBU");
    public final static Property FirmaId = new Property(20, Long.class, "FirmaId", false, "FIRMA_ID");
    /**
     * Stav, StavFyziky and StavDisponibilny are three separate double fields at ordinals 21 to 23.
     */
    public final static Property Stav = new Property(21, double.class, "Stav", false, "STAV");
    public final static Property StavFyziky = new Property(22, double.class, "StavFyziky", false, "STAV_FYZIKY");
    public final static Property StavDisponibilny = new Property(23, double.class, "StavDisponibilny", false, "STAV_DISPONIBILNY");
    /**
     * The five CenaPBezDph/CenaPSDph pairs alternate, so pair n sits at ordinals 22+2n and 23+2n;
     * for n = 3 that gives 28 and 29. Their second names differ in underscores, CENA_PBEZ_DPH1
     * against CENA_PSDPH1, so copy them exactly rather than deriving them.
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
     * typSkupiny is the only field name here that starts in lower case, though the constant is
     * TypSkupiny. It ends the ordinal run at 36.
     */
    public final static Property TypSkupiny = new Property(36, int.class, "typSkupiny", false, "TYP_SKUPINY");
}
