/*
 * Declares 28 greenDAO Property constants, ordinals 0 to 27, each describing one column of the
 * table behind this entity. The constructor arguments are, in order, the ordinal, the Java type,
 * the property name, the primary-key flag and the column name. greenDAO uses such constants to
 * refer to columns, for example in query builder where conditions. Only Id, on column _id, is
 * flagged as primary key. Every constant is static and final and is fixed when the class is
 * initialised.
 */
package sk.belvifen.valnevo.v2.dao;

import de.greenrobot.dao.Property;

public class AdresarDao$Properties {

    public static final Property Id = new Property(0, Long.class, "id", true, "_id");

    public static final Property Ico = new Property(1, String.class, "Ico", false, "ICO");

    public static final Property Dic = new Property(2, String.class, "Dic", false, "DIC");

    public static final Property IcDph = new Property(3, String.class, "IcDph", false, "IC_DPH");

    /**
     * X_Nazov and X_Nazov_ASCII, like the other _ASCII columns in this class, reuse the mixed-case
     * property name as the column name instead of an upper-case form.
     */
    public static final Property X_Nazov = new Property(4, String.class, "X_Nazov", false, "X_Nazov");

    public static final Property X_Nazov_ASCII = new Property(5, String.class, "X_Nazov_ASCII", false,
            "X_Nazov_ASCII");

    public static final Property Ulica = new Property(6, String.class, "Ulica", false, "ULICA");

    public static final Property Ulica2 = new Property(7, String.class, "Ulica2", false, "ULICA2");

    public static final Property Psc = new Property(8, String.class, "Psc", false, "PSC");

    public static final Property Obec = new Property(9, String.class, "Obec", false, "OBEC");

    public static final Property Stat = new Property(10, String.class, "Stat", false, "STAT");

    /**
     * The four _ASCII columns at ordinals 11 to 14 carry the stems of Ulica, Ulica2, Obec and
     * Stat, which sit at 6, 7, 9 and 10. They are declared independently, and nothing here derives
     * one value from the other.
     */
    public static final Property Ulica_ASCII = new Property(11, String.class, "Ulica_ASCII", false,
            "Ulica_ASCII");

    public static final Property Ulica2_ASCII = new Property(12, String.class, "Ulica2_ASCII", false,
            "Ulica2_ASCII");

    public static final Property Obec_ASCII = new Property(13, String.class, "Obec_ASCII", false,
            "Obec_ASCII");

    public static final Property Stat_ASCII = new Property(14, String.class, "Stat_ASCII", false,
            "Stat_ASCII");

    public static final Property Telefon = new Property(15, String.class, "Telefon", false, "TELEFON");

    public static final Property Fax = new Property(16, String.class, "Fax", false, "FAX");

    public static final Property Mobil = new Property(17, String.class, "Mobil", false, "MOBIL");

    public static final Property Email = new Property(18, String.class, "Email", false, "EMAIL");

    public static final Property Www = new Property(19, String.class, "Www", false, "WWW");

    public static final Property Linka = new Property(20, String.class, "Linka", false, "LINKA");

    /**
     * LinkaPor, Splatnost and CenovaHladina are primitive int, PercZlavy is a primitive double and
     * DlznikDPH is a primitive boolean. These five cannot hold null in Java, unlike the String
     * columns around them.
     */
    public static final Property LinkaPor = new Property(21, int.class, "LinkaPor", false, "LINKA_POR");

    public static final Property Splatnost = new Property(22, int.class, "Splatnost", false, "SPLATNOST");

    public static final Property CenovaHladina = new Property(23, int.class, "CenovaHladina", false,
            "CENOVA_HLADINA");

    public static final Property PercZlavy = new Property(24, double.class, "PercZlavy", false,
            "PERC_ZLAVY");

    public static final Property DlznikDPH = new Property(25, boolean.class, "DlznikDPH", false,
            "DLZNIK_DPH");

    public static final Property KontaktOsoba = new Property(26, String.class, "KontaktOsoba", false,
            "KONTAKT_OSOBA");

    /**
     * SposobUhrady closes the list at ordinal 27, the highest in this class.
     */
    public static final Property SposobUhrady = new Property(27, String.class, "SposobUhrady", false,
            "SPOSOB_UHRADY");
}
