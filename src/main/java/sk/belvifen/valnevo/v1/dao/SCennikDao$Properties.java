/*
 * Lists the 36 columns of the SCennik entity, positions 0 to 35. Unlike the other Properties
 * classes, the flagged column is Plu, a Long stored in column PLU, and there is no id or _id
 * column. Most numeric columns are doubles, Skupina is the only int, and DatumPohybu is the only
 * Date.
 */
package sk.belvifen.valnevo.v1.dao;

import java.util.Date;

import q4.g_2;

/**
 * Properties of the entity columns.<br/>
 * Can be used for referencing column names.
 */
public class SCennikDao$Properties {
    /**
     * Column names follow no single rule. Nazov_ASCII maps to NAZOV__ASCII with a doubled
     * underscore, whereas the _ASCII columns in the other files keep mixed case. The price pairs
     * map CenaPBezDph1 to CENA_PBEZ_DPH1 but CenaPSDph1 to CENA_PSDPH1. The CenaPBezDph and
     * CenaPSDph constants alternate for suffixes 1 to 5, so suffix n sits at positions 22+2n and
     * 23+2n; for suffix 1 that gives 24 and 25.
     */
    public final static g_2
    		Plu = new g_2(0, Long.class, "Plu", true, "PLU"),
    		Kod = new g_2(1, String.class, "Kod", false, "KOD"),
    		Nazov = new g_2(2, String.class, "Nazov", false, "NAZOV"),
    		Nazov2 = new g_2(3, String.class, "Nazov2", false, "NAZOV2"),
    		Nazov_ASCII = new g_2(4, String.class, "Nazov_ASCII", false, "NAZOV__ASCII"),
    		Skupina = new g_2(5, int.class, "Skupina", false, "SKUPINA"),
    		Sortiment = new g_2(6, String.class, "Sortiment", false, "SORTIMENT"),
    		Vyrobca = new g_2(7, String.class, "Vyrobca", false, "VYROBCA"),
    		Ulozenie = new g_2(8, String.class, "Ulozenie", false, "ULOZENIE"),
    		Mj = new g_2(9, String.class, "Mj", false, "MJ"),
    		Mj2 = new g_2(10, String.class, "Mj2", false, "MJ2"),
    		KoefMj2 = new g_2(11, double.class, "KoefMj2", false, "KOEF_MJ2"),
    		Mj3 = new g_2(12, String.class, "Mj3", false, "MJ3"),
    		KoefMj3 = new g_2(13, double.class, "KoefMj3", false, "KOEF_MJ3"),
    		KoefJC = new g_2(14, double.class, "KoefJC", false, "KOEF_JC"),
    		MjJC = new g_2(15, String.class, "MjJC", false, "MJ_JC"),
    		Hmotnost = new g_2(16, double.class, "Hmotnost", false, "HMOTNOST"),
    		CenaNak = new g_2(17, double.class, "CenaNak", false, "CENA_NAK"),
    		CenaSkl = new g_2(18, double.class, "CenaSkl", false, "CENA_SKL"),
    		DatumPohybu = new g_2(19, Date.class, "DatumPohybu", false, "DATUM_POHYBU"),
    		FirmaId = new g_2(20, Long.class, "FirmaId", false, "FIRMA_ID"),
    		Stav = new g_2(21, double.class, "Stav", false, "STAV"),
    		StavFyziky = new g_2(22, double.class, "StavFyziky", false, "STAV_FYZIKY"),
    		StavDisponibilny = new g_2(23, double.class, "StavDisponibilny", false, "STAV_DISPONIBILNY"),
    		CenaPBezDph1 = new g_2(24, double.class, "CenaPBezDph1", false, "CENA_PBEZ_DPH1"),
    		CenaPSDph1 = new g_2(25, double.class, "CenaPSDph1", false, "CENA_PSDPH1"),
    		CenaPBezDph2 = new g_2(26, double.class, "CenaPBezDph2", false, "CENA_PBEZ_DPH2"),
    		CenaPSDph2 = new g_2(27, double.class, "CenaPSDph2", false, "CENA_PSDPH2"),
    		CenaPBezDph3 = new g_2(28, double.class, "CenaPBezDph3", false, "CENA_PBEZ_DPH3"),
    		CenaPSDph3 = new g_2(29, double.class, "CenaPSDph3", false, "CENA_PSDPH3"),
    		CenaPBezDph4 = new g_2(30, double.class, "CenaPBezDph4", false, "CENA_PBEZ_DPH4"),
    		CenaPSDph4 = new g_2(31, double.class, "CenaPSDph4", false, "CENA_PSDPH4"),
    		CenaPBezDph5 = new g_2(32, double.class, "CenaPBezDph5", false, "CENA_PBEZ_DPH5"),
    		CenaPSDph5 = new g_2(33, double.class, "CenaPSDph5", false, "CENA_PSDPH5"),
    		Ean = new g_2(34, String.class, "Ean", false, "EAN"),
    		EanMj2 = new g_2(35, String.class, "EanMj2", false, "EAN_MJ2");
}
