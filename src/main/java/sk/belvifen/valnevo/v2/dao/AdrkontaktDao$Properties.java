/*
 * Declares 27 static ColumnProperty descriptors, ordinals 0 to 26, for the entity the class
 * Javadoc names, with the boolean set to true only on Id over column _id. Many columns share
 * property name, type and column name with AdresarDao$Properties, but at higher ordinals because
 * FirmaId and Kod occupy 1 and 2. For example, Ico is 1 there and 3 here, and Stat_ASCII is 14
 * there and 16 here.
 */
package sk.belvifen.valnevo.v2.dao;

import orm.ColumnProperty;

/**
 * Properties of entity 'Adrkontakt'.
 */
public class AdrkontaktDao$Properties {

    public static final ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");

    /**
     * FirmaId is a boxed Long with the same column name, FIRMA_ID, as in SaldoDao$Properties and
     * SCennikDao$Properties.
     */
    public static final ColumnProperty FirmaId = new ColumnProperty(1, Long.class, "FirmaId", false, "FIRMA_ID");

    public static final ColumnProperty Kod = new ColumnProperty(2, String.class, "Kod", false, "KOD");

    public static final ColumnProperty Ico = new ColumnProperty(3, String.class, "Ico", false, "ICO");

    public static final ColumnProperty Dic = new ColumnProperty(4, String.class, "Dic", false, "DIC");

    public static final ColumnProperty IcDph = new ColumnProperty(5, String.class, "IcDph", false, "IC_DPH");

    public static final ColumnProperty X_Nazov = new ColumnProperty(6, String.class, "X_Nazov", false, "X_Nazov");

    public static final ColumnProperty X_Nazov_ASCII = new ColumnProperty(7, String.class, "X_Nazov_ASCII", false,
            "X_Nazov_ASCII");

    public static final ColumnProperty Ulica = new ColumnProperty(8, String.class, "Ulica", false, "ULICA");

    public static final ColumnProperty Ulica2 = new ColumnProperty(9, String.class, "Ulica2", false, "ULICA2");

    public static final ColumnProperty Psc = new ColumnProperty(10, String.class, "Psc", false, "PSC");

    public static final ColumnProperty Obec = new ColumnProperty(11, String.class, "Obec", false, "OBEC");

    public static final ColumnProperty Stat = new ColumnProperty(12, String.class, "Stat", false, "STAT");

    public static final ColumnProperty Ulica_ASCII = new ColumnProperty(13, String.class, "Ulica_ASCII", false,
            "Ulica_ASCII");

    public static final ColumnProperty Ulica2_ASCII = new ColumnProperty(14, String.class, "Ulica2_ASCII", false,
            "Ulica2_ASCII");

    public static final ColumnProperty Obec_ASCII = new ColumnProperty(15, String.class, "Obec_ASCII", false,
            "Obec_ASCII");

    public static final ColumnProperty Stat_ASCII = new ColumnProperty(16, String.class, "Stat_ASCII", false,
            "Stat_ASCII");

    /**
     * KodStatu at 17 has no counterpart in AdresarDao$Properties. As a result Telefon through
     * LinkaPor sit three places higher here than there, for example Telefon at 18 instead of 15.
     */
    public static final ColumnProperty KodStatu = new ColumnProperty(17, String.class, "KodStatu", false, "KOD_STATU");

    public static final ColumnProperty Telefon = new ColumnProperty(18, String.class, "Telefon", false, "TELEFON");

    public static final ColumnProperty Fax = new ColumnProperty(19, String.class, "Fax", false, "FAX");

    public static final ColumnProperty Mobil = new ColumnProperty(20, String.class, "Mobil", false, "MOBIL");

    public static final ColumnProperty Email = new ColumnProperty(21, String.class, "Email", false, "EMAIL");

    public static final ColumnProperty Www = new ColumnProperty(22, String.class, "Www", false, "WWW");

    public static final ColumnProperty Linka = new ColumnProperty(23, String.class, "Linka", false, "LINKA");

    /**
     * LinkaPor is the only primitive-typed descriptor in this class, and every other one is Long
     * or String.
     */
    public static final ColumnProperty LinkaPor = new ColumnProperty(24, int.class, "LinkaPor", false, "LINKA_POR");

    /**
     * Splatnost, CenovaHladina, PercZlavy, DlznikDPH and SposobUhrady from AdresarDao$Properties
     * have no descriptor here. KontaktOsoba_ASCII is added after KontaktOsoba as the last
     * descriptor, at 26.
     */
    public static final ColumnProperty KontaktOsoba = new ColumnProperty(25, String.class, "KontaktOsoba", false,
            "KONTAKT_OSOBA");

    public static final ColumnProperty KontaktOsoba_ASCII = new ColumnProperty(26, String.class, "KontaktOsoba_ASCII",
            false, "KontaktOsoba_ASCII");
}
