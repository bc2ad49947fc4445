package sk.belvifen.valnevo.v1.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

/**
 * Properties of the entity columns.<br/>
 * Can be used for referencing column names.
 */
public class DokladDao$Properties {
    /**
     * Indexes run 0 to 19, and the three Datum fields use java.util.Date. VolnaCena, CenovaHladina
     * and DefaultZlava are primitives, while AdresarId and UserId are boxed Long. Both _ASCII
     * fields keep mixed-case strings, while AdrkontaktNazov maps to ADRKONTAKT_NAZOV.
     */
    public final static Property
    		Id = new Property(0, Long.class, "id", true, "_id"),
    		Typ = new Property(1, String.class, "Typ", false, "TYP"),
    		Stav = new Property(2, String.class, "Stav", false, "STAV"),
    		DatumVyhotovenia = new Property(3, Date.class, "DatumVyhotovenia", false, "DATUM_VYHOTOVENIA"),
    		DatumVystavenia = new Property(4, Date.class, "DatumVystavenia", false, "DATUM_VYSTAVENIA"),
    		DatumOdoslania = new Property(5, Date.class, "DatumOdoslania", false, "DATUM_ODOSLANIA"),
    		VolnaCena = new Property(6, boolean.class, "VolnaCena", false, "VOLNA_CENA"),
    		TypCeny = new Property(7, String.class, "TypCeny", false, "TYP_CENY"),
    		CenovaHladina = new Property(8, int.class, "CenovaHladina", false, "CENOVA_HLADINA"),
    		Poznamka = new Property(9, String.class, "Poznamka", false, "POZNAMKA"),
    		AdresarId = new Property(10, Long.class, "AdresarId", false, "ADRESAR_ID"),
    		AdresarNazov = new Property(11, String.class, "AdresarNazov", false, "ADRESAR_NAZOV"),
    		AdresarNazov_ASCII = new Property(12, String.class, "AdresarNazov_ASCII", false, "AdresarNazov_ASCII"),
    		AdrkontaktNazov = new Property(13, String.class, "AdrkontaktNazov", false, "ADRKONTAKT_NAZOV"),
    		AdrkontaktNazov_ASCII = new Property(14, String.class, "AdrkontaktNazov_ASCII", false, "AdrkontaktNazov_ASCII"),
    		AdrkontaktKod = new Property(15, String.class, "AdrkontaktKod", false, "ADRKONTAKT_KOD"),
    		DefaultZlava = new Property(16, double.class, "DefaultZlava", false, "DEFAULT_ZLAVA"),
    		Email = new Property(17, String.class, "Email", false, "EMAIL"),
    		CisloObj = new Property(18, String.class, "CisloObj", false, "CISLO_OBJ"),
    		UserId = new Property(19, Long.class, "UserId", false, "USER_ID");
}
