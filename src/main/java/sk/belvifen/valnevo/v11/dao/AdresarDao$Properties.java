package sk.belvifen.valnevo.v11.dao;

import q4.g_2;

/**
 * Indexes run 0 to 35 in the order listed. The entries are not grouped by meaning: ServerId and
 * Dirty sit at 29 and 30, between Druh and the Nazov entries.
 */
public class AdresarDao$Properties {
	public static final g_2 Id = new g_2(0, Long.class, "id", true, "_id");
	public static final g_2 Ico = new g_2(1, String.class, "Ico", false, "ICO");
	public static final g_2 Dic = new g_2(2, String.class, "Dic", false, "DIC");
	public static final g_2 IcDph = new g_2(3, String.class, "IcDph", false, "IC_DPH");
	/**
	 * Entries whose names start with X_ or end in _ASCII keep mixed case in the last argument. The
	 * other entries use upper case.
	 */
	public static final g_2 X_Nazov = new g_2(4, String.class, "X_Nazov", false, "X_Nazov");
	public static final g_2 X_Nazov_ASCII = new g_2(5, String.class, "X_Nazov_ASCII", false, "X_Nazov_ASCII");
	public static final g_2 Ulica = new g_2(6, String.class, "Ulica", false, "ULICA");
	public static final g_2 Ulica2 = new g_2(7, String.class, "Ulica2", false, "ULICA2");
	public static final g_2 Psc = new g_2(8, String.class, "Psc", false, "PSC");
	public static final g_2 Obec = new g_2(9, String.class, "Obec", false, "OBEC");
	public static final g_2 Stat = new g_2(10, String.class, "Stat", false, "STAT");
	public static final g_2 Ulica_ASCII = new g_2(11, String.class, "Ulica_ASCII", false, "Ulica_ASCII");
	public static final g_2 Ulica2_ASCII = new g_2(12, String.class, "Ulica2_ASCII", false, "Ulica2_ASCII");
	public static final g_2 Obec_ASCII = new g_2(13, String.class, "Obec_ASCII", false, "Obec_ASCII");
	public static final g_2 Stat_ASCII = new g_2(14, String.class, "Stat_ASCII", false, "Stat_ASCII");
	public static final g_2 Telefon = new g_2(15, String.class, "Telefon", false, "TELEFON");
	public static final g_2 Fax = new g_2(16, String.class, "Fax", false, "FAX");
	public static final g_2 Mobil = new g_2(17, String.class, "Mobil", false, "MOBIL");
	public static final g_2 Email = new g_2(18, String.class, "Email", false, "EMAIL");
	public static final g_2 Www = new g_2(19, String.class, "Www", false, "WWW");
	public static final g_2 Linka = new g_2(20, String.class, "Linka", false, "LINKA");
	/**
	 * LinkaPor, Splatnost and CenovaHladina are primitive ints and cannot be null. PercZlavy is a
	 * primitive double.
	 */
	public static final g_2 LinkaPor = new g_2(21, int.class, "LinkaPor", false, "LINKA_POR");
	public static final g_2 Splatnost = new g_2(22, int.class, "Splatnost", false, "SPLATNOST");
	public static final g_2 CenovaHladina = new g_2(23, int.class, "CenovaHladina", false, "CENOVA_HLADINA");
	public static final g_2 PercZlavy = new g_2(24, double.class, "PercZlavy", false, "PERC_ZLAVY");
	public static final g_2 DlznikDPH = new g_2(25, boolean.class, "DlznikDPH", false, "DLZNIK_DPH");
	public static final g_2 KontaktOsoba = new g_2(26, String.class, "KontaktOsoba", false, "KONTAKT_OSOBA");
	public static final g_2 SposobUhrady = new g_2(27, String.class, "SposobUhrady", false, "SPOSOB_UHRADY");
	public static final g_2 Druh = new g_2(28, String.class, "Druh", false, "DRUH");
	/**
	 * serverId is lower-case in both the field name and the last argument. It is a boxed Long and
	 * so may be null.
	 */
	public static final g_2 ServerId = new g_2(29, Long.class, "serverId", false, "serverId");
	public static final g_2 Dirty = new g_2(30, boolean.class, "dirty", false, "DIRTY");
	public static final g_2 Nazov1 = new g_2(31, String.class, "Nazov1", false, "NAZOV1");
	public static final g_2 Nazov1_ASCII = new g_2(32, String.class, "Nazov1_ASCII", false, "Nazov1_ASCII");
	public static final g_2 Nazov2 = new g_2(33, String.class, "Nazov2", false, "NAZOV2");
	public static final g_2 Nazov2_ASCII = new g_2(34, String.class, "Nazov2_ASCII", false, "Nazov2_ASCII");
	/**
	 * The field name is lower-case "zakaznickaKarta", while the last argument is ZAKAZNICKA_KARTA.
	 */
	public static final g_2 ZakaznickaKarta = new g_2(35, String.class, "zakaznickaKarta", false, "ZAKAZNICKA_KARTA");
}
