/*
 * Declares twenty-eight Property constants, ordinals 0 to 27, for the Adresar entity. Id is the
 * only flagged constant and the only boxed Long. Text fields are String, LinkaPor, Splatnost and
 * CenovaHladina are int, PercZlavy is double and DlznikDPH is boolean. Several text fields have an
 * _ASCII companion, declared as a group after the originals.
 */
package sk.belvifen.valnevo.v6.dao;

import q4.Property;

/**
 * Properties of entity 'Adresar'.
 */
public class AdresarDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Ico = new Property(1, String.class, "Ico", false, "ICO");
    public final static Property Dic = new Property(2, String.class, "Dic", false, "DIC");
    public final static Property IcDph = new Property(3, String.class, "IcDph", false, "IC_DPH");
    /**
     * X_Nazov and X_Nazov_ASCII, like the later _ASCII fields, use the field name itself as the
     * second name rather than an upper-case form, so these second names must be copied exactly.
     */
    public final static Property X_Nazov = new Property(4, String.class, "X_Nazov", false, "X_Nazov");
    public final static Property X_Nazov_ASCII = new Property(5, String.class, "X_Nazov_ASCII", false, "X_Nazov_ASCII");
    public final static Property Ulica = new Property(6, String.class, "Ulica", false, "ULICA");
    public final static Property Ulica2 = new Property(7, String.class, "Ulica2", false, "ULICA2");
    public final static Property Psc = new Property(8, String.class, "Psc", false, "PSC");
    public final static Property Obec = new Property(9, String.class, "Obec", false, "OBEC");
    public final static Property Stat = new Property(10, String.class, "Stat", false, "STAT");
    /**
     * The four _ASCII companions at ordinals 11 to 14 follow the order of Ulica, Ulica2, Obec and
     * Stat at 6, 7, 9 and 10. Psc at 8 has no companion.
     */
    public final static Property Ulica_ASCII = new Property(11, String.class, "Ulica_ASCII", false, "Ulica_ASCII");
    public final static Property Ulica2_ASCII = new Property(12, String.class, "Ulica2_ASCII", false, "Ulica2_ASCII");
    public final static Property Obec_ASCII = new Property(13, String.class, "Obec_ASCII", false, "Obec_ASCII");
    public final static Property Stat_ASCII = new Property(14, String.class, "Stat_ASCII", false, "Stat_ASCII");
    public final static Property Telefon = new Property(15, String.class, "Telefon", false, "TELEFON");
    public final static Property Fax = new Property(16, String.class, "Fax", false, "FAX");
    public final static Property Mobil = new Property(17, String.class, "Mobil", false, "MOBIL");
    public final static Property Email = new Property(18, String.class, "Email", false, "EMAIL");
    public final static Property Www = new Property(19, String.class, "Www", false, "WWW");
    /**
     * Linka is a String, while LinkaPor next to it is an int.
     */
    public final static Property Linka = new Property(20, String.class, "Linka", false, "LINKA");
    public final static Property LinkaPor = new Property(21, int.class, "LinkaPor", false, "LINKA_POR");
    public final static Property Splatnost = new Property(22, int.class, "Splatnost", false, "SPLATNOST");
    /**
     * CenovaHladina is an int here, the same type as the CenovaHladina constant of Doklad in this
     * package.
     */
    public final static Property CenovaHladina = new Property(23, int.class, "CenovaHladina", false, "CENOVA_HLADINA");
    public final static Property PercZlavy = new Property(24, double.class, "PercZlavy", false, "PERC_ZLAVY");
    public final static Property DlznikDPH = new Property(25, boolean.class, "DlznikDPH", false, "DLZNIK_DPH");
    public final static Property KontaktOsoba = new Property(26, String.class, "KontaktOsoba", false, "KONTAKT_OSOBA");
    /**
     * SposobUhrady ends the run at 27, so a constant added after it would continue with 28.
     */
    public final static Property SposobUhrady = new Property(27, String.class, "SposobUhrady", false, "SPOSOB_UHRADY");
}
