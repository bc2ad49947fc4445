/*
 * Declares twenty-three Property constants, ordinals 0 to 22, for the Doklad entity, with Id as
 * the only flagged one. Three fields are java.util.Date, AdresarId and UserId are boxed Longs that
 * can hold null, and VolnaCena and Prioritny are primitive booleans. AdresarNazov and
 * AdrkontaktNazov are String fields kept alongside the numeric AdresarId.
 */
package sk.belvifen.valnevo.v6.dao;

import java.util.Date;

import q4.Property;

/**
 * Properties of entity 'Doklad'.
 */
public class DokladDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Typ = new Property(1, String.class, "Typ", false, "TYP");
    /**
     * Stav is a String, while StavOrder at ordinal 21 is a separate int field.
     */
    public final static Property Stav = new Property(2, String.class, "Stav", false, "STAV");
    public final static Property DatumVyhotovenia = new Property(3, Date.class, "DatumVyhotovenia", false, "DATUM_VYHOTOVENIA");
    public final static Property DatumVystavenia = new Property(4, Date.class, "DatumVystavenia", false, "DATUM_VYSTAVENIA");
    public final static Property DatumOdoslania = new Property(5, Date.class, "DatumOdoslania", false, "DATUM_ODOSLANIA");
    public final static Property VolnaCena = new Property(6, boolean.class, "VolnaCena", false, "VOLNA_CENA");
    public final static Property TypCeny = new Property(7, String.class, "TypCeny", false, "TYP_CENY");
    /**
     * CenovaHladina is an int as in Adresar, while TypCeny beside it is a String.
     */
    public final static Property CenovaHladina = new Property(8, int.class, "CenovaHladina", false, "CENOVA_HLADINA");
    public final static Property Poznamka = new Property(9, String.class, "Poznamka", false, "POZNAMKA");
    public final static Property AdresarId = new Property(10, Long.class, "AdresarId", false, "ADRESAR_ID");
    public final static Property AdresarNazov = new Property(11, String.class, "AdresarNazov", false, "ADRESAR_NAZOV");
    /**
     * The _ASCII second names keep the field name unchanged, unlike the upper-case names of the
     * neighbouring fields.
     */
    public final static Property AdresarNazov_ASCII = new Property(12, String.class, "AdresarNazov_ASCII", false, "AdresarNazov_ASCII");
    public final static Property AdrkontaktNazov = new Property(13, String.class, "AdrkontaktNazov", false, "ADRKONTAKT_NAZOV");
    public final static Property AdrkontaktNazov_ASCII = new Property(14, String.class, "AdrkontaktNazov_ASCII", false, "AdrkontaktNazov_ASCII");
    public final static Property AdrkontaktKod = new Property(15, String.class, "AdrkontaktKod", false, "ADRKONTAKT_KOD");
    public final static Property DefaultZlava = new Property(16, double.class, "DefaultZlava", false, "DEFAULT_ZLAVA");
    public final static Property Email = new Property(17, String.class, "Email", false, "EMAIL");
    public final static Property CisloObj = new Property(18, String.class, "CisloObj", false, "CISLO_OBJ");
    public final static Property UserId = new Property(19, Long.class, "UserId", false, "USER_ID");
    public final static Property FakturaHotovost = new Property(20, String.class, "FakturaHotovost", false, "FAKTURA_HOTOVOST");
    public final static Property StavOrder = new Property(21, int.class, "StavOrder", false, "STAV_ORDER");
    /**
     * prioritny is the only field name here in lower case, while its second name, PRIORITNY, is
     * upper case. It ends the ordinal run at 22.
     */
    public final static Property Prioritny = new Property(22, boolean.class, "prioritny", false, "PRIORITNY");
}
