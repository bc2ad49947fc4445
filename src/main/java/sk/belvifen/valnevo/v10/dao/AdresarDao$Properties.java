/*
 * Declares one shared ColumnProperty constant for each column of the Adresar entity. Each constant
 * gets, in argument order, its position, Java type, property name, key flag and column name.
 * Positions run from 0 to 34 without gaps, so the list order is the column order. Only Id passes
 * true as the key flag. The column strings follow no single case rule, so code that names a column
 * should reuse these constants rather than retype the string.
 */
package sk.belvifen.valnevo.v10.dao;

import orm.ColumnProperty;

/**
 * Column properties of the Adresar entity.
 */
public class AdresarDao$Properties {

    /**
     * The only key column. Its type is a boxed Long, so the value can be null, unlike the
     * primitive int and double columns further down. Its column name is "_id", not "ID".
     */
    public static final ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
    public static final ColumnProperty Ico = new ColumnProperty(1, String.class, "Ico", false, "ICO");
    public static final ColumnProperty Dic = new ColumnProperty(2, String.class, "Dic", false, "DIC");
    public static final ColumnProperty IcDph = new ColumnProperty(3, String.class, "IcDph", false, "IC_DPH");
    /**
     * The column name keeps the property's mixed case ("X_Nazov") instead of the upper snake case
     * used by ULICA or TELEFON, so queries that spell column names by hand should copy it from
     * here.
     */
    public static final ColumnProperty X_Nazov = new ColumnProperty(4, String.class, "X_Nazov", false, "X_Nazov");
    /**
     * Each *_ASCII column shares its stem with a text column, e.g. X_Nazov at 4 and X_Nazov_ASCII
     * at 5, and its column name also keeps mixed case.
     */
    public static final ColumnProperty X_Nazov_ASCII = new ColumnProperty(5, String.class, "X_Nazov_ASCII", false, "X_Nazov_ASCII");
    public static final ColumnProperty Ulica = new ColumnProperty(6, String.class, "Ulica", false, "ULICA");
    public static final ColumnProperty Ulica2 = new ColumnProperty(7, String.class, "Ulica2", false, "ULICA2");
    public static final ColumnProperty Psc = new ColumnProperty(8, String.class, "Psc", false, "PSC");
    public static final ColumnProperty Obec = new ColumnProperty(9, String.class, "Obec", false, "OBEC");
    public static final ColumnProperty Stat = new ColumnProperty(10, String.class, "Stat", false, "STAT");
    /**
     * The ASCII columns for Ulica, Ulica2, Obec and Stat sit at positions 11 to 14, after Stat at
     * 10, not next to the columns that share their stems.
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
     * LinkaPor, Splatnost and CenovaHladina use primitive int.class, and PercZlavy uses
     * double.class. Primitive types have no null value, unlike the boxed Long of Id and ServerId.
     */
    public static final ColumnProperty LinkaPor = new ColumnProperty(21, int.class, "LinkaPor", false, "LINKA_POR");
    public static final ColumnProperty Splatnost = new ColumnProperty(22, int.class, "Splatnost", false, "SPLATNOST");
    public static final ColumnProperty CenovaHladina = new ColumnProperty(23, int.class, "CenovaHladina", false, "CENOVA_HLADINA");
    public static final ColumnProperty PercZlavy = new ColumnProperty(24, double.class, "PercZlavy", false, "PERC_ZLAVY");
    public static final ColumnProperty DlznikDPH = new ColumnProperty(25, boolean.class, "DlznikDPH", false, "DLZNIK_DPH");
    public static final ColumnProperty KontaktOsoba = new ColumnProperty(26, String.class, "KontaktOsoba", false, "KONTAKT_OSOBA");
    public static final ColumnProperty SposobUhrady = new ColumnProperty(27, String.class, "SposobUhrady", false, "SPOSOB_UHRADY");
    public static final ColumnProperty Druh = new ColumnProperty(28, String.class, "Druh", false, "DRUH");
    /**
     * The constant is ServerId but the property name is lower-camel "serverId", and the column
     * name is that same string, not SERVER_ID.
     */
    public static final ColumnProperty ServerId = new ColumnProperty(29, Long.class, "serverId", false, "serverId");
    /**
     * The property name "dirty" is lowercase while the column is "DIRTY". The flag is a primitive
     * boolean.
     */
    public static final ColumnProperty Dirty = new ColumnProperty(30, boolean.class, "dirty", false, "DIRTY");
    public static final ColumnProperty Nazov1 = new ColumnProperty(31, String.class, "Nazov1", false, "NAZOV1");
    public static final ColumnProperty Nazov1_ASCII = new ColumnProperty(32, String.class, "Nazov1_ASCII", false, "Nazov1_ASCII");
    public static final ColumnProperty Nazov2 = new ColumnProperty(33, String.class, "Nazov2", false, "NAZOV2");
    /**
     * The last position is 34, so a new column would take 35 to keep the sequence without gaps.
     */
    public static final ColumnProperty Nazov2_ASCII = new ColumnProperty(34, String.class, "Nazov2_ASCII", false, "Nazov2_ASCII");
}
