package sk.belvifen.valnevo.v14.dao;

import de.greenrobot.dao.Property;

/**
 * Follows the layout of AdresarDao$Properties but adds FirmaId, Kod, KodStatu and
 * KontaktOsoba_ASCII. Every later index is therefore shifted, for example Telefon is 18 here and
 * 15 there. Indices run from 0 to 33 with no gap.
 */
public class AdrkontaktDao$Properties
{
    public static final Property Id;
    public static final Property FirmaId;
    public static final Property Kod;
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
    public static final Property KodStatu;
    public static final Property Telefon;
    public static final Property Fax;
    public static final Property Mobil;
    public static final Property Email;
    public static final Property Www;
    public static final Property Linka;
    public static final Property LinkaPor;
    public static final Property KontaktOsoba;
    public static final Property KontaktOsoba_ASCII;
    public static final Property ServerId;
    public static final Property Dirty;
    public static final Property Nazov1;
    public static final Property Nazov1_ASCII;
    public static final Property Nazov2;
    public static final Property Nazov2_ASCII;
    public static final Property ZakaznickaKarta;

    public AdrkontaktDao$Properties() {
    }

    static {
        // Only Id passes true as the fourth argument, and its column is "_id".
        Id = new Property(0, Long.class, "id", true, "_id");
        // FirmaId uses the boxed Long.class, as Id and ServerId do, so it can hold null.
        FirmaId = new Property(1, Long.class, "FirmaId", false, "FIRMA_ID");
        Kod = new Property(2, String.class, "Kod", false, "KOD");
        Ico = new Property(3, String.class, "Ico", false, "ICO");
        Dic = new Property(4, String.class, "Dic", false, "DIC");
        IcDph = new Property(5, String.class, "IcDph", false, "IC_DPH");
        X_Nazov = new Property(6, String.class, "X_Nazov", false, "X_Nazov");
        X_Nazov_ASCII = new Property(7, String.class, "X_Nazov_ASCII", false, "X_Nazov_ASCII");
        Ulica = new Property(8, String.class, "Ulica", false, "ULICA");
        Ulica2 = new Property(9, String.class, "Ulica2", false, "ULICA2");
        Psc = new Property(10, String.class, "Psc", false, "PSC");
        Obec = new Property(11, String.class, "Obec", false, "OBEC");
        Stat = new Property(12, String.class, "Stat", false, "STAT");
        Ulica_ASCII = new Property(13, String.class, "Ulica_ASCII", false, "Ulica_ASCII");
        Ulica2_ASCII = new Property(14, String.class, "Ulica2_ASCII", false, "Ulica2_ASCII");
        Obec_ASCII = new Property(15, String.class, "Obec_ASCII", false, "Obec_ASCII");
        Stat_ASCII = new Property(16, String.class, "Stat_ASCII", false, "Stat_ASCII");
        KodStatu = new Property(17, String.class, "KodStatu", false, "KOD_STATU");
        Telefon = new Property(18, String.class, "Telefon", false, "TELEFON");
        Fax = new Property(19, String.class, "Fax", false, "FAX");
        Mobil = new Property(20, String.class, "Mobil", false, "MOBIL");
        Email = new Property(21, String.class, "Email", false, "EMAIL");
        Www = new Property(22, String.class, "Www", false, "WWW");
        Linka = new Property(23, String.class, "Linka", false, "LINKA");
        // LinkaPor is the only primitive int entry in this class.
        LinkaPor = new Property(24, Integer.TYPE, "LinkaPor", false, "LINKA_POR");
        KontaktOsoba = new Property(25, String.class, "KontaktOsoba", false, "KONTAKT_OSOBA");
        // KontaktOsoba_ASCII has no counterpart in AdresarDao$Properties.
        KontaktOsoba_ASCII = new Property(26, String.class, "KontaktOsoba_ASCII", false, "KontaktOsoba_ASCII");
        ServerId = new Property(27, Long.class, "serverId", false, "serverId");
        // Dirty uses the primitive boolean class, so it cannot hold null, unlike ServerId just
        // above.
        Dirty = new Property(28, Boolean.TYPE, "dirty", false, "DIRTY");
        Nazov1 = new Property(29, String.class, "Nazov1", false, "NAZOV1");
        Nazov1_ASCII = new Property(30, String.class, "Nazov1_ASCII", false, "Nazov1_ASCII");
        Nazov2 = new Property(31, String.class, "Nazov2", false, "NAZOV2");
        Nazov2_ASCII = new Property(32, String.class, "Nazov2_ASCII", false, "Nazov2_ASCII");
        ZakaznickaKarta = new Property(33, String.class, "zakaznickaKarta", false, "ZAKAZNICKA_KARTA");
    }
}
