package sk.belvifen.valnevo.v2.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity 'Adrkontakt'.
 */
public class AdrkontaktDao$Properties {

    /**
     * This is the only descriptor flagged true. As a boxed Long it can be null.
     */
    public static final Property Id = new Property(0, Long.class, "id", true, "_id");

    /**
     * FirmaId is a boxed Long, so a row can carry null here.
     */
    public static final Property FirmaId = new Property(1, Long.class, "FirmaId", false, "FIRMA_ID");

    public static final Property Kod = new Property(2, String.class, "Kod", false, "KOD");

    public static final Property Ico = new Property(3, String.class, "Ico", false, "ICO");

    public static final Property Dic = new Property(4, String.class, "Dic", false, "DIC");

    public static final Property IcDph = new Property(5, String.class, "IcDph", false, "IC_DPH");

    /**
     * This list mirrors AdresarDao$Properties but inserts FirmaId and Kod first. That shifts
     * ordinals by two, so X_Nazov is 6 here and 4 there. Ordinals do not carry over between the
     * two lists.
     */
    public static final Property X_Nazov = new Property(6, String.class, "X_Nazov", false, "X_Nazov");

    public static final Property X_Nazov_ASCII = new Property(7, String.class, "X_Nazov_ASCII", false,
            "X_Nazov_ASCII");

    public static final Property Ulica = new Property(8, String.class, "Ulica", false, "ULICA");

    public static final Property Ulica2 = new Property(9, String.class, "Ulica2", false, "ULICA2");

    public static final Property Psc = new Property(10, String.class, "Psc", false, "PSC");

    public static final Property Obec = new Property(11, String.class, "Obec", false, "OBEC");

    public static final Property Stat = new Property(12, String.class, "Stat", false, "STAT");

    public static final Property Ulica_ASCII = new Property(13, String.class, "Ulica_ASCII", false,
            "Ulica_ASCII");

    public static final Property Ulica2_ASCII = new Property(14, String.class, "Ulica2_ASCII", false,
            "Ulica2_ASCII");

    public static final Property Obec_ASCII = new Property(15, String.class, "Obec_ASCII", false,
            "Obec_ASCII");

    public static final Property Stat_ASCII = new Property(16, String.class, "Stat_ASCII", false,
            "Stat_ASCII");

    /**
     * KodStatu appears only in this list. It pushes Telefon and later entries one step further, so
     * Telefon is 18 here versus 15 in AdresarDao$Properties.
     */
    public static final Property KodStatu = new Property(17, String.class, "KodStatu", false, "KOD_STATU");

    public static final Property Telefon = new Property(18, String.class, "Telefon", false, "TELEFON");

    public static final Property Fax = new Property(19, String.class, "Fax", false, "FAX");

    public static final Property Mobil = new Property(20, String.class, "Mobil", false, "MOBIL");

    public static final Property Email = new Property(21, String.class, "Email", false, "EMAIL");

    public static final Property Www = new Property(22, String.class, "Www", false, "WWW");

    public static final Property Linka = new Property(23, String.class, "Linka", false, "LINKA");

    public static final Property LinkaPor = new Property(24, int.class, "LinkaPor", false, "LINKA_POR");

    public static final Property KontaktOsoba = new Property(25, String.class, "KontaktOsoba", false,
            "KONTAKT_OSOBA");

    /**
     * The column string keeps mixed case, like the other *_ASCII entries.
     */
    public static final Property KontaktOsoba_ASCII = new Property(26, String.class, "KontaktOsoba_ASCII",
            false, "KontaktOsoba_ASCII");
}
