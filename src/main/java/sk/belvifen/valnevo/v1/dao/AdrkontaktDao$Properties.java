/*
 * Lists the 27 columns of the Adrkontakt entity, positions 0 to 26, in the same constant form as
 * AdresarDao$Properties. It repeats most of that file's address and contact columns and adds
 * FirmaId, Kod, KodStatu and KontaktOsoba_ASCII. As a result, the same property sits at a
 * different position in the two files: Ico is 1 there and 3 here.
 */
package sk.belvifen.valnevo.v1.dao;

import q4.g_2;

/**
 * Properties of the entity columns.<br/>
 * Can be used for referencing column names.
 */
public class AdrkontaktDao$Properties {
    /**
     * FirmaId is a boxed Long like Id, LinkaPor is the only primitive, and only Id passes true for
     * the flag. KontaktOsoba_ASCII keeps a mixed-case column name like the other _ASCII columns.
     */
    public final static g_2
    		Id = new g_2(0, Long.class, "id", true, "_id"),
    		FirmaId = new g_2(1, Long.class, "FirmaId", false, "FIRMA_ID"),
    		Kod = new g_2(2, String.class, "Kod", false, "KOD"),
    		Ico = new g_2(3, String.class, "Ico", false, "ICO"),
    		Dic = new g_2(4, String.class, "Dic", false, "DIC"),
    		IcDph = new g_2(5, String.class, "IcDph", false, "IC_DPH"),
    		X_Nazov = new g_2(6, String.class, "X_Nazov", false, "X_Nazov"),
    		X_Nazov_ASCII = new g_2(7, String.class, "X_Nazov_ASCII", false, "X_Nazov_ASCII"),
    		Ulica = new g_2(8, String.class, "Ulica", false, "ULICA"),
    		Ulica2 = new g_2(9, String.class, "Ulica2", false, "ULICA2"),
    		Psc = new g_2(10, String.class, "Psc", false, "PSC"),
    		Obec = new g_2(11, String.class, "Obec", false, "OBEC"),
    		Stat = new g_2(12, String.class, "Stat", false, "STAT"),
    		Ulica_ASCII = new g_2(13, String.class, "Ulica_ASCII", false, "Ulica_ASCII"),
    		Ulica2_ASCII = new g_2(14, String.class, "Ulica2_ASCII", false, "Ulica2_ASCII"),
    		Obec_ASCII = new g_2(15, String.class, "Obec_ASCII", false, "Obec_ASCII"),
    		Stat_ASCII = new g_2(16, String.class, "Stat_ASCII", false, "Stat_ASCII"),
    		KodStatu = new g_2(17, String.class, "KodStatu", false, "KOD_STATU"),
    		Telefon = new g_2(18, String.class, "Telefon", false, "TELEFON"),
    		Fax = new g_2(19, String.class, "Fax", false, "FAX"),
    		Mobil = new g_2(20, String.class, "Mobil", false, "MOBIL"),
    		Email = new g_2(21, String.class, "Email", false, "EMAIL"),
    		Www = new g_2(22, String.class, "Www", false, "WWW"),
    		Linka = new g_2(23, String.class, "Linka", false, "LINKA"),
    		LinkaPor = new g_2(24, int.class, "LinkaPor", false, "LINKA_POR"),
    		KontaktOsoba = new g_2(25, String.class, "KontaktOsoba", false, "KONTAKT_OSOBA"),
    		KontaktOsoba_ASCII = new g_2(26, String.class, "KontaktOsoba_ASCII", false, "KontaktOsoba_ASCII");
}
