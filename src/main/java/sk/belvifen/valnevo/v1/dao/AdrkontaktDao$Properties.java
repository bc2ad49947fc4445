package sk.belvifen.valnevo.v1.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of the entity columns.<br/>
 * Can be used for referencing column names.
 */
public class AdrkontaktDao$Properties {
    /**
     * Indexes run 0 to 26. FirmaId and Kod sit at 1 and 2 and KodStatu at 17, so same-named fields
     * have other indexes than in AdresarDao$Properties (Ico is 3 here, 1 there). LinkaPor is the
     * only primitive; FirmaId is a boxed Long.
     */
    public final static Property
    		Id = new Property(0, Long.class, "id", true, "_id"),
    		FirmaId = new Property(1, Long.class, "FirmaId", false, "FIRMA_ID"),
    		Kod = new Property(2, String.class, "Kod", false, "KOD"),
    		Ico = new Property(3, String.class, "Ico", false, "ICO"),
    		Dic = new Property(4, String.class, "Dic", false, "DIC"),
    		IcDph = new Property(5, String.class, "IcDph", false, "IC_DPH"),
    		X_Nazov = new Property(6, String.class, "X_Nazov", false, "X_Nazov"),
    		X_Nazov_ASCII = new Property(7, String.class, "X_Nazov_ASCII", false, "X_Nazov_ASCII"),
    		Ulica = new Property(8, String.class, "Ulica", false, "ULICA"),
    		Ulica2 = new Property(9, String.class, "Ulica2", false, "ULICA2"),
    		Psc = new Property(10, String.class, "Psc", false, "PSC"),
    		Obec = new Property(11, String.class, "Obec", false, "OBEC"),
    		Stat = new Property(12, String.class, "Stat", false, "STAT"),
    		Ulica_ASCII = new Property(13, String.class, "Ulica_ASCII", false, "Ulica_ASCII"),
    		Ulica2_ASCII = new Property(14, String.class, "Ulica2_ASCII", false, "Ulica2_ASCII"),
    		Obec_ASCII = new Property(15, String.class, "Obec_ASCII", false, "Obec_ASCII"),
    		Stat_ASCII = new Property(16, String.class, "Stat_ASCII", false, "Stat_ASCII"),
    		KodStatu = new Property(17, String.class, "KodStatu", false, "KOD_STATU"),
    		Telefon = new Property(18, String.class, "Telefon", false, "TELEFON"),
    		Fax = new Property(19, String.class, "Fax", false, "FAX"),
    		Mobil = new Property(20, String.class, "Mobil", false, "MOBIL"),
    		Email = new Property(21, String.class, "Email", false, "EMAIL"),
    		Www = new Property(22, String.class, "Www", false, "WWW"),
    		Linka = new Property(23, String.class, "Linka", false, "LINKA"),
    		LinkaPor = new Property(24, int.class, "LinkaPor", false, "LINKA_POR"),
    		KontaktOsoba = new Property(25, String.class, "KontaktOsoba", false, "KONTAKT_OSOBA"),
    		KontaktOsoba_ASCII = new Property(26, String.class, "KontaktOsoba_ASCII", false, "KontaktOsoba_ASCII");
}
