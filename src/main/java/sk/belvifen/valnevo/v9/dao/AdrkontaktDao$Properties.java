/*
 * Declares 33 g_2 constants for Adrkontakt at positions 0 to 32, with many of the same address and
 * contact names as AdresarDao$Properties but led by FirmaId and Kod. Id alone gets the true flag
 * and _id. Id, FirmaId and ServerId are boxed Long, LinkaPor is the only int and Dirty the only
 * boolean; every other field is String.
 */
package sk.belvifen.valnevo.v9.dao;

import q4.g_2;

/**
 * Properties of entity 'Adrkontakt'.
 * Can be used for referencing column names.
 */
public class AdrkontaktDao$Properties {
    public final static g_2 Id = new g_2(0, Long.class, "id", true, "_id");
    public final static g_2 FirmaId = new g_2(1, Long.class, "FirmaId", false, "FIRMA_ID");
    public final static g_2 Kod = new g_2(2, String.class, "Kod", false, "KOD");
    public final static g_2 Ico = new g_2(3, String.class, "Ico", false, "ICO");
    public final static g_2 Dic = new g_2(4, String.class, "Dic", false, "DIC");
    public final static g_2 IcDph = new g_2(5, String.class, "IcDph", false, "IC_DPH");
    public final static g_2 X_Nazov = new g_2(6, String.class, "X_Nazov", false, "X_Nazov");
    public final static g_2 X_Nazov_ASCII = new g_2(7, String.class, "X_Nazov_ASCII", false, "X_Nazov_ASCII");
    /**
     * A shared name does not share its position with AdresarDao$Properties: Ulica is 8 here and 6
     * there, so positions cannot be carried across the two classes.
     */
    public final static g_2 Ulica = new g_2(8, String.class, "Ulica", false, "ULICA");
    public final static g_2 Ulica2 = new g_2(9, String.class, "Ulica2", false, "ULICA2");
    public final static g_2 Psc = new g_2(10, String.class, "Psc", false, "PSC");
    public final static g_2 Obec = new g_2(11, String.class, "Obec", false, "OBEC");
    public final static g_2 Stat = new g_2(12, String.class, "Stat", false, "STAT");
    public final static g_2 Ulica_ASCII = new g_2(13, String.class, "Ulica_ASCII", false, "Ulica_ASCII");
    public final static g_2 Ulica2_ASCII = new g_2(14, String.class, "Ulica2_ASCII", false, "Ulica2_ASCII");
    public final static g_2 Obec_ASCII = new g_2(15, String.class, "Obec_ASCII", false, "Obec_ASCII");
    public final static g_2 Stat_ASCII = new g_2(16, String.class, "Stat_ASCII", false, "Stat_ASCII");
    /**
     * KodStatu and KontaktOsoba_ASCII have no counterpart in AdresarDao$Properties, which in turn
     * has Splatnost, CenovaHladina, PercZlavy, DlznikDPH, SposobUhrady and Druh that are absent
     * here.
     */
    public final static g_2 KodStatu = new g_2(17, String.class, "KodStatu", false, "KOD_STATU");
    public final static g_2 Telefon = new g_2(18, String.class, "Telefon", false, "TELEFON");
    public final static g_2 Fax = new g_2(19, String.class, "Fax", false, "FAX");
    public final static g_2 Mobil = new g_2(20, String.class, "Mobil", false, "MOBIL");
    public final static g_2 Email = new g_2(21, String.class, "Email", false, "EMAIL");
    public final static g_2 Www = new g_2(22, String.class, "Www", false, "WWW");
    public final static g_2 Linka = new g_2(23, String.class, "Linka", false, "LINKA");
    public final static g_2 LinkaPor = new g_2(24, int.class, "LinkaPor", false, "LINKA_POR");
    public final static g_2 KontaktOsoba = new g_2(25, String.class, "KontaktOsoba", false, "KONTAKT_OSOBA");
    /**
     * KontaktOsoba_ASCII keeps its mixed-case name as the last string, the same as the other
     * *_ASCII entries and X_Nazov.
     */
    public final static g_2 KontaktOsoba_ASCII = new g_2(26, String.class, "KontaktOsoba_ASCII", false, "KontaktOsoba_ASCII");
    public final static g_2 ServerId = new g_2(27, Long.class, "serverId", false, "serverId");
    public final static g_2 Dirty = new g_2(28, boolean.class, "dirty", false, "DIRTY");
    public final static g_2 Nazov1 = new g_2(29, String.class, "Nazov1", false, "NAZOV1");
    public final static g_2 Nazov1_ASCII = new g_2(30, String.class, "Nazov1_ASCII", false, "Nazov1_ASCII");
    public final static g_2 Nazov2 = new g_2(31, String.class, "Nazov2", false, "NAZOV2");
    public final static g_2 Nazov2_ASCII = new g_2(32, String.class, "Nazov2_ASCII", false, "Nazov2_ASCII");
};
