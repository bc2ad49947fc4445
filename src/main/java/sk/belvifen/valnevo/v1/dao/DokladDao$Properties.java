/*
 * Lists the 20 columns of the Doklad entity, positions 0 to 19, in the same constant form as the
 * other Properties classes. Three columns are java.util.Date, which is why that import is needed.
 * VolnaCena is a primitive boolean, CenovaHladina an int and DefaultZlava a double.
 */
package sk.belvifen.valnevo.v1.dao;

import java.util.Date;

import q4.g_2;

/**
 * Properties of the entity columns.<br/>
 * Can be used for referencing column names.
 */
public class DokladDao$Properties {
    /**
     * AdresarId and UserId are boxed Long like Id. CenovaHladina has the same int type and
     * CENOVA_HLADINA column name as in AdresarDao$Properties, and the two _ASCII name columns keep
     * mixed-case column names.
     */
    public final static g_2
    		Id = new g_2(0, Long.class, "id", true, "_id"),
    		Typ = new g_2(1, String.class, "Typ", false, "TYP"),
    		Stav = new g_2(2, String.class, "Stav", false, "STAV"),
    		DatumVyhotovenia = new g_2(3, Date.class, "DatumVyhotovenia", false, "DATUM_VYHOTOVENIA"),
    		DatumVystavenia = new g_2(4, Date.class, "DatumVystavenia", false, "DATUM_VYSTAVENIA"),
    		DatumOdoslania = new g_2(5, Date.class, "DatumOdoslania", false, "DATUM_ODOSLANIA"),
    		VolnaCena = new g_2(6, boolean.class, "VolnaCena", false, "VOLNA_CENA"),
    		TypCeny = new g_2(7, String.class, "TypCeny", false, "TYP_CENY"),
    		CenovaHladina = new g_2(8, int.class, "CenovaHladina", false, "CENOVA_HLADINA"),
    		Poznamka = new g_2(9, String.class, "Poznamka", false, "POZNAMKA"),
    		AdresarId = new g_2(10, Long.class, "AdresarId", false, "ADRESAR_ID"),
    		AdresarNazov = new g_2(11, String.class, "AdresarNazov", false, "ADRESAR_NAZOV"),
    		AdresarNazov_ASCII = new g_2(12, String.class, "AdresarNazov_ASCII", false, "AdresarNazov_ASCII"),
    		AdrkontaktNazov = new g_2(13, String.class, "AdrkontaktNazov", false, "ADRKONTAKT_NAZOV"),
    		AdrkontaktNazov_ASCII = new g_2(14, String.class, "AdrkontaktNazov_ASCII", false, "AdrkontaktNazov_ASCII"),
    		AdrkontaktKod = new g_2(15, String.class, "AdrkontaktKod", false, "ADRKONTAKT_KOD"),
    		DefaultZlava = new g_2(16, double.class, "DefaultZlava", false, "DEFAULT_ZLAVA"),
    		Email = new g_2(17, String.class, "Email", false, "EMAIL"),
    		CisloObj = new g_2(18, String.class, "CisloObj", false, "CISLO_OBJ"),
    		UserId = new g_2(19, Long.class, "UserId", false, "USER_ID");
}
