/*
 * Holds one static descriptor for each stored column of an item record, 38 in all, with indexes
 * running 0 to 37 without gaps. Each is built from its position, the Java type of the value, a
 * property name, a flag and a column name. Only Plu passes true for the flag, so the record is
 * keyed by a Long PLU column and has no _id column.
 */
package sk.belvifen.valnevo.v10.dao;

import java.util.Date;

import q4.g_2;

public class SCennikDao$Properties {
	/**
	 * Plu is the only constant whose flag is true. Its type is the boxed Long, which can hold
	 * null, unlike the primitive double and int classes used for the quantities and prices below.
	 */
	public static final g_2 Plu = new g_2(0, Long.class, "Plu", true, "PLU");
	public static final g_2 Kod = new g_2(1, String.class, "Kod", false, "KOD");
	public static final g_2 Nazov = new g_2(2, String.class, "Nazov", false, "NAZOV");
	public static final g_2 Nazov2 = new g_2(3, String.class, "Nazov2", false, "NAZOV2");
	/**
	 * This column name has a double underscore between NAZOV and ASCII, so any text that names the
	 * column must spell it that way.
	 */
	public static final g_2 Nazov_ASCII = new g_2(4, String.class, "Nazov_ASCII", false, "NAZOV__ASCII");
	public static final g_2 Skupina = new g_2(5, int.class, "Skupina", false, "SKUPINA");
	public static final g_2 Sortiment = new g_2(6, String.class, "Sortiment", false, "SORTIMENT");
	public static final g_2 Vyrobca = new g_2(7, String.class, "Vyrobca", false, "VYROBCA");
	public static final g_2 Ulozenie = new g_2(8, String.class, "Ulozenie", false, "ULOZENIE");
	public static final g_2 Mj = new g_2(9, String.class, "Mj", false, "MJ");
	public static final g_2 Mj2 = new g_2(10, String.class, "Mj2", false, "MJ2");
	/**
	 * Mj2 at 10 is followed by KoefMj2 at 11, and Mj3 at 12 by KoefMj3 at 13, so each unit string
	 * sits right before its double coefficient.
	 */
	public static final g_2 KoefMj2 = new g_2(11, double.class, "KoefMj2", false, "KOEF_MJ2");
	public static final g_2 Mj3 = new g_2(12, String.class, "Mj3", false, "MJ3");
	public static final g_2 KoefMj3 = new g_2(13, double.class, "KoefMj3", false, "KOEF_MJ3");
	public static final g_2 KoefJC = new g_2(14, double.class, "KoefJC", false, "KOEF_JC");
	public static final g_2 MjJC = new g_2(15, String.class, "MjJC", false, "MJ_JC");
	public static final g_2 Hmotnost = new g_2(16, double.class, "Hmotnost", false, "HMOTNOST");
	public static final g_2 CenaNak = new g_2(17, double.class, "CenaNak", false, "CENA_NAK");
	public static final g_2 CenaSkl = new g_2(18, double.class, "CenaSkl", false, "CENA_SKL");
	/**
	 * Date.class is the only reference type here besides String and Long, so this field can
	 * describe null where the double fields cannot.
	 */
	public static final g_2 DatumPohybu = new g_2(19, Date.class, "DatumPohybu", false, "DATUM_POHYBU");
	public static final g_2 FirmaId = new g_2(20, Long.class, "FirmaId", false, "FIRMA_ID");
	public static final g_2 Stav = new g_2(21, double.class, "Stav", false, "STAV");
	public static final g_2 StavFyziky = new g_2(22, double.class, "StavFyziky", false, "STAV_FYZIKY");
	public static final g_2 StavDisponibilny = new g_2(23, double.class, "StavDisponibilny", false, "STAV_DISPONIBILNY");
	/**
	 * The five price levels alternate from 24 to 33: CenaPBezDph k sits at 22 + 2k and CenaPSDph k
	 * right after it. For example, level 3 takes 28 and 29.
	 */
	public static final g_2 CenaPBezDph1 = new g_2(24, double.class, "CenaPBezDph1", false, "CENA_PBEZ_DPH1");
	public static final g_2 CenaPSDph1 = new g_2(25, double.class, "CenaPSDph1", false, "CENA_PSDPH1");
	public static final g_2 CenaPBezDph2 = new g_2(26, double.class, "CenaPBezDph2", false, "CENA_PBEZ_DPH2");
	public static final g_2 CenaPSDph2 = new g_2(27, double.class, "CenaPSDph2", false, "CENA_PSDPH2");
	public static final g_2 CenaPBezDph3 = new g_2(28, double.class, "CenaPBezDph3", false, "CENA_PBEZ_DPH3");
	public static final g_2 CenaPSDph3 = new g_2(29, double.class, "CenaPSDph3", false, "CENA_PSDPH3");
	public static final g_2 CenaPBezDph4 = new g_2(30, double.class, "CenaPBezDph4", false, "CENA_PBEZ_DPH4");
	public static final g_2 CenaPSDph4 = new g_2(31, double.class, "CenaPSDph4", false, "CENA_PSDPH4");
	public static final g_2 CenaPBezDph5 = new g_2(32, double.class, "CenaPBezDph5", false, "CENA_PBEZ_DPH5");
	public static final g_2 CenaPSDph5 = new g_2(33, double.class, "CenaPSDph5", false, "CENA_PSDPH5");
	public static final g_2 Ean = new g_2(34, String.class, "Ean", false, "EAN");
	public static final g_2 EanMj2 = new g_2(35, String.class, "EanMj2", false, "EAN_MJ2");
	/**
	 * This constant and Dirty use lower-case property names, typSkupiny and dirty, while their
	 * column names stay upper case like the rest.
	 */
	public static final g_2 TypSkupiny = new g_2(36, int.class, "typSkupiny", false, "TYP_SKUPINY");
	public static final g_2 Dirty = new g_2(37, boolean.class, "dirty", false, "DIRTY");
}
