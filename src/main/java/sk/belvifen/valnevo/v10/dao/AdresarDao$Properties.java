package sk.belvifen.valnevo.v10.dao;

import de.greenrobot.dao.Property;

/**
 * Column properties of the Adresar entity.
 */
public class AdresarDao$Properties {

    /**
     * Each entry passes an index, a Java type, a name string, a boolean and an upper-case name
     * string. Indexes run 0 to 34 with no gaps, and the boolean is true only for Id. Inserting a
     * column in the middle shifts every later index.
     */
    public static final Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * The two strings can't be derived from each other by one rule: Ico becomes ICO, but IcDph
     * becomes IC_DPH.
     */
    public static final Property Ico = new Property(1, String.class, "Ico", false, "ICO");
    public static final Property Dic = new Property(2, String.class, "Dic", false, "DIC");
    public static final Property IcDph = new Property(3, String.class, "IcDph", false, "IC_DPH");
    public static final Property X_Nazov = new Property(4, String.class, "X_Nazov", false, "X_Nazov");
    public static final Property X_Nazov_ASCII = new Property(5, String.class, "X_Nazov_ASCII", false, "X_Nazov_ASCII");
    public static final Property Ulica = new Property(6, String.class, "Ulica", false, "ULICA");
    public static final Property Ulica2 = new Property(7, String.class, "Ulica2", false, "ULICA2");
    public static final Property Psc = new Property(8, String.class, "Psc", false, "PSC");
    public static final Property Obec = new Property(9, String.class, "Obec", false, "OBEC");
    public static final Property Stat = new Property(10, String.class, "Stat", false, "STAT");
    /**
     * The _ASCII columns keep mixed case in both strings, unlike their base columns (Ulica becomes
     * ULICA, but Ulica_ASCII stays as it is).
     */
    public static final Property Ulica_ASCII = new Property(11, String.class, "Ulica_ASCII", false, "Ulica_ASCII");
    public static final Property Ulica2_ASCII = new Property(12, String.class, "Ulica2_ASCII", false, "Ulica2_ASCII");
    public static final Property Obec_ASCII = new Property(13, String.class, "Obec_ASCII", false, "Obec_ASCII");
    public static final Property Stat_ASCII = new Property(14, String.class, "Stat_ASCII", false, "Stat_ASCII");
    public static final Property Telefon = new Property(15, String.class, "Telefon", false, "TELEFON");
    public static final Property Fax = new Property(16, String.class, "Fax", false, "FAX");
    public static final Property Mobil = new Property(17, String.class, "Mobil", false, "MOBIL");
    public static final Property Email = new Property(18, String.class, "Email", false, "EMAIL");
    public static final Property Www = new Property(19, String.class, "Www", false, "WWW");
    public static final Property Linka = new Property(20, String.class, "Linka", false, "LINKA");
    /**
     * LinkaPor, Splatnost and CenovaHladina use primitive int, so unlike the boxed Long columns
     * they cannot represent null.
     */
    public static final Property LinkaPor = new Property(21, int.class, "LinkaPor", false, "LINKA_POR");
    public static final Property Splatnost = new Property(22, int.class, "Splatnost", false, "SPLATNOST");
    public static final Property CenovaHladina = new Property(23, int.class, "CenovaHladina", false, "CENOVA_HLADINA");
    /**
     * PercZlavy is a primitive double and DlznikDPH below is a primitive boolean, so neither can
     * be null.
     */
    public static final Property PercZlavy = new Property(24, double.class, "PercZlavy", false, "PERC_ZLAVY");
    public static final Property DlznikDPH = new Property(25, boolean.class, "DlznikDPH", false, "DLZNIK_DPH");
    public static final Property KontaktOsoba = new Property(26, String.class, "KontaktOsoba", false, "KONTAKT_OSOBA");
    public static final Property SposobUhrady = new Property(27, String.class, "SposobUhrady", false, "SPOSOB_UHRADY");
    public static final Property Druh = new Property(28, String.class, "Druh", false, "DRUH");
    /**
     * ServerId is a boxed Long and may be null. Its name string is the lower-case serverId, and
     * Dirty below uses dirty for the name but DIRTY for the column.
     */
    public static final Property ServerId = new Property(29, Long.class, "serverId", false, "serverId");
    public static final Property Dirty = new Property(30, boolean.class, "dirty", false, "DIRTY");
    /**
     * The Nazov1 and Nazov2 pairs come after serverId and dirty rather than next to X_Nazov, so
     * they take the last indexes, 31 to 34.
     */
    public static final Property Nazov1 = new Property(31, String.class, "Nazov1", false, "NAZOV1");
    public static final Property Nazov1_ASCII = new Property(32, String.class, "Nazov1_ASCII", false, "Nazov1_ASCII");
    public static final Property Nazov2 = new Property(33, String.class, "Nazov2", false, "NAZOV2");
    public static final Property Nazov2_ASCII = new Property(34, String.class, "Nazov2_ASCII", false, "Nazov2_ASCII");
}
