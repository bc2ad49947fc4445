/*
 * Defines 36 public static final g_2 constants and builds each one in the static block from five
 * arguments: a position, a Java type, a name, a boolean flag and a second string. The fields are
 * final, so each is assigned exactly once, when the class is first initialized. The positions run
 * from 0 through 35 in declaration order with no gaps. Id is the only entry that passes true as
 * the flag. The other classes in this package repeat the same pattern, but each numbers its own
 * positions from 0.
 */
package sk.belvifen.valnevo.v14.dao;

import q4.g_2;

public class AdresarDao$Properties
{
    public static final g_2 Id;
    public static final g_2 Ico;
    public static final g_2 Dic;
    public static final g_2 IcDph;
    public static final g_2 X_Nazov;
    public static final g_2 X_Nazov_ASCII;
    public static final g_2 Ulica;
    public static final g_2 Ulica2;
    public static final g_2 Psc;
    public static final g_2 Obec;
    public static final g_2 Stat;
    public static final g_2 Ulica_ASCII;
    public static final g_2 Ulica2_ASCII;
    public static final g_2 Obec_ASCII;
    public static final g_2 Stat_ASCII;
    public static final g_2 Telefon;
    public static final g_2 Fax;
    public static final g_2 Mobil;
    public static final g_2 Email;
    public static final g_2 Www;
    public static final g_2 Linka;
    public static final g_2 LinkaPor;
    public static final g_2 Splatnost;
    public static final g_2 CenovaHladina;
    public static final g_2 PercZlavy;
    public static final g_2 DlznikDPH;
    public static final g_2 KontaktOsoba;
    public static final g_2 SposobUhrady;
    public static final g_2 Druh;
    public static final g_2 ServerId;
    public static final g_2 Dirty;
    public static final g_2 Nazov1;
    public static final g_2 Nazov1_ASCII;
    public static final g_2 Nazov2;
    public static final g_2 Nazov2_ASCII;
    public static final g_2 ZakaznickaKarta;

    /**
     * All members are static, so an instance of this class holds no state.
     */
    public AdresarDao$Properties() {
    }

    static {
        // Id passes the wrapper Long.class, while LinkaPor passes the primitive int type. Its
        // fifth argument "_id" is the one string that does not follow the upper-case form of the
        // name.
        Id = new g_2(0, Long.class, "id", true, "_id");
        Ico = new g_2(1, String.class, "Ico", false, "ICO");
        Dic = new g_2(2, String.class, "Dic", false, "DIC");
        IcDph = new g_2(3, String.class, "IcDph", false, "IC_DPH");
        X_Nazov = new g_2(4, String.class, "X_Nazov", false, "X_Nazov");
        // Each _ASCII entry passes the same string as both name and fifth argument, instead of the
        // upper-case underscore form. For example, "Ulica" gives "ULICA", but "Ulica_ASCII" stays
        // "Ulica_ASCII".
        X_Nazov_ASCII = new g_2(5, String.class, "X_Nazov_ASCII", false, "X_Nazov_ASCII");
        Ulica = new g_2(6, String.class, "Ulica", false, "ULICA");
        Ulica2 = new g_2(7, String.class, "Ulica2", false, "ULICA2");
        Psc = new g_2(8, String.class, "Psc", false, "PSC");
        Obec = new g_2(9, String.class, "Obec", false, "OBEC");
        Stat = new g_2(10, String.class, "Stat", false, "STAT");
        Ulica_ASCII = new g_2(11, String.class, "Ulica_ASCII", false, "Ulica_ASCII");
        Ulica2_ASCII = new g_2(12, String.class, "Ulica2_ASCII", false, "Ulica2_ASCII");
        Obec_ASCII = new g_2(13, String.class, "Obec_ASCII", false, "Obec_ASCII");
        Stat_ASCII = new g_2(14, String.class, "Stat_ASCII", false, "Stat_ASCII");
        Telefon = new g_2(15, String.class, "Telefon", false, "TELEFON");
        Fax = new g_2(16, String.class, "Fax", false, "FAX");
        Mobil = new g_2(17, String.class, "Mobil", false, "MOBIL");
        Email = new g_2(18, String.class, "Email", false, "EMAIL");
        Www = new g_2(19, String.class, "Www", false, "WWW");
        Linka = new g_2(20, String.class, "Linka", false, "LINKA");
        LinkaPor = new g_2(21, Integer.TYPE, "LinkaPor", false, "LINKA_POR");
        // clazz is Integer.TYPE, the primitive int class, kept in a local so that Splatnost and
        // CenovaHladina pass the same Class object that LinkaPor passes directly.
        final Class clazz = Integer.TYPE;
        Splatnost = new g_2(22, clazz, "Splatnost", false, "SPLATNOST");
        CenovaHladina = new g_2(23, clazz, "CenovaHladina", false, "CENOVA_HLADINA");
        // PercZlavy is the only entry in this class that passes the primitive double type.
        PercZlavy = new g_2(24, Double.TYPE, "PercZlavy", false, "PERC_ZLAVY");
        DlznikDPH = new g_2(25, Boolean.TYPE, "DlznikDPH", false, "DLZNIK_DPH");
        KontaktOsoba = new g_2(26, String.class, "KontaktOsoba", false, "KONTAKT_OSOBA");
        SposobUhrady = new g_2(27, String.class, "SposobUhrady", false, "SPOSOB_UHRADY");
        Druh = new g_2(28, String.class, "Druh", false, "DRUH");
        // ServerId and Dirty use names that start with a lower-case letter. ServerId also keeps
        // "serverId" unchanged as its fifth argument, while Dirty's becomes "DIRTY".
        ServerId = new g_2(29, Long.class, "serverId", false, "serverId");
        Dirty = new g_2(30, Boolean.TYPE, "dirty", false, "DIRTY");
        Nazov1 = new g_2(31, String.class, "Nazov1", false, "NAZOV1");
        Nazov1_ASCII = new g_2(32, String.class, "Nazov1_ASCII", false, "Nazov1_ASCII");
        Nazov2 = new g_2(33, String.class, "Nazov2", false, "NAZOV2");
        Nazov2_ASCII = new g_2(34, String.class, "Nazov2_ASCII", false, "Nazov2_ASCII");
        // ZakaznickaKarta closes the sequence at position 35, so the 36 fields use positions 0
        // through 35.
        ZakaznickaKarta = new g_2(35, String.class, "zakaznickaKarta", false, "ZAKAZNICKA_KARTA");
    }
}
