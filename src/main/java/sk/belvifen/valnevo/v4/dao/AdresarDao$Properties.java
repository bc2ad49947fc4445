/*
 * Maps a 28-column address-book table as constants at positions 0 to 27, where only Id carries the
 * true flag and the _id column name. Most columns are strings; three are ints, one is a double and
 * one a boolean. Nazov, Ulica, Ulica2, Obec and Stat each have an _ASCII companion stored as a
 * separate column, and nothing in these constants derives one from the other.
 */
package sk.belvifen.valnevo.v4.dao;

import persistence.ColumnProperty;

public class AdresarDao$Properties {
    public static final ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
    public static final ColumnProperty Ico = new ColumnProperty(1, String.class, "Ico", false, "ICO");
    public static final ColumnProperty Dic = new ColumnProperty(2, String.class, "Dic", false, "DIC");
    public static final ColumnProperty IcDph = new ColumnProperty(3, String.class, "IcDph", false, "IC_DPH");
    /**
     * X_Nazov and its ASCII companion reuse the property name as the column name instead of
     * upper-casing it, the same mixed-case style used by the four ASCII columns at 11 to 14.
     */
    public static final ColumnProperty X_Nazov = new ColumnProperty(4, String.class, "X_Nazov", false, "X_Nazov");
    public static final ColumnProperty X_Nazov_ASCII = new ColumnProperty(5, String.class, "X_Nazov_ASCII", false, "X_Nazov_ASCII");
    public static final ColumnProperty Ulica = new ColumnProperty(6, String.class, "Ulica", false, "ULICA");
    public static final ColumnProperty Ulica2 = new ColumnProperty(7, String.class, "Ulica2", false, "ULICA2");
    public static final ColumnProperty Psc = new ColumnProperty(8, String.class, "Psc", false, "PSC");
    public static final ColumnProperty Obec = new ColumnProperty(9, String.class, "Obec", false, "OBEC");
    public static final ColumnProperty Stat = new ColumnProperty(10, String.class, "Stat", false, "STAT");
    /**
     * The ASCII companions are grouped at 11 to 14, not beside their sources at 6, 7, 9 and 10, so
     * position order doesn't pair a field with its ASCII form.
     */
    public static final ColumnProperty Ulica_ASCII = new ColumnProperty(11, String.class, "Ulica_ASCII", false, "Ulica_ASCII");
    public static final ColumnProperty Ulica2_ASCII = new ColumnProperty(12, String.class, "Ulica2_ASCII", false, "Ulica2_ASCII");
    public static final ColumnProperty Obec_ASCII = new ColumnProperty(13, String.class, "Obec_ASCII", false, "Obec_ASCII");
    public static final ColumnProperty Stat_ASCII = new ColumnProperty(14, String.class, "Stat_ASCII", false, "Stat_ASCII");
    public static final ColumnProperty Telefon = new ColumnProperty(15, String.class, "Telefon", false, "TELEFON");
    public static final ColumnProperty Fax = new ColumnProperty(16, String.class, "Fax", false, "FAX");
    public static final ColumnProperty Mobil = new ColumnProperty(17, String.class, "Mobil", false, "MOBIL");
    public static final ColumnProperty Email = new ColumnProperty(18, String.class, "Email", false, "EMAIL");
    public static final ColumnProperty Www = new ColumnProperty(19, String.class, "Www", false, "WWW");
    public static final ColumnProperty Linka = new ColumnProperty(20, String.class, "Linka", false, "LINKA");
    /**
     * LinkaPor, Splatnost and CenovaHladina are primitive ints, so none can be null on the Java
     * side; an unset value must be some integer.
     */
    public static final ColumnProperty LinkaPor = new ColumnProperty(21, int.class, "LinkaPor", false, "LINKA_POR");
    public static final ColumnProperty Splatnost = new ColumnProperty(22, int.class, "Splatnost", false, "SPLATNOST");
    public static final ColumnProperty CenovaHladina = new ColumnProperty(23, int.class, "CenovaHladina", false, "CENOVA_HLADINA");
    /**
     * PercZlavy is a primitive double and DlznikDPH below it a primitive boolean, so the same
     * no-null rule applies to both.
     */
    public static final ColumnProperty PercZlavy = new ColumnProperty(24, double.class, "PercZlavy", false, "PERC_ZLAVY");
    public static final ColumnProperty DlznikDPH = new ColumnProperty(25, boolean.class, "DlznikDPH", false, "DLZNIK_DPH");
    public static final ColumnProperty KontaktOsoba = new ColumnProperty(26, String.class, "KontaktOsoba", false, "KONTAKT_OSOBA");
    public static final ColumnProperty SposobUhrady = new ColumnProperty(27, String.class, "SposobUhrady", false, "SPOSOB_UHRADY");
}
