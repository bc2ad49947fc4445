/*
 * Lists 27 columns, ordinals 0 to 26, as g_2 constants. Each is built from an ordinal, a Java
 * class, a property name, a flag set only on Id and a column name, and Id maps to _id.
 */
package sk.belvifen.valnevo.v5.dao;

import q4.g_2;

public class AdrkontaktDao$Properties {
    public final static g_2 Id = new g_2(0, Long.class, "id", true, "_id");
    /**
     * FirmaId uses the boxed Long class, as Id does, and it is the only other Long column here.
     */
    public final static g_2 FirmaId = new g_2(1, Long.class, "FirmaId", false, "FIRMA_ID");
    public final static g_2 Kod = new g_2(2, String.class, "Kod", false, "KOD");
    public final static g_2 Ico = new g_2(3, String.class, "Ico", false, "ICO");
    public final static g_2 Dic = new g_2(4, String.class, "Dic", false, "DIC");
    public final static g_2 IcDph = new g_2(5, String.class, "IcDph", false, "IC_DPH");
    /**
     * X_Nazov and the entries ending in _ASCII use their mixed-case property name as the column
     * name. The remaining columns are upper case with underscores.
     */
    public final static g_2 X_Nazov = new g_2(6, String.class, "X_Nazov", false, "X_Nazov");
    public final static g_2 X_Nazov_ASCII = new g_2(7, String.class, "X_Nazov_ASCII", false, "X_Nazov_ASCII");
    public final static g_2 Ulica = new g_2(8, String.class, "Ulica", false, "ULICA");
    public final static g_2 Ulica2 = new g_2(9, String.class, "Ulica2", false, "ULICA2");
    public final static g_2 Psc = new g_2(10, String.class, "Psc", false, "PSC");
    public final static g_2 Obec = new g_2(11, String.class, "Obec", false, "OBEC");
    public final static g_2 Stat = new g_2(12, String.class, "Stat", false, "STAT");
    /**
     * The _ASCII columns at ordinals 13 to 16 mirror Ulica, Ulica2, Obec and Stat at 8, 9, 11 and
     * 12. Because KodStatu at 17 comes after them, these ordinals differ from the matching entries
     * in AdresarDao$Properties, so the two cannot be matched by ordinal.
     */
    public final static g_2 Ulica_ASCII = new g_2(13, String.class, "Ulica_ASCII", false, "Ulica_ASCII");
    public final static g_2 Ulica2_ASCII = new g_2(14, String.class, "Ulica2_ASCII", false, "Ulica2_ASCII");
    public final static g_2 Obec_ASCII = new g_2(15, String.class, "Obec_ASCII", false, "Obec_ASCII");
    public final static g_2 Stat_ASCII = new g_2(16, String.class, "Stat_ASCII", false, "Stat_ASCII");
    public final static g_2 KodStatu = new g_2(17, String.class, "KodStatu", false, "KOD_STATU");
    public final static g_2 Telefon = new g_2(18, String.class, "Telefon", false, "TELEFON");
    public final static g_2 Fax = new g_2(19, String.class, "Fax", false, "FAX");
    public final static g_2 Mobil = new g_2(20, String.class, "Mobil", false, "MOBIL");
    public final static g_2 Email = new g_2(21, String.class, "Email", false, "EMAIL");
    public final static g_2 Www = new g_2(22, String.class, "Www", false, "WWW");
    public final static g_2 Linka = new g_2(23, String.class, "Linka", false, "LINKA");
    /**
     * LinkaPor is the only int column. All other columns apart from Id and FirmaId are Strings.
     */
    public final static g_2 LinkaPor = new g_2(24, int.class, "LinkaPor", false, "LINKA_POR");
    public final static g_2 KontaktOsoba = new g_2(25, String.class, "KontaktOsoba", false, "KONTAKT_OSOBA");
    /**
     * KontaktOsoba_ASCII holds the last ordinal, 26. It has no counterpart in
     * AdresarDao$Properties, where KontaktOsoba has no ASCII column.
     */
    public final static g_2 KontaktOsoba_ASCII = new g_2(26, String.class, "KontaktOsoba_ASCII", false, "KontaktOsoba_ASCII");
};
