package sk.belvifen.valnevo.v10.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

/**
 * Each entry passes an index, a Java type, a field name, a flag and an upper-case name. Indexes
 * run 0 to 37 with no gaps, in the order listed here.
 */
public class SCennikDao$Properties {
	/**
	 * Only Plu carries the true flag, and it is the first entry. So this class is keyed by Plu,
	 * not by an "_id" entry as the other classes are.
	 */
	public static final Property Plu = new Property(0, Long.class, "Plu", true, "PLU");
	public static final Property Kod = new Property(1, String.class, "Kod", false, "KOD");
	public static final Property Nazov = new Property(2, String.class, "Nazov", false, "NAZOV");
	public static final Property Nazov2 = new Property(3, String.class, "Nazov2", false, "NAZOV2");
	/**
	 * The last argument has two underscores, NAZOV__ASCII. It is not built by simply upper-casing
	 * the field name, so copy it exactly.
	 */
	public static final Property Nazov_ASCII = new Property(4, String.class, "Nazov_ASCII", false, "NAZOV__ASCII");
	/**
	 * The int and double entries use primitive types and cannot hold null. FirmaId and Plu use
	 * boxed Long and can.
	 */
	public static final Property Skupina = new Property(5, int.class, "Skupina", false, "SKUPINA");
	public static final Property Sortiment = new Property(6, String.class, "Sortiment", false, "SORTIMENT");
	public static final Property Vyrobca = new Property(7, String.class, "Vyrobca", false, "VYROBCA");
	public static final Property Ulozenie = new Property(8, String.class, "Ulozenie", false, "ULOZENIE");
	public static final Property Mj = new Property(9, String.class, "Mj", false, "MJ");
	public static final Property Mj2 = new Property(10, String.class, "Mj2", false, "MJ2");
	public static final Property KoefMj2 = new Property(11, double.class, "KoefMj2", false, "KOEF_MJ2");
	public static final Property Mj3 = new Property(12, String.class, "Mj3", false, "MJ3");
	public static final Property KoefMj3 = new Property(13, double.class, "KoefMj3", false, "KOEF_MJ3");
	public static final Property KoefJC = new Property(14, double.class, "KoefJC", false, "KOEF_JC");
	public static final Property MjJC = new Property(15, String.class, "MjJC", false, "MJ_JC");
	public static final Property Hmotnost = new Property(16, double.class, "Hmotnost", false, "HMOTNOST");
	public static final Property CenaNak = new Property(17, double.class, "CenaNak", false, "CENA_NAK");
	public static final Property CenaSkl = new Property(18, double.class, "CenaSkl", false, "CENA_SKL");
	public static final Property DatumPohybu = new Property(19, Date.class, "DatumPohybu", false, "DATUM_POHYBU");
	public static final Property FirmaId = new Property(20, Long.class, "FirmaId", false, "FIRMA_ID");
	public static final Property Stav = new Property(21, double.class, "Stav", false, "STAV");
	public static final Property StavFyziky = new Property(22, double.class, "StavFyziky", false, "STAV_FYZIKY");
	public static final Property StavDisponibilny = new Property(23, double.class, "StavDisponibilny", false, "STAV_DISPONIBILNY");
	/**
	 * The price entries come in five numbered pairs, 1 to 5. Each pair has a BezDph value followed
	 * by an SDph value, at indexes 24 to 33.
	 */
	public static final Property CenaPBezDph1 = new Property(24, double.class, "CenaPBezDph1", false, "CENA_PBEZ_DPH1");
	public static final Property CenaPSDph1 = new Property(25, double.class, "CenaPSDph1", false, "CENA_PSDPH1");
	public static final Property CenaPBezDph2 = new Property(26, double.class, "CenaPBezDph2", false, "CENA_PBEZ_DPH2");
	public static final Property CenaPSDph2 = new Property(27, double.class, "CenaPSDph2", false, "CENA_PSDPH2");
	public static final Property CenaPBezDph3 = new Property(28, double.class, "CenaPBezDph3", false, "CENA_PBEZ_DPH3");
	public static final Property CenaPSDph3 = new Property(29, double.class, "CenaPSDph3", false, "CENA_PSDPH3");
	public static final Property CenaPBezDph4 = new Property(30, double.class, "CenaPBezDph4", false, "CENA_PBEZ_DPH4");
	public static final Property CenaPSDph4 = new Property(31, double.class, "CenaPSDph4", false, "CENA_PSDPH4");
	public static final Property CenaPBezDph5 = new Property(32, double.class, "CenaPBezDph5", false, "CENA_PBEZ_DPH5");
	public static final Property CenaPSDph5 = new Property(33, double.class, "CenaPSDph5", false, "CENA_PSDPH5");
	public static final Property Ean = new Property(34, String.class, "Ean", false, "EAN");
	public static final Property EanMj2 = new Property(35, String.class, "EanMj2", false, "EAN_MJ2");
	/**
	 * The field names here are lower-case "typSkupiny" and "dirty", while the constants are
	 * capitalised. Keep them as written.
	 */
	public static final Property TypSkupiny = new Property(36, int.class, "typSkupiny", false, "TYP_SKUPINY");
	public static final Property Dirty = new Property(37, boolean.class, "dirty", false, "DIRTY");
}
