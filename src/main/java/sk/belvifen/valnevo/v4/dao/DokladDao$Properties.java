/*
 * Maps a 22-column document table, positions 0 to 21, with Id as the only flagged constant and _id
 * as its column. Three columns are java.util.Date and the rest are strings, booleans, ints,
 * doubles and Long references. Stav (a string) and StavOrder (an int) are separate columns, so
 * code filtering by state must pick the one it means.
 */
package sk.belvifen.valnevo.v4.dao;

import java.util.Date;

import persistence.ColumnProperty;

public class DokladDao$Properties {
    public static final ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
    public static final ColumnProperty Typ = new ColumnProperty(1, String.class, "Typ", false, "TYP");
    public static final ColumnProperty Stav = new ColumnProperty(2, String.class, "Stav", false, "STAV");
    public static final ColumnProperty DatumVyhotovenia = new ColumnProperty(3, Date.class, "DatumVyhotovenia", false, "DATUM_VYHOTOVENIA");
    public static final ColumnProperty DatumVystavenia = new ColumnProperty(4, Date.class, "DatumVystavenia", false, "DATUM_VYSTAVENIA");
    public static final ColumnProperty DatumOdoslania = new ColumnProperty(5, Date.class, "DatumOdoslania", false, "DATUM_ODOSLANIA");
    /**
     * VolnaCena is a primitive boolean and CenovaHladina a primitive int, so neither can be null;
     * TypCeny between them is a string that can be.
     */
    public static final ColumnProperty VolnaCena = new ColumnProperty(6, boolean.class, "VolnaCena", false, "VOLNA_CENA");
    public static final ColumnProperty TypCeny = new ColumnProperty(7, String.class, "TypCeny", false, "TYP_CENY");
    public static final ColumnProperty CenovaHladina = new ColumnProperty(8, int.class, "CenovaHladina", false, "CENOVA_HLADINA");
    public static final ColumnProperty Poznamka = new ColumnProperty(9, String.class, "Poznamka", false, "POZNAMKA");
    /**
     * AdresarId and UserId are boxed Long, so on the Java side a document can lack either
     * reference, unlike the primitive int and double fields.
     */
    public static final ColumnProperty AdresarId = new ColumnProperty(10, Long.class, "AdresarId", false, "ADRESAR_ID");
    public static final ColumnProperty AdresarNazov = new ColumnProperty(11, String.class, "AdresarNazov", false, "ADRESAR_NAZOV");
    /**
     * The linked address and contact names are stored in this table with ASCII companions, so each
     * name and its ASCII form occupy separate columns, at 11/12 and 13/14.
     */
    public static final ColumnProperty AdresarNazov_ASCII = new ColumnProperty(12, String.class, "AdresarNazov_ASCII", false, "AdresarNazov_ASCII");
    public static final ColumnProperty AdrkontaktNazov = new ColumnProperty(13, String.class, "AdrkontaktNazov", false, "ADRKONTAKT_NAZOV");
    public static final ColumnProperty AdrkontaktNazov_ASCII = new ColumnProperty(14, String.class, "AdrkontaktNazov_ASCII", false, "AdrkontaktNazov_ASCII");
    public static final ColumnProperty AdrkontaktKod = new ColumnProperty(15, String.class, "AdrkontaktKod", false, "ADRKONTAKT_KOD");
    public static final ColumnProperty DefaultZlava = new ColumnProperty(16, double.class, "DefaultZlava", false, "DEFAULT_ZLAVA");
    public static final ColumnProperty Email = new ColumnProperty(17, String.class, "Email", false, "EMAIL");
    public static final ColumnProperty CisloObj = new ColumnProperty(18, String.class, "CisloObj", false, "CISLO_OBJ");
    public static final ColumnProperty UserId = new ColumnProperty(19, Long.class, "UserId", false, "USER_ID");
    public static final ColumnProperty FakturaHotovost = new ColumnProperty(20, String.class, "FakturaHotovost", false, "FAKTURA_HOTOVOST");
    /**
     * StavOrder is the last column, at 21, and as a primitive int it always holds a number, while
     * Stav at position 2 is a string that can be null.
     */
    public static final ColumnProperty StavOrder = new ColumnProperty(21, int.class, "StavOrder", false, "STAV_ORDER");
}
