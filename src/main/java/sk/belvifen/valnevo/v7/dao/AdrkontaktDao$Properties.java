/*
 * Declares the 29 columns, ordinals 0 to 28, of a second greenDAO table as Property constants in
 * the same form as AdresarDao$Properties. FirmaId, Kod, KodStatu and KontaktOsoba_ASCII are added,
 * and Splatnost, CenovaHladina, PercZlavy, DlznikDPH, SposobUhrady and Druh are absent. Shared
 * names sit at different ordinals in the two classes: Ico is 3 here but 1 in the address table, so
 * an ordinal from one class does not match the other. Only Id has the primary-key flag, and
 * queries built from a constant use its last argument as the column name.
 */
package sk.belvifen.valnevo.v7.dao;

import de.greenrobot.dao.Property;

public class AdrkontaktDao$Properties {

    public static final Property Id = new Property(0, Long.class, "id", true, "_id");

    /**
     * Boxed Long, so a row's FirmaId may be null. Its column is FIRMA_ID.
     */
    public static final Property FirmaId = new Property(1, Long.class, "FirmaId", false, "FIRMA_ID");

    public static final Property Kod = new Property(2, String.class, "Kod", false, "KOD");

    public static final Property Ico = new Property(3, String.class, "Ico", false, "ICO");

    public static final Property Dic = new Property(4, String.class, "Dic", false, "DIC");

    public static final Property IcDph = new Property(5, String.class, "IcDph", false, "IC_DPH");

    public static final Property X_Nazov = new Property(6, String.class, "X_Nazov", false, "X_Nazov");

    public static final Property X_Nazov_ASCII = new Property(7, String.class, "X_Nazov_ASCII", false, "X_Nazov_ASCII");

    public static final Property Ulica = new Property(8, String.class, "Ulica", false, "ULICA");

    public static final Property Ulica2 = new Property(9, String.class, "Ulica2", false, "ULICA2");

    public static final Property Psc = new Property(10, String.class, "Psc", false, "PSC");

    public static final Property Obec = new Property(11, String.class, "Obec", false, "OBEC");

    public static final Property Stat = new Property(12, String.class, "Stat", false, "STAT");

    public static final Property Ulica_ASCII = new Property(13, String.class, "Ulica_ASCII", false, "Ulica_ASCII");

    public static final Property Ulica2_ASCII = new Property(14, String.class, "Ulica2_ASCII", false, "Ulica2_ASCII");

    public static final Property Obec_ASCII = new Property(15, String.class, "Obec_ASCII", false, "Obec_ASCII");

    public static final Property Stat_ASCII = new Property(16, String.class, "Stat_ASCII", false, "Stat_ASCII");

    /**
     * KodStatu sits right after the _ASCII block. Together with FirmaId and Kod, it pushes Telefon
     * and every later column three places past its ordinal in the address table (Telefon is 18
     * here, 15 there).
     */
    public static final Property KodStatu = new Property(17, String.class, "KodStatu", false, "KOD_STATU");

    public static final Property Telefon = new Property(18, String.class, "Telefon", false, "TELEFON");

    public static final Property Fax = new Property(19, String.class, "Fax", false, "FAX");

    public static final Property Mobil = new Property(20, String.class, "Mobil", false, "MOBIL");

    public static final Property Email = new Property(21, String.class, "Email", false, "EMAIL");

    public static final Property Www = new Property(22, String.class, "Www", false, "WWW");

    public static final Property Linka = new Property(23, String.class, "Linka", false, "LINKA");

    /**
     * The only int column in this class. Apart from the Long keys and the Dirty boolean, every
     * other column is a String.
     */
    public static final Property LinkaPor = new Property(24, int.class, "LinkaPor", false, "LINKA_POR");

    public static final Property KontaktOsoba = new Property(25, String.class, "KontaktOsoba", false, "KONTAKT_OSOBA");

    /**
     * Uses a mixed-case column name like the other _ASCII columns, not an upper-case KONTAKT_OSOBA
     * style.
     */
    public static final Property KontaktOsoba_ASCII = new Property(26, String.class, "KontaktOsoba_ASCII", false, "KontaktOsoba_ASCII");

    public static final Property ServerId = new Property(27, Long.class, "serverId", false, "serverId");

    /**
     * Last ordinal is 28.
     */
    public static final Property Dirty = new Property(28, boolean.class, "dirty", false, "DIRTY");
}
