/*
 * Declares the ColumnProperty constants for the Doklad entity, positions 0 to 22 in listed order.
 * Only Id is flagged as key, and it is stored as "_id". It imports java.util.Date because three
 * columns use Date as their Java type.
 */
package sk.belvifen.valnevo.v10.dao;

import java.util.Date;

import orm.ColumnProperty;

/**
 * Column properties of the Doklad entity.
 */
public class DokladDao$Properties {

    public static final ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
    public static final ColumnProperty Typ = new ColumnProperty(1, String.class, "Typ", false, "TYP");
    public static final ColumnProperty Stav = new ColumnProperty(2, String.class, "Stav", false, "STAV");
    /**
     * DatumVyhotovenia, DatumVystavenia and DatumOdoslania are the Date-typed columns at positions
     * 3 to 5.
     */
    public static final ColumnProperty DatumVyhotovenia = new ColumnProperty(3, Date.class, "DatumVyhotovenia", false, "DATUM_VYHOTOVENIA");
    public static final ColumnProperty DatumVystavenia = new ColumnProperty(4, Date.class, "DatumVystavenia", false, "DATUM_VYSTAVENIA");
    public static final ColumnProperty DatumOdoslania = new ColumnProperty(5, Date.class, "DatumOdoslania", false, "DATUM_ODOSLANIA");
    public static final ColumnProperty VolnaCena = new ColumnProperty(6, boolean.class, "VolnaCena", false, "VOLNA_CENA");
    public static final ColumnProperty TypCeny = new ColumnProperty(7, String.class, "TypCeny", false, "TYP_CENY");
    public static final ColumnProperty CenovaHladina = new ColumnProperty(8, int.class, "CenovaHladina", false, "CENOVA_HLADINA");
    public static final ColumnProperty Poznamka = new ColumnProperty(9, String.class, "Poznamka", false, "POZNAMKA");
    /**
     * AdresarId is a boxed Long, so it can be null, while CenovaHladina at 8 is a primitive int.
     */
    public static final ColumnProperty AdresarId = new ColumnProperty(10, Long.class, "AdresarId", false, "ADRESAR_ID");
    public static final ColumnProperty AdresarNazov = new ColumnProperty(11, String.class, "AdresarNazov", false, "ADRESAR_NAZOV");
    /**
     * The ASCII columns keep mixed-case column names, AdresarNazov_ASCII and
     * AdrkontaktNazov_ASCII, unlike ADRESAR_NAZOV and ADRKONTAKT_NAZOV.
     */
    public static final ColumnProperty AdresarNazov_ASCII = new ColumnProperty(12, String.class, "AdresarNazov_ASCII", false, "AdresarNazov_ASCII");
    public static final ColumnProperty AdrkontaktNazov = new ColumnProperty(13, String.class, "AdrkontaktNazov", false, "ADRKONTAKT_NAZOV");
    public static final ColumnProperty AdrkontaktNazov_ASCII = new ColumnProperty(14, String.class, "AdrkontaktNazov_ASCII", false, "AdrkontaktNazov_ASCII");
    public static final ColumnProperty AdrkontaktKod = new ColumnProperty(15, String.class, "AdrkontaktKod", false, "ADRKONTAKT_KOD");
    /**
     * DefaultZlava is a primitive double, while UserId below it is a boxed Long.
     */
    public static final ColumnProperty DefaultZlava = new ColumnProperty(16, double.class, "DefaultZlava", false, "DEFAULT_ZLAVA");
    public static final ColumnProperty Email = new ColumnProperty(17, String.class, "Email", false, "EMAIL");
    public static final ColumnProperty CisloObj = new ColumnProperty(18, String.class, "CisloObj", false, "CISLO_OBJ");
    public static final ColumnProperty UserId = new ColumnProperty(19, Long.class, "UserId", false, "USER_ID");
    public static final ColumnProperty FakturaHotovost = new ColumnProperty(20, String.class, "FakturaHotovost", false, "FAKTURA_HOTOVOST");
    /**
     * StavOrder is an int column kept apart from the String Stav at position 2.
     */
    public static final ColumnProperty StavOrder = new ColumnProperty(21, int.class, "StavOrder", false, "STAV_ORDER");
    /**
     * The property name is lowercase "prioritny" while the constant is Prioritny. This is the last
     * position, 22.
     */
    public static final ColumnProperty Prioritny = new ColumnProperty(22, boolean.class, "prioritny", false, "PRIORITNY");
}
