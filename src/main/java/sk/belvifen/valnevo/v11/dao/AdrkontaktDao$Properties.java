package sk.belvifen.valnevo.v11.dao;

import q4.g_2;

/**
 * Indexes run 0 to 33. The layout follows AdresarDao$Properties but is shifted by FirmaId and Kod
 * at 1 and 2. It also adds KodStatu and KontaktOsoba_ASCII, so matching entries have different
 * indexes in the two classes.
 */
public class AdrkontaktDao$Properties {
	public static final g_2 Id = new g_2(0, Long.class, "id", true, "_id");
	/**
	 * FirmaId is a boxed Long, so a contact row may carry no value here.
	 */
	public static final g_2 FirmaId = new g_2(1, Long.class, "FirmaId", false, "FIRMA_ID");
	public static final g_2 Kod = new g_2(2, String.class, "Kod", false, "KOD");
	public static final g_2 Ico = new g_2(3, String.class, "Ico", false, "ICO");
	public static final g_2 Dic = new g_2(4, String.class, "Dic", false, "DIC");
	public static final g_2 IcDph = new g_2(5, String.class, "IcDph", false, "IC_DPH");
	public static final g_2 X_Nazov = new g_2(6, String.class, "X_Nazov", false, "X_Nazov");
	public static final g_2 X_Nazov_ASCII = new g_2(7, String.class, "X_Nazov_ASCII", false, "X_Nazov_ASCII");
	public static final g_2 Ulica = new g_2(8, String.class, "Ulica", false, "ULICA");
	public static final g_2 Ulica2 = new g_2(9, String.class, "Ulica2", false, "ULICA2");
	public static final g_2 Psc = new g_2(10, String.class, "Psc", false, "PSC");
	public static final g_2 Obec = new g_2(11, String.class, "Obec", false, "OBEC");
	public static final g_2 Stat = new g_2(12, String.class, "Stat", false, "STAT");
	public static final g_2 Ulica_ASCII = new g_2(13, String.class, "Ulica_ASCII", false, "Ulica_ASCII");
	public static final g_2 Ulica2_ASCII = new g_2(14, String.class, "Ulica2_ASCII", false, "Ulica2_ASCII");
	public static final g_2 Obec_ASCII = new g_2(15, String.class, "Obec_ASCII", false, "Obec_ASCII");
	public static final g_2 Stat_ASCII = new g_2(16, String.class, "Stat_ASCII", false, "Stat_ASCII");
	public static final g_2 KodStatu = new g_2(17, String.class, "KodStatu", false, "KOD_STATU");
	public static final g_2 Telefon = new g_2(18, String.class, "Telefon", false, "TELEFON");
	public static final g_2 Fax = new g_2(19, String.class, "Fax", false, "FAX");
	public static final g_2 Mobil = new g_2(20, String.class, "Mobil", false, "MOBIL");
	public static final g_2 Email = new g_2(21, String.class, "Email", false, "EMAIL");
	public static final g_2 Www = new g_2(22, String.class, "Www", false, "WWW");
	public static final g_2 Linka = new g_2(23, String.class, "Linka", false, "LINKA");
	public static final g_2 LinkaPor = new g_2(24, int.class, "LinkaPor", false, "LINKA_POR");
	public static final g_2 KontaktOsoba = new g_2(25, String.class, "KontaktOsoba", false, "KONTAKT_OSOBA");
	/**
	 * Unlike in AdresarDao$Properties, KontaktOsoba has an _ASCII partner here, named in mixed
	 * case like the other _ASCII entries.
	 */
	public static final g_2 KontaktOsoba_ASCII = new g_2(26, String.class, "KontaktOsoba_ASCII", false, "KontaktOsoba_ASCII");
	public static final g_2 ServerId = new g_2(27, Long.class, "serverId", false, "serverId");
	public static final g_2 Dirty = new g_2(28, boolean.class, "dirty", false, "DIRTY");
	public static final g_2 Nazov1 = new g_2(29, String.class, "Nazov1", false, "NAZOV1");
	public static final g_2 Nazov1_ASCII = new g_2(30, String.class, "Nazov1_ASCII", false, "Nazov1_ASCII");
	public static final g_2 Nazov2 = new g_2(31, String.class, "Nazov2", false, "NAZOV2");
	public static final g_2 Nazov2_ASCII = new g_2(32, String.class, "Nazov2_ASCII", false, "Nazov2_ASCII");
	public static final g_2 ZakaznickaKarta = new g_2(33, String.class, "zakaznickaKarta", false, "ZAKAZNICKA_KARTA");
}
