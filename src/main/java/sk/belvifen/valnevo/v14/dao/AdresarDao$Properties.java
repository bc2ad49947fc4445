package sk.belvifen.valnevo.v14.dao;

import de.greenrobot.dao.Property;

/**
 * One Property per column, all built once in the static block below. The first argument runs from 0 to
 * 35 in declaration order, with no gap or repeat. Any new entry needs the next free number.
 */
public class AdresarDao$Properties
{
    public static final Property Id;
    public static final Property Ico;
    public static final Property Dic;
    public static final Property IcDph;
    public static final Property X_Nazov;
    public static final Property X_Nazov_ASCII;
    public static final Property Ulica;
    public static final Property Ulica2;
    public static final Property Psc;
    public static final Property Obec;
    public static final Property Stat;
    public static final Property Ulica_ASCII;
    public static final Property Ulica2_ASCII;
    public static final Property Obec_ASCII;
    public static final Property Stat_ASCII;
    public static final Property Telefon;
    public static final Property Fax;
    public static final Property Mobil;
    public static final Property Email;
    public static final Property Www;
    public static final Property Linka;
    public static final Property LinkaPor;
    public static final Property Splatnost;
    public static final Property CenovaHladina;
    public static final Property PercZlavy;
    public static final Property DlznikDPH;
    public static final Property KontaktOsoba;
    public static final Property SposobUhrady;
    public static final Property Druh;
    public static final Property ServerId;
    public static final Property Dirty;
    public static final Property Nazov1;
    public static final Property Nazov1_ASCII;
    public static final Property Nazov2;
    public static final Property Nazov2_ASCII;
    public static final Property ZakaznickaKarta;

    public AdresarDao$Properties() {
    }

    static {
        // Id is the only entry here given true as the fourth argument. Its column string "_id"
        // differs from its Java name "id".
        Id = new Property(0, Long.class, "id", true, "_id");
        Ico = new Property(1, String.class, "Ico", false, "ICO");
        Dic = new Property(2, String.class, "Dic", false, "DIC");
        IcDph = new Property(3, String.class, "IcDph", false, "IC_DPH");
        // Unlike the upper-case column names such as ULICA, this one and the _ASCII columns keep
        // the Java spelling. Keep each pair exactly as written.
        X_Nazov = new Property(4, String.class, "X_Nazov", false, "X_Nazov");
        X_Nazov_ASCII = new Property(5, String.class, "X_Nazov_ASCII", false, "X_Nazov_ASCII");
        Ulica = new Property(6, String.class, "Ulica", false, "ULICA");
        Ulica2 = new Property(7, String.class, "Ulica2", false, "ULICA2");
        Psc = new Property(8, String.class, "Psc", false, "PSC");
        Obec = new Property(9, String.class, "Obec", false, "OBEC");
        Stat = new Property(10, String.class, "Stat", false, "STAT");
        Ulica_ASCII = new Property(11, String.class, "Ulica_ASCII", false, "Ulica_ASCII");
        Ulica2_ASCII = new Property(12, String.class, "Ulica2_ASCII", false, "Ulica2_ASCII");
        Obec_ASCII = new Property(13, String.class, "Obec_ASCII", false, "Obec_ASCII");
        Stat_ASCII = new Property(14, String.class, "Stat_ASCII", false, "Stat_ASCII");
        Telefon = new Property(15, String.class, "Telefon", false, "TELEFON");
        Fax = new Property(16, String.class, "Fax", false, "FAX");
        Mobil = new Property(17, String.class, "Mobil", false, "MOBIL");
        Email = new Property(18, String.class, "Email", false, "EMAIL");
        Www = new Property(19, String.class, "Www", false, "WWW");
        Linka = new Property(20, String.class, "Linka", false, "LINKA");
        // Integer.TYPE is the primitive int class, not the boxed Integer, so LinkaPor is declared
        // as a plain int.
        LinkaPor = new Property(21, Integer.TYPE, "LinkaPor", false, "LINKA_POR");
        // clazz is shared by Splatnost and CenovaHladina, so changing it retypes both.
        final Class clazz = Integer.TYPE;
        Splatnost = new Property(22, clazz, "Splatnost", false, "SPLATNOST");
        CenovaHladina = new Property(23, clazz, "CenovaHladina", false, "CENOVA_HLADINA");
        // PercZlavy and DlznikDPH also use primitive classes (double, boolean), unlike the boxed
        // Long.class of Id and ServerId.
        PercZlavy = new Property(24, Double.TYPE, "PercZlavy", false, "PERC_ZLAVY");
        DlznikDPH = new Property(25, Boolean.TYPE, "DlznikDPH", false, "DLZNIK_DPH");
        KontaktOsoba = new Property(26, String.class, "KontaktOsoba", false, "KONTAKT_OSOBA");
        SposobUhrady = new Property(27, String.class, "SposobUhrady", false, "SPOSOB_UHRADY");
        Druh = new Property(28, String.class, "Druh", false, "DRUH");
        // serverId, dirty and zakaznickaKarta start lower case in the Java name, unlike the
        // capitalised field names.
        ServerId = new Property(29, Long.class, "serverId", false, "serverId");
        Dirty = new Property(30, Boolean.TYPE, "dirty", false, "DIRTY");
        Nazov1 = new Property(31, String.class, "Nazov1", false, "NAZOV1");
        Nazov1_ASCII = new Property(32, String.class, "Nazov1_ASCII", false, "Nazov1_ASCII");
        Nazov2 = new Property(33, String.class, "Nazov2", false, "NAZOV2");
        Nazov2_ASCII = new Property(34, String.class, "Nazov2_ASCII", false, "Nazov2_ASCII");
        ZakaznickaKarta = new Property(35, String.class, "zakaznickaKarta", false, "ZAKAZNICKA_KARTA");
    }
}
