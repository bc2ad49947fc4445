/*
 * Lists the 27 columns of the Adresar entity as static constants, each built from its position (0
 * to 26 in declaration order), its Java type, its property name, a flag and its column name. Only
 * Id passes true for the flag, and it maps property id to column _id. The int, double and boolean
 * columns use primitive types, while Id keeps the boxed Long.
 */
package sk.belvifen.valnevo.v1.dao;

import q4.g_2;

/**
 * Properties of the entity columns.<br/>
 * Can be used for referencing column names.
 */
public class AdresarDao$Properties {
    /**
     * Column names mostly upper-case the property name and put an underscore between camel-case
     * words, so IcDph becomes IC_DPH. X_Nazov and every _ASCII column keep the property name
     * unchanged, so take names from these constants rather than deriving them.
     */
    public final static g_2
    		Id = new g_2(0, Long.class, "id", true, "_id"),
    		Ico = new g_2(1, String.class, "Ico", false, "ICO"),
    		Dic = new g_2(2, String.class, "Dic", false, "DIC"),
    		IcDph = new g_2(3, String.class, "IcDph", false, "IC_DPH"),
    		X_Nazov = new g_2(4, String.class, "X_Nazov", false, "X_Nazov"),
    		X_Nazov_ASCII = new g_2(5, String.class, "X_Nazov_ASCII", false, "X_Nazov_ASCII"),
    		Ulica = new g_2(6, String.class, "Ulica", false, "ULICA"),
    		Ulica2 = new g_2(7, String.class, "Ulica2", false, "ULICA2"),
    		Psc = new g_2(8, String.class, "Psc", false, "PSC"),
    		Obec = new g_2(9, String.class, "Obec", false, "OBEC"),
    		Stat = new g_2(10, String.class, "Stat", false, "STAT"),
    		Ulica_ASCII = new g_2(11, String.class, "Ulica_ASCII", false, "Ulica_ASCII"),
    		Ulica2_ASCII = new g_2(12, String.class, "Ulica2_ASCII", false, "Ulica2_ASCII"),
    		Obec_ASCII = new g_2(13, String.class, "Obec_ASCII", false, "Obec_ASCII"),
    		Stat_ASCII = new g_2(14, String.class, "Stat_ASCII", false, "Stat_ASCII"),
    		Telefon = new g_2(15, String.class, "Telefon", false, "TELEFON"),
    		Fax = new g_2(16, String.class, "Fax", false, "FAX"),
    		Mobil = new g_2(17, String.class, "Mobil", false, "MOBIL"),
    		Email = new g_2(18, String.class, "Email", false, "EMAIL"),
    		Www = new g_2(19, String.class, "Www", false, "WWW"),
    		Linka = new g_2(20, String.class, "Linka", false, "LINKA"),
    		LinkaPor = new g_2(21, int.class, "LinkaPor", false, "LINKA_POR"),
    		Splatnost = new g_2(22, int.class, "Splatnost", false, "SPLATNOST"),
    		CenovaHladina = new g_2(23, int.class, "CenovaHladina", false, "CENOVA_HLADINA"),
    		PercZlavy = new g_2(24, double.class, "PercZlavy", false, "PERC_ZLAVY"),
    		DlznikDPH = new g_2(25, boolean.class, "DlznikDPH", false, "DLZNIK_DPH"),
    		KontaktOsoba = new g_2(26, String.class, "KontaktOsoba", false, "KONTAKT_OSOBA");
}
