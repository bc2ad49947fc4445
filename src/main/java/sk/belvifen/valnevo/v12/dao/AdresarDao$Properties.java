/*
 * Declares the 36 columns of the Adresar entity as static ColumnProperty constants, one per field,
 * and holds no other state or methods. Each constructor call gives, in order, a position index,
 * the Java type of the value, a property name, a boolean flag and a column name. Indices run from
 * 0 to 35 in declaration order with no gaps or repeats, and the flag is true only on Id.
 */
package sk.belvifen.valnevo.v12.dao;

import orm.ColumnProperty;

/**
 * Properties of entity Adresar.
*/
public class AdresarDao$Properties {
    /**
     * Id is the only constant whose flag argument is true, and its column name "_id" breaks the
     * upper-case pattern used elsewhere; a new column added at the end would take index 36 and,
     * like the others, a false flag.
     */
    public final static ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
    public final static ColumnProperty Ico = new ColumnProperty(1, String.class, "Ico", false, "ICO");
    public final static ColumnProperty Dic = new ColumnProperty(2, String.class, "Dic", false, "DIC");
    public final static ColumnProperty IcDph = new ColumnProperty(3, String.class, "IcDph", false, "IC_DPH");
    /**
     * X_Nazov and every *_ASCII entry reuse the property name unchanged as the column name, while
     * most other entries map to an upper-case form with underscores, as IcDph maps to IC_DPH, so
     * both spelling styles exist in one table.
     */
    public final static ColumnProperty X_Nazov = new ColumnProperty(4, String.class, "X_Nazov", false, "X_Nazov");
    public final static ColumnProperty X_Nazov_ASCII = new ColumnProperty(5, String.class, "X_Nazov_ASCII", false, "X_Nazov_ASCII");
    public final static ColumnProperty Ulica = new ColumnProperty(6, String.class, "Ulica", false, "ULICA");
    public final static ColumnProperty Ulica2 = new ColumnProperty(7, String.class, "Ulica2", false, "ULICA2");
    public final static ColumnProperty Psc = new ColumnProperty(8, String.class, "Psc", false, "PSC");
    public final static ColumnProperty Obec = new ColumnProperty(9, String.class, "Obec", false, "OBEC");
    public final static ColumnProperty Stat = new ColumnProperty(10, String.class, "Stat", false, "STAT");
    public final static ColumnProperty Ulica_ASCII = new ColumnProperty(11, String.class, "Ulica_ASCII", false, "Ulica_ASCII");
    public final static ColumnProperty Ulica2_ASCII = new ColumnProperty(12, String.class, "Ulica2_ASCII", false, "Ulica2_ASCII");
    public final static ColumnProperty Obec_ASCII = new ColumnProperty(13, String.class, "Obec_ASCII", false, "Obec_ASCII");
    public final static ColumnProperty Stat_ASCII = new ColumnProperty(14, String.class, "Stat_ASCII", false, "Stat_ASCII");
    public final static ColumnProperty Telefon = new ColumnProperty(15, String.class, "Telefon", false, "TELEFON");
    public final static ColumnProperty Fax = new ColumnProperty(16, String.class, "Fax", false, "FAX");
    public final static ColumnProperty Mobil = new ColumnProperty(17, String.class, "Mobil", false, "MOBIL");
    public final static ColumnProperty Email = new ColumnProperty(18, String.class, "Email", false, "EMAIL");
    public final static ColumnProperty Www = new ColumnProperty(19, String.class, "Www", false, "WWW");
    public final static ColumnProperty Linka = new ColumnProperty(20, String.class, "Linka", false, "LINKA");
    /**
     * LinkaPor, Splatnost and CenovaHladina are declared with primitive int.class and PercZlavy
     * with double.class, unlike the boxed Long.class given for Id and ServerId.
     */
    public final static ColumnProperty LinkaPor = new ColumnProperty(21, int.class, "LinkaPor", false, "LINKA_POR");
    public final static ColumnProperty Splatnost = new ColumnProperty(22, int.class, "Splatnost", false, "SPLATNOST");
    public final static ColumnProperty CenovaHladina = new ColumnProperty(23, int.class, "CenovaHladina", false, "CENOVA_HLADINA");
    public final static ColumnProperty PercZlavy = new ColumnProperty(24, double.class, "PercZlavy", false, "PERC_ZLAVY");
    public final static ColumnProperty DlznikDPH = new ColumnProperty(25, boolean.class, "DlznikDPH", false, "DLZNIK_DPH");
    public final static ColumnProperty KontaktOsoba = new ColumnProperty(26, String.class, "KontaktOsoba", false, "KONTAKT_OSOBA");
    public final static ColumnProperty SposobUhrady = new ColumnProperty(27, String.class, "SposobUhrady", false, "SPOSOB_UHRADY");
    public final static ColumnProperty Druh = new ColumnProperty(28, String.class, "Druh", false, "DRUH");
    /**
     * The property name "serverId" starts in lower case and is reused as the column name, while
     * Dirty has the lower-case property name "dirty" but the column DIRTY.
     */
    public final static ColumnProperty ServerId = new ColumnProperty(29, Long.class, "serverId", false, "serverId");
    public final static ColumnProperty Dirty = new ColumnProperty(30, boolean.class, "dirty", false, "DIRTY");
    /**
     * Nazov1, Nazov2 and their ASCII pairs take indices 31 to 34, after Dirty, so the index order
     * follows declaration order rather than keeping related name columns together.
     */
    public final static ColumnProperty Nazov1 = new ColumnProperty(31, String.class, "Nazov1", false, "NAZOV1");
    public final static ColumnProperty Nazov1_ASCII = new ColumnProperty(32, String.class, "Nazov1_ASCII", false, "Nazov1_ASCII");
    public final static ColumnProperty Nazov2 = new ColumnProperty(33, String.class, "Nazov2", false, "NAZOV2");
    public final static ColumnProperty Nazov2_ASCII = new ColumnProperty(34, String.class, "Nazov2_ASCII", false, "Nazov2_ASCII");
    public final static ColumnProperty ZakaznickaKarta = new ColumnProperty(35, String.class, "zakaznickaKarta", false, "ZAKAZNICKA_KARTA");
}
