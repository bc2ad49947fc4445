/*
 * Defines 34 public static final g_2 constants, built once in the static block from a position, a
 * Java type, a name, a boolean flag and a second string. Positions follow declaration order from 0
 * through 33. This class adds FirmaId, Kod, KodStatu and KontaktOsoba_ASCII to a field set close
 * to AdresarDao$Properties, which shifts the positions of the later entries. Only Id passes true
 * as the flag.
 */
package sk.belvifen.valnevo.v14.dao;

import q4.g_2;

public class AdrkontaktDao$Properties
{
    public static final g_2 Id;
    public static final g_2 FirmaId;
    public static final g_2 Kod;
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
    public static final g_2 KodStatu;
    public static final g_2 Telefon;
    public static final g_2 Fax;
    public static final g_2 Mobil;
    public static final g_2 Email;
    public static final g_2 Www;
    public static final g_2 Linka;
    public static final g_2 LinkaPor;
    public static final g_2 KontaktOsoba;
    public static final g_2 KontaktOsoba_ASCII;
    public static final g_2 ServerId;
    public static final g_2 Dirty;
    public static final g_2 Nazov1;
    public static final g_2 Nazov1_ASCII;
    public static final g_2 Nazov2;
    public static final g_2 Nazov2_ASCII;
    public static final g_2 ZakaznickaKarta;

    public AdrkontaktDao$Properties() {
    }

    static {
        // Id is the single entry with the flag set to true and the fifth argument "_id".
        Id = new g_2(0, Long.class, "id", true, "_id");
        // FirmaId passes the wrapper Long.class, the same type as Id and ServerId.
        FirmaId = new g_2(1, Long.class, "FirmaId", false, "FIRMA_ID");
        Kod = new g_2(2, String.class, "Kod", false, "KOD");
        Ico = new g_2(3, String.class, "Ico", false, "ICO");
        Dic = new g_2(4, String.class, "Dic", false, "DIC");
        IcDph = new g_2(5, String.class, "IcDph", false, "IC_DPH");
        X_Nazov = new g_2(6, String.class, "X_Nazov", false, "X_Nazov");
        X_Nazov_ASCII = new g_2(7, String.class, "X_Nazov_ASCII", false, "X_Nazov_ASCII");
        Ulica = new g_2(8, String.class, "Ulica", false, "ULICA");
        Ulica2 = new g_2(9, String.class, "Ulica2", false, "ULICA2");
        Psc = new g_2(10, String.class, "Psc", false, "PSC");
        Obec = new g_2(11, String.class, "Obec", false, "OBEC");
        Stat = new g_2(12, String.class, "Stat", false, "STAT");
        Ulica_ASCII = new g_2(13, String.class, "Ulica_ASCII", false, "Ulica_ASCII");
        Ulica2_ASCII = new g_2(14, String.class, "Ulica2_ASCII", false, "Ulica2_ASCII");
        Obec_ASCII = new g_2(15, String.class, "Obec_ASCII", false, "Obec_ASCII");
        Stat_ASCII = new g_2(16, String.class, "Stat_ASCII", false, "Stat_ASCII");
        // Inserting KodStatu at 17 moves Telefon to 18, whereas Telefon is 15 in
        // AdresarDao$Properties. Positions therefore cannot be carried over from one class to
        // another.
        KodStatu = new g_2(17, String.class, "KodStatu", false, "KOD_STATU");
        Telefon = new g_2(18, String.class, "Telefon", false, "TELEFON");
        Fax = new g_2(19, String.class, "Fax", false, "FAX");
        Mobil = new g_2(20, String.class, "Mobil", false, "MOBIL");
        Email = new g_2(21, String.class, "Email", false, "EMAIL");
        Www = new g_2(22, String.class, "Www", false, "WWW");
        Linka = new g_2(23, String.class, "Linka", false, "LINKA");
        // LinkaPor is the only primitive int entry in this class, passed as Integer.TYPE.
        LinkaPor = new g_2(24, Integer.TYPE, "LinkaPor", false, "LINKA_POR");
        KontaktOsoba = new g_2(25, String.class, "KontaktOsoba", false, "KONTAKT_OSOBA");
        // Like the other _ASCII entries, KontaktOsoba_ASCII repeats its name as the fifth argument
        // instead of converting it to upper case.
        KontaktOsoba_ASCII = new g_2(26, String.class, "KontaktOsoba_ASCII", false, "KontaktOsoba_ASCII");
        ServerId = new g_2(27, Long.class, "serverId", false, "serverId");
        // Dirty passes the primitive boolean type and the lower-case name "dirty", while its fifth
        // argument is "DIRTY".
        Dirty = new g_2(28, Boolean.TYPE, "dirty", false, "DIRTY");
        Nazov1 = new g_2(29, String.class, "Nazov1", false, "NAZOV1");
        Nazov1_ASCII = new g_2(30, String.class, "Nazov1_ASCII", false, "Nazov1_ASCII");
        Nazov2 = new g_2(31, String.class, "Nazov2", false, "NAZOV2");
        Nazov2_ASCII = new g_2(32, String.class, "Nazov2_ASCII", false, "Nazov2_ASCII");
        // The last position is 33, which matches the 34 declared fields.
        ZakaznickaKarta = new g_2(33, String.class, "zakaznickaKarta", false, "ZAKAZNICKA_KARTA");
    }
}
