package sk.belvifen.valnevo.v9.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity 'Adrkontakt'.
 * Can be used for referencing column names.
 */
public class AdrkontaktDao$Properties {
    /**
     * Indexes run from 0 to 32 in declaration order, and only Id carries true and maps to _id.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * FirmaId is a boxed Long, so a contact row can hold null here.
     */
    public final static Property FirmaId = new Property(1, Long.class, "FirmaId", false, "FIRMA_ID");
    public final static Property Kod = new Property(2, String.class, "Kod", false, "KOD");
    public final static Property Ico = new Property(3, String.class, "Ico", false, "ICO");
    public final static Property Dic = new Property(4, String.class, "Dic", false, "DIC");
    public final static Property IcDph = new Property(5, String.class, "IcDph", false, "IC_DPH");
    /**
     * X_Nazov, KontaktOsoba_ASCII and every other _ASCII column keep mixed-case names, while most
     * other columns are upper case.
     */
    public final static Property X_Nazov = new Property(6, String.class, "X_Nazov", false, "X_Nazov");
    public final static Property X_Nazov_ASCII = new Property(7, String.class, "X_Nazov_ASCII", false, "X_Nazov_ASCII");
    public final static Property Ulica = new Property(8, String.class, "Ulica", false, "ULICA");
    public final static Property Ulica2 = new Property(9, String.class, "Ulica2", false, "ULICA2");
    public final static Property Psc = new Property(10, String.class, "Psc", false, "PSC");
    public final static Property Obec = new Property(11, String.class, "Obec", false, "OBEC");
    public final static Property Stat = new Property(12, String.class, "Stat", false, "STAT");
    public final static Property Ulica_ASCII = new Property(13, String.class, "Ulica_ASCII", false, "Ulica_ASCII");
    public final static Property Ulica2_ASCII = new Property(14, String.class, "Ulica2_ASCII", false, "Ulica2_ASCII");
    public final static Property Obec_ASCII = new Property(15, String.class, "Obec_ASCII", false, "Obec_ASCII");
    public final static Property Stat_ASCII = new Property(16, String.class, "Stat_ASCII", false, "Stat_ASCII");
    /**
     * The field lists here and in AdresarDao$Properties differ, so the same name has different
     * indexes; Telefon, for example, is 18 here and 15 there.
     */
    public final static Property KodStatu = new Property(17, String.class, "KodStatu", false, "KOD_STATU");
    public final static Property Telefon = new Property(18, String.class, "Telefon", false, "TELEFON");
    public final static Property Fax = new Property(19, String.class, "Fax", false, "FAX");
    public final static Property Mobil = new Property(20, String.class, "Mobil", false, "MOBIL");
    public final static Property Email = new Property(21, String.class, "Email", false, "EMAIL");
    public final static Property Www = new Property(22, String.class, "Www", false, "WWW");
    public final static Property Linka = new Property(23, String.class, "Linka", false, "LINKA");
    public final static Property LinkaPor = new Property(24, int.class, "LinkaPor", false, "LINKA_POR");
    public final static Property KontaktOsoba = new Property(25, String.class, "KontaktOsoba", false, "KONTAKT_OSOBA");
    public final static Property KontaktOsoba_ASCII = new Property(26, String.class, "KontaktOsoba_ASCII", false, "KontaktOsoba_ASCII");
    /**
     * The ServerId column keeps the mixed-case name serverId. ServerId and Dirty come before
     * Nazov1 through Nazov2_ASCII, which sit at 29 to 32.
     */
    public final static Property ServerId = new Property(27, Long.class, "serverId", false, "serverId");
    public final static Property Dirty = new Property(28, boolean.class, "dirty", false, "DIRTY");
    public final static Property Nazov1 = new Property(29, String.class, "Nazov1", false, "NAZOV1");
    public final static Property Nazov1_ASCII = new Property(30, String.class, "Nazov1_ASCII", false, "Nazov1_ASCII");
    public final static Property Nazov2 = new Property(31, String.class, "Nazov2", false, "NAZOV2");
    public final static Property Nazov2_ASCII = new Property(32, String.class, "Nazov2_ASCII", false, "Nazov2_ASCII");
};
