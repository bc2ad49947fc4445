/*
 * Declares 22 greenDAO Property constants, ordinals 0 to 21, for the table keyed by Id on column
 * _id. The constructor arguments are ordinal, Java type, property name, primary-key flag and
 * column name. Three columns are java.util.Date, and VolnaCena, CenovaHladina, DefaultZlava and
 * StavOrder use primitive types. AdresarId and UserId are boxed Long and so can be null.
 */
package sk.belvifen.valnevo.v2.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

public class DokladDao$Properties {

    public static final Property Id = new Property(0, Long.class, "id", true, "_id");

    public static final Property Typ = new Property(1, String.class, "Typ", false, "TYP");

    public static final Property Stav = new Property(2, String.class, "Stav", false, "STAV");

    public static final Property DatumVyhotovenia = new Property(3, Date.class, "DatumVyhotovenia", false,
            "DATUM_VYHOTOVENIA");

    public static final Property DatumVystavenia = new Property(4, Date.class, "DatumVystavenia", false,
            "DATUM_VYSTAVENIA");

    public static final Property DatumOdoslania = new Property(5, Date.class, "DatumOdoslania", false,
            "DATUM_ODOSLANIA");

    public static final Property VolnaCena = new Property(6, boolean.class, "VolnaCena", false,
            "VOLNA_CENA");

    public static final Property TypCeny = new Property(7, String.class, "TypCeny", false, "TYP_CENY");

    public static final Property CenovaHladina = new Property(8, int.class, "CenovaHladina", false,
            "CENOVA_HLADINA");

    public static final Property Poznamka = new Property(9, String.class, "Poznamka", false, "POZNAMKA");

    /**
     * AdresarId sits next to the text columns AdresarNazov and AdrkontaktNazov and their _ASCII
     * variants, so a row carries those name strings itself in addition to the id.
     */
    public static final Property AdresarId = new Property(10, Long.class, "AdresarId", false,
            "ADRESAR_ID");

    public static final Property AdresarNazov = new Property(11, String.class, "AdresarNazov", false,
            "ADRESAR_NAZOV");

    /**
     * The _ASCII columns reuse the mixed-case property name as the column name, while their base
     * columns use upper case with underscores, as with ADRESAR_NAZOV next to AdresarNazov_ASCII.
     */
    public static final Property AdresarNazov_ASCII = new Property(12, String.class, "AdresarNazov_ASCII",
            false, "AdresarNazov_ASCII");

    public static final Property AdrkontaktNazov = new Property(13, String.class, "AdrkontaktNazov", false,
            "ADRKONTAKT_NAZOV");

    public static final Property AdrkontaktNazov_ASCII = new Property(14, String.class, "AdrkontaktNazov_ASCII",
            false, "AdrkontaktNazov_ASCII");

    public static final Property AdrkontaktKod = new Property(15, String.class, "AdrkontaktKod",
            false, "ADRKONTAKT_KOD");

    public static final Property DefaultZlava = new Property(16, double.class, "DefaultZlava", false, "DEFAULT_ZLAVA");

    public static final Property Email = new Property(17, String.class, "Email", false, "EMAIL");

    public static final Property CisloObj = new Property(18, String.class, "CisloObj", false, "CISLO_OBJ");

    public static final Property UserId = new Property(19, Long.class, "UserId", false, "USER_ID");

    public static final Property FakturaHotovost = new Property(20, String.class, "FakturaHotovost", false, "FAKTURA_HOTOVOST");

    /**
     * StavOrder at 21 is a primitive int and is a separate column from the String Stav at 2.
     */
    public static final Property StavOrder = new Property(21, int.class, "StavOrder", false, "STAV_ORDER");
}
