package sk.belvifen.valnevo.v1.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of the entity columns.<br/>
 * Can be used for referencing column names.
 */
public class AdresarDao$Properties {
    /**
     * Indexes run 0 to 26 in declaration order with no gaps. Only Id passes true and maps to
     * "_id". Most fields map to upper case with underscores (IcDph to IC_DPH), but X_Nazov and the
     * _ASCII fields keep their mixed-case names. LinkaPor through DlznikDPH are primitives; the
     * rest are boxed or String.
     */
    public final static Property
    		Id = new Property(0, Long.class, "id", true, "_id"),
    		Ico = new Property(1, String.class, "Ico", false, "ICO"),
    		Dic = new Property(2, String.class, "Dic", false, "DIC"),
    		IcDph = new Property(3, String.class, "IcDph", false, "IC_DPH"),
    		X_Nazov = new Property(4, String.class, "X_Nazov", false, "X_Nazov"),
    		X_Nazov_ASCII = new Property(5, String.class, "X_Nazov_ASCII", false, "X_Nazov_ASCII"),
    		Ulica = new Property(6, String.class, "Ulica", false, "ULICA"),
    		Ulica2 = new Property(7, String.class, "Ulica2", false, "ULICA2"),
    		Psc = new Property(8, String.class, "Psc", false, "PSC"),
    		Obec = new Property(9, String.class, "Obec", false, "OBEC"),
    		Stat = new Property(10, String.class, "Stat", false, "STAT"),
    		Ulica_ASCII = new Property(11, String.class, "Ulica_ASCII", false, "Ulica_ASCII"),
    		Ulica2_ASCII = new Property(12, String.class, "Ulica2_ASCII", false, "Ulica2_ASCII"),
    		Obec_ASCII = new Property(13, String.class, "Obec_ASCII", false, "Obec_ASCII"),
    		Stat_ASCII = new Property(14, String.class, "Stat_ASCII", false, "Stat_ASCII"),
    		Telefon = new Property(15, String.class, "Telefon", false, "TELEFON"),
    		Fax = new Property(16, String.class, "Fax", false, "FAX"),
    		Mobil = new Property(17, String.class, "Mobil", false, "MOBIL"),
    		Email = new Property(18, String.class, "Email", false, "EMAIL"),
    		Www = new Property(19, String.class, "Www", false, "WWW"),
    		Linka = new Property(20, String.class, "Linka", false, "LINKA"),
    		LinkaPor = new Property(21, int.class, "LinkaPor", false, "LINKA_POR"),
    		Splatnost = new Property(22, int.class, "Splatnost", false, "SPLATNOST"),
    		CenovaHladina = new Property(23, int.class, "CenovaHladina", false, "CENOVA_HLADINA"),
    		PercZlavy = new Property(24, double.class, "PercZlavy", false, "PERC_ZLAVY"),
    		DlznikDPH = new Property(25, boolean.class, "DlznikDPH", false, "DLZNIK_DPH"),
    		KontaktOsoba = new Property(26, String.class, "KontaktOsoba", false, "KONTAKT_OSOBA");
}
