package sk.belvifen.valnevo.v9.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

/**
 * Properties of entity SCennik.
 */
public class SCennikDao$Properties extends Object {
	/**
	 * The key here is Plu, not an _id column as in the other entities. It is a boxed Long like the
	 * other keys. Ordinals run from 0 to 37 in declaration order.
	 */
	public static final Property Plu = new Property(0, Long.class, "Plu",
			true, "PLU");
	public static final Property Kod = new Property(1, String.class, "Kod",
			false, "KOD");
	public static final Property Nazov = new Property(2, String.class,
			"Nazov", false, "NAZOV");
	public static final Property Nazov2 = new Property(3, String.class,
			"Nazov2", false, "NAZOV2");
	/**
	 * The column name has a double underscore, NAZOV__ASCII, while the property is Nazov_ASCII.
	 * Keep it as written so it still matches the stored table.
	 */
	public static final Property Nazov_ASCII = new Property(4,
			String.class, "Nazov_ASCII", false, "NAZOV__ASCII");
	public static final Property Skupina = new Property(5, int.class,
			"Skupina", false, "SKUPINA");
	public static final Property Sortiment = new Property(6, String.class,
			"Sortiment", false, "SORTIMENT");
	public static final Property Vyrobca = new Property(7, String.class,
			"Vyrobca", false, "VYROBCA");
	public static final Property Ulozenie = new Property(8, String.class,
			"Ulozenie", false, "ULOZENIE");
	public static final Property Mj = new Property(9, String.class, "Mj",
			false, "MJ");
	public static final Property Mj2 = new Property(10, String.class,
			"Mj2", false, "MJ2");
	/**
	 * KoefMj2 and KoefMj3 sit next to Mj2 and Mj3 and are primitive double, so an unset
	 * coefficient cannot be null.
	 */
	public static final Property KoefMj2 = new Property(11, double.class,
			"KoefMj2", false, "KOEF_MJ2");
	public static final Property Mj3 = new Property(12, String.class,
			"Mj3", false, "MJ3");
	public static final Property KoefMj3 = new Property(13, double.class,
			"KoefMj3", false, "KOEF_MJ3");
	public static final Property KoefJC = new Property(14, double.class,
			"KoefJC", false, "KOEF_JC");
	public static final Property MjJC = new Property(15, String.class,
			"MjJC", false, "MJ_JC");
	public static final Property Hmotnost = new Property(16, double.class,
			"Hmotnost", false, "HMOTNOST");
	public static final Property CenaNak = new Property(17, double.class,
			"CenaNak", false, "CENA_NAK");
	public static final Property CenaSkl = new Property(18, double.class,
			"CenaSkl", false, "CENA_SKL");
	public static final Property DatumPohybu = new Property(19, Date.class,
			"DatumPohybu", false, "DATUM_POHYBU");
	public static final Property FirmaId = new Property(20, Long.class,
			"FirmaId", false, "FIRMA_ID");
	public static final Property Stav = new Property(21, double.class,
			"Stav", false, "STAV");
	public static final Property StavFyziky = new Property(22,
			double.class, "StavFyziky", false, "STAV_FYZIKY");
	public static final Property StavDisponibilny = new Property(23,
			double.class, "StavDisponibilny", false, "STAV_DISPONIBILNY");
	/**
	 * Five price levels follow as pairs, CenaPBezDph n then CenaPSDph n, at ordinals 24 to 33. The
	 * column names differ in shape, CENA_PBEZ_DPH1 against CENA_PSDPH1, and must stay as written.
	 * Inserting a level here shifts Ean and every ordinal after it.
	 */
	public static final Property CenaPBezDph1 = new Property(24,
			double.class, "CenaPBezDph1", false, "CENA_PBEZ_DPH1");
	public static final Property CenaPSDph1 = new Property(25,
			double.class, "CenaPSDph1", false, "CENA_PSDPH1");
	public static final Property CenaPBezDph2 = new Property(26,
			double.class, "CenaPBezDph2", false, "CENA_PBEZ_DPH2");
	public static final Property CenaPSDph2 = new Property(27,
			double.class, "CenaPSDph2", false, "CENA_PSDPH2");
	public static final Property CenaPBezDph3 = new Property(28,
			double.class, "CenaPBezDph3", false, "CENA_PBEZ_DPH3");
	public static final Property CenaPSDph3 = new Property(29,
			double.class, "CenaPSDph3", false, "CENA_PSDPH3");
	public static final Property CenaPBezDph4 = new Property(30,
			double.class, "CenaPBezDph4", false, "CENA_PBEZ_DPH4");
	public static final Property CenaPSDph4 = new Property(31,
			double.class, "CenaPSDph4", false, "CENA_PSDPH4");
	public static final Property CenaPBezDph5 = new Property(32,
			double.class, "CenaPBezDph5", false, "CENA_PBEZ_DPH5");
	public static final Property CenaPSDph5 = new Property(33,
			double.class, "CenaPSDph5", false, "CENA_PSDPH5");
	public static final Property Ean = new Property(34, String.class,
			"Ean", false, "EAN");
	public static final Property EanMj2 = new Property(35, String.class,
			"EanMj2", false, "EAN_MJ2");
	/**
	 * TypSkupiny and Dirty use lowercase property strings, typSkupiny and dirty, unlike the
	 * capitalized names above. The strings are kept exactly as written.
	 */
	public static final Property TypSkupiny = new Property(36, int.class,
			"typSkupiny", false, "TYP_SKUPINY");
	/**
	 * Dirty is primitive boolean, so each row holds true or false and never null.
	 */
	public static final Property Dirty = new Property(37, boolean.class,
			"dirty", false, "DIRTY");
}
