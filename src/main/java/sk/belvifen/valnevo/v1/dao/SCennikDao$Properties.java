package sk.belvifen.valnevo.v1.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

/**
 * Properties of the entity columns.<br/>
 * Can be used for referencing column names.
 */
public class SCennikDao$Properties {
    /**
     * Plu, not an Id field, is the only property passing true, and it maps to "PLU"; no "_id"
     * appears. Nazov_ASCII maps to "NAZOV__ASCII" with a double underscore, unlike the mixed-case
     * _ASCII strings in the other classes, so that exact string must be kept. A trailing digit
     * joins its word without an underscore (CenaPSDph1 to CENA_PSDPH1). The five
     * CenaPBezDph/CenaPSDph pairs take indexes 24 to 33, and indexes run 0 to 35.
     */
    public final static Property
    		Plu = new Property(0, Long.class, "Plu", true, "PLU"),
    		Kod = new Property(1, String.class, "Kod", false, "KOD"),
    		Nazov = new Property(2, String.class, "Nazov", false, "NAZOV"),
    		Nazov2 = new Property(3, String.class, "Nazov2", false, "NAZOV2"),
    		Nazov_ASCII = new Property(4, String.class, "Nazov_ASCII", false, "NAZOV__ASCII"),
    		Skupina = new Property(5, int.class, "Skupina", false, "SKUPINA"),
    		Sortiment = new Property(6, String.class, "Sortiment", false, "SORTIMENT"),
    		Vyrobca = new Property(7, String.class, "Vyrobca", false, "VYROBCA"),
    		Ulozenie = new Property(8, String.class, "Ulozenie", false, "ULOZENIE"),
    		Mj = new Property(9, String.class, "Mj", false, "MJ"),
    		Mj2 = new Property(10, String.class, "Mj2", false, "MJ2"),
    		KoefMj2 = new Property(11, double.class, "KoefMj2", false, "KOEF_MJ2"),
    		Mj3 = new Property(12, String.class, "Mj3", false, "MJ3"),
    		KoefMj3 = new Property(13, double.class, "KoefMj3", false, "KOEF_MJ3"),
    		KoefJC = new Property(14, double.class, "KoefJC", false, "KOEF_JC"),
    		MjJC = new Property(15, String.class, "MjJC", false, "MJ_JC"),
    		Hmotnost = new Property(16, double.class, "Hmotnost", false, "HMOTNOST"),
    		CenaNak = new Property(17, double.class, "CenaNak", false, "CENA_NAK"),
    		CenaSkl = new Property(18, double.class, "CenaSkl", false, "CENA_SKL"),
    		DatumPohybu = new Property(19, Date.class, "DatumPohybu", false, "DATUM_POHYBU"),
    		FirmaId = new Property(20, Long.class, "FirmaId", false, "FIRMA_ID"),
    		Stav = new Property(21, double.class, "Stav", false, "STAV"),
    		StavFyziky = new Property(22, double.class, "StavFyziky", false, "STAV_FYZIKY"),
    		StavDisponibilny = new Property(23, double.class, "StavDisponibilny", false, "STAV_DISPONIBILNY"),
    		CenaPBezDph1 = new Property(24, double.class, "CenaPBezDph1", false, "CENA_PBEZ_DPH1"),
    		CenaPSDph1 = new Property(25, double.class, "CenaPSDph1", false, "CENA_PSDPH1"),
    		CenaPBezDph2 = new Property(26, double.class, "CenaPBezDph2", false, "CENA_PBEZ_DPH2"),
    		CenaPSDph2 = new Property(27, double.class, "CenaPSDph2", false, "CENA_PSDPH2"),
    		CenaPBezDph3 = new Property(28, double.class, "CenaPBezDph3", false, "CENA_PBEZ_DPH3"),
    		CenaPSDph3 = new Property(29, double.class, "CenaPSDph3", false, "CENA_PSDPH3"),
    		CenaPBezDph4 = new Property(30, double.class, "CenaPBezDph4", false, "CENA_PBEZ_DPH4"),
    		CenaPSDph4 = new Property(31, double.class, "CenaPSDph4", false, "CENA_PSDPH4"),
    		CenaPBezDph5 = new Property(32, double.class, "CenaPBezDph5", false, "CENA_PBEZ_DPH5"),
    		CenaPSDph5 = new Property(33, double.class, "CenaPSDph5", false, "CENA_PSDPH5"),
    		Ean = new Property(34, String.class, "Ean", false, "EAN"),
    		EanMj2 = new Property(35, String.class, "EanMj2", false, "EAN_MJ2");
}
