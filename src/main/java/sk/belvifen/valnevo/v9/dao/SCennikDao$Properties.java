/*
 * Declares the column mapping for the SCennik entity as 38 static ColumnProperty constants with
 * ordinals 0 to 37. Unlike the other mappings here, the primary key is Plu, stored in column PLU
 * rather than _id. Field names keep the entity's capitalised spelling, such as Plu and Nazov,
 * except typSkupiny and dirty, which start in lower case. Column names are upper case with
 * underscores.
 */
package sk.belvifen.valnevo.v9.dao;

import java.util.Date;

import persistence.ColumnProperty;

/**
 * Properties of entity SCennik.
 */
public class SCennikDao$Properties extends Object {
	public static final ColumnProperty Plu = new ColumnProperty(0, Long.class, "Plu",
			true, "PLU");
	public static final ColumnProperty Kod = new ColumnProperty(1, String.class, "Kod",
			false, "KOD");
	public static final ColumnProperty Nazov = new ColumnProperty(2, String.class,
			"Nazov", false, "NAZOV");
	public static final ColumnProperty Nazov2 = new ColumnProperty(3, String.class,
			"Nazov2", false, "NAZOV2");
	/**
	 * The column name NAZOV__ASCII contains two underscores in a row, so SQL text must match that
	 * spelling rather than NAZOV_ASCII.
	 */
	public static final ColumnProperty Nazov_ASCII = new ColumnProperty(4,
			String.class, "Nazov_ASCII", false, "NAZOV__ASCII");
	public static final ColumnProperty Skupina = new ColumnProperty(5, int.class,
			"Skupina", false, "SKUPINA");
	public static final ColumnProperty Sortiment = new ColumnProperty(6, String.class,
			"Sortiment", false, "SORTIMENT");
	public static final ColumnProperty Vyrobca = new ColumnProperty(7, String.class,
			"Vyrobca", false, "VYROBCA");
	public static final ColumnProperty Ulozenie = new ColumnProperty(8, String.class,
			"Ulozenie", false, "ULOZENIE");
	public static final ColumnProperty Mj = new ColumnProperty(9, String.class, "Mj",
			false, "MJ");
	public static final ColumnProperty Mj2 = new ColumnProperty(10, String.class,
			"Mj2", false, "MJ2");
	public static final ColumnProperty KoefMj2 = new ColumnProperty(11, double.class,
			"KoefMj2", false, "KOEF_MJ2");
	public static final ColumnProperty Mj3 = new ColumnProperty(12, String.class,
			"Mj3", false, "MJ3");
	public static final ColumnProperty KoefMj3 = new ColumnProperty(13, double.class,
			"KoefMj3", false, "KOEF_MJ3");
	public static final ColumnProperty KoefJC = new ColumnProperty(14, double.class,
			"KoefJC", false, "KOEF_JC");
	public static final ColumnProperty MjJC = new ColumnProperty(15, String.class,
			"MjJC", false, "MJ_JC");
	public static final ColumnProperty Hmotnost = new ColumnProperty(16, double.class,
			"Hmotnost", false, "HMOTNOST");
	public static final ColumnProperty CenaNak = new ColumnProperty(17, double.class,
			"CenaNak", false, "CENA_NAK");
	public static final ColumnProperty CenaSkl = new ColumnProperty(18, double.class,
			"CenaSkl", false, "CENA_SKL");
	/**
	 * DatumPohybu is the only Date column in this mapping, and FirmaId is the only boxed Long
	 * column besides the key Plu.
	 */
	public static final ColumnProperty DatumPohybu = new ColumnProperty(19, Date.class,
			"DatumPohybu", false, "DATUM_POHYBU");
	public static final ColumnProperty FirmaId = new ColumnProperty(20, Long.class,
			"FirmaId", false, "FIRMA_ID");
	public static final ColumnProperty Stav = new ColumnProperty(21, double.class,
			"Stav", false, "STAV");
	public static final ColumnProperty StavFyziky = new ColumnProperty(22,
			double.class, "StavFyziky", false, "STAV_FYZIKY");
	public static final ColumnProperty StavDisponibilny = new ColumnProperty(23,
			double.class, "StavDisponibilny", false, "STAV_DISPONIBILNY");
	/**
	 * The ten price columns at ordinals 24 to 33 come in pairs, CenaPBezDphN followed by
	 * CenaPSDphN for N from 1 to 5. The ordinal of CenaPBezDphN is therefore 22 + 2N: for N = 3
	 * that gives 28, and CenaPSDph3 follows at 29. An added pair would have to keep this pattern
	 * and shift every later ordinal.
	 */
	public static final ColumnProperty CenaPBezDph1 = new ColumnProperty(24,
			double.class, "CenaPBezDph1", false, "CENA_PBEZ_DPH1");
	public static final ColumnProperty CenaPSDph1 = new ColumnProperty(25,
			double.class, "CenaPSDph1", false, "CENA_PSDPH1");
	public static final ColumnProperty CenaPBezDph2 = new ColumnProperty(26,
			double.class, "CenaPBezDph2", false, "CENA_PBEZ_DPH2");
	public static final ColumnProperty CenaPSDph2 = new ColumnProperty(27,
			double.class, "CenaPSDph2", false, "CENA_PSDPH2");
	public static final ColumnProperty CenaPBezDph3 = new ColumnProperty(28,
			double.class, "CenaPBezDph3", false, "CENA_PBEZ_DPH3");
	public static final ColumnProperty CenaPSDph3 = new ColumnProperty(29,
			double.class, "CenaPSDph3", false, "CENA_PSDPH3");
	public static final ColumnProperty CenaPBezDph4 = new ColumnProperty(30,
			double.class, "CenaPBezDph4", false, "CENA_PBEZ_DPH4");
	public static final ColumnProperty CenaPSDph4 = new ColumnProperty(31,
			double.class, "CenaPSDph4", false, "CENA_PSDPH4");
	public static final ColumnProperty CenaPBezDph5 = new ColumnProperty(32,
			double.class, "CenaPBezDph5", false, "CENA_PBEZ_DPH5");
	public static final ColumnProperty CenaPSDph5 = new ColumnProperty(33,
			double.class, "CenaPSDph5", false, "CENA_PSDPH5");
	public static final ColumnProperty Ean = new ColumnProperty(34, String.class,
			"Ean", false, "EAN");
	public static final ColumnProperty EanMj2 = new ColumnProperty(35, String.class,
			"EanMj2", false, "EAN_MJ2");
	public static final ColumnProperty TypSkupiny = new ColumnProperty(36, int.class,
			"typSkupiny", false, "TYP_SKUPINY");
	/**
	 * Dirty holds the last ordinal, 37, so a column appended to this mapping would take ordinal
	 * 38.
	 */
	public static final ColumnProperty Dirty = new ColumnProperty(37, boolean.class,
			"dirty", false, "DIRTY");
}
