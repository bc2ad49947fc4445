/*
 * Declares 23 g_2 constants for Doklad at positions 0 to 22, and Id alone gets the true flag and
 * _id. The three Datum fields use java.util.Date, AdresarId and UserId are boxed Long,
 * CenovaHladina and StavOrder are int, DefaultZlava is double, and VolnaCena and Prioritny are
 * boolean. Every other field is String.
 */
package sk.belvifen.valnevo.v9.dao;

import java.util.Date;

import q4.g_2;

/**
 * Properties of entity 'Doklad'.
 * Can be used for referencing column names.
 */
public class DokladDao$Properties {
    public final static g_2 Id = new g_2(0, Long.class, "id", true, "_id");
    public final static g_2 Typ = new g_2(1, String.class, "Typ", false, "TYP");
    /**
     * Stav is a String here, unlike the double Stav in SCennikDao$Properties, and StavOrder at
     * position 21 is a separate int field.
     */
    public final static g_2 Stav = new g_2(2, String.class, "Stav", false, "STAV");
    public final static g_2 DatumVyhotovenia = new g_2(3, Date.class, "DatumVyhotovenia", false, "DATUM_VYHOTOVENIA");
    public final static g_2 DatumVystavenia = new g_2(4, Date.class, "DatumVystavenia", false, "DATUM_VYSTAVENIA");
    public final static g_2 DatumOdoslania = new g_2(5, Date.class, "DatumOdoslania", false, "DATUM_ODOSLANIA");
    public final static g_2 VolnaCena = new g_2(6, boolean.class, "VolnaCena", false, "VOLNA_CENA");
    public final static g_2 TypCeny = new g_2(7, String.class, "TypCeny", false, "TYP_CENY");
    public final static g_2 CenovaHladina = new g_2(8, int.class, "CenovaHladina", false, "CENOVA_HLADINA");
    public final static g_2 Poznamka = new g_2(9, String.class, "Poznamka", false, "POZNAMKA");
    public final static g_2 AdresarId = new g_2(10, Long.class, "AdresarId", false, "ADRESAR_ID");
    public final static g_2 AdresarNazov = new g_2(11, String.class, "AdresarNazov", false, "ADRESAR_NAZOV");
    /**
     * The *_ASCII entries keep their mixed-case names as the last string, while their plain twins
     * are upper-cased with underscores, so AdrkontaktNazov gives ADRKONTAKT_NAZOV.
     */
    public final static g_2 AdresarNazov_ASCII = new g_2(12, String.class, "AdresarNazov_ASCII", false, "AdresarNazov_ASCII");
    public final static g_2 AdrkontaktNazov = new g_2(13, String.class, "AdrkontaktNazov", false, "ADRKONTAKT_NAZOV");
    public final static g_2 AdrkontaktNazov_ASCII = new g_2(14, String.class, "AdrkontaktNazov_ASCII", false, "AdrkontaktNazov_ASCII");
    public final static g_2 AdrkontaktKod = new g_2(15, String.class, "AdrkontaktKod", false, "ADRKONTAKT_KOD");
    public final static g_2 DefaultZlava = new g_2(16, double.class, "DefaultZlava", false, "DEFAULT_ZLAVA");
    public final static g_2 Email = new g_2(17, String.class, "Email", false, "EMAIL");
    public final static g_2 CisloObj = new g_2(18, String.class, "CisloObj", false, "CISLO_OBJ");
    public final static g_2 UserId = new g_2(19, Long.class, "UserId", false, "USER_ID");
    public final static g_2 FakturaHotovost = new g_2(20, String.class, "FakturaHotovost", false, "FAKTURA_HOTOVOST");
    public final static g_2 StavOrder = new g_2(21, int.class, "StavOrder", false, "STAV_ORDER");
    /**
     * Prioritny is the only constant here whose property-name string starts lower-case
     * (prioritny), so only it differs from the Java field name.
     */
    public final static g_2 Prioritny = new g_2(22, boolean.class, "prioritny", false, "PRIORITNY");
};
