/*
 * Defines 24 public static final g_2 constants, built once in the static block from a position, a
 * Java type, a name, a boolean flag and a second string. Positions run from 0 through 23 in
 * declaration order. The three Datum entries use java.util.Date. Id is the only entry with the
 * flag set to true.
 */
package sk.belvifen.valnevo.v14.dao;

import java.util.Date;

import q4.g_2;

public class DokladDao$Properties
{
    public static final g_2 Id;
    public static final g_2 Typ;
    public static final g_2 Stav;
    public static final g_2 DatumVyhotovenia;
    public static final g_2 DatumVystavenia;
    public static final g_2 DatumOdoslania;
    public static final g_2 VolnaCena;
    public static final g_2 TypCeny;
    public static final g_2 CenovaHladina;
    public static final g_2 Poznamka;
    public static final g_2 AdresarId;
    public static final g_2 AdresarNazov;
    public static final g_2 AdresarNazov_ASCII;
    public static final g_2 AdrkontaktNazov;
    public static final g_2 AdrkontaktNazov_ASCII;
    public static final g_2 AdrkontaktKod;
    public static final g_2 DefaultZlava;
    public static final g_2 Email;
    public static final g_2 CisloObj;
    public static final g_2 UserId;
    public static final g_2 FakturaHotovost;
    public static final g_2 StavOrder;
    public static final g_2 Prioritny;
    public static final g_2 ReferenceId;

    public DokladDao$Properties() {
    }

    static {
        Id = new g_2(0, Long.class, "id", true, "_id");
        Typ = new g_2(1, String.class, "Typ", false, "TYP");
        Stav = new g_2(2, String.class, "Stav", false, "STAV");
        // DatumVyhotovenia, DatumVystavenia and DatumOdoslania all pass Date.class, which is why
        // java.util.Date is imported.
        DatumVyhotovenia = new g_2(3, Date.class, "DatumVyhotovenia", false, "DATUM_VYHOTOVENIA");
        DatumVystavenia = new g_2(4, Date.class, "DatumVystavenia", false, "DATUM_VYSTAVENIA");
        DatumOdoslania = new g_2(5, Date.class, "DatumOdoslania", false, "DATUM_ODOSLANIA");
        VolnaCena = new g_2(6, Boolean.TYPE, "VolnaCena", false, "VOLNA_CENA");
        TypCeny = new g_2(7, String.class, "TypCeny", false, "TYP_CENY");
        // clazz holds Integer.TYPE, the primitive int class, and is passed for both CenovaHladina
        // and StavOrder.
        final Class clazz = Integer.TYPE;
        CenovaHladina = new g_2(8, clazz, "CenovaHladina", false, "CENOVA_HLADINA");
        Poznamka = new g_2(9, String.class, "Poznamka", false, "POZNAMKA");
        // AdresarId and UserId pass the wrapper Long.class, the same as Id, not the primitive long
        // type.
        AdresarId = new g_2(10, Long.class, "AdresarId", false, "ADRESAR_ID");
        AdresarNazov = new g_2(11, String.class, "AdresarNazov", false, "ADRESAR_NAZOV");
        AdresarNazov_ASCII = new g_2(12, String.class, "AdresarNazov_ASCII", false, "AdresarNazov_ASCII");
        AdrkontaktNazov = new g_2(13, String.class, "AdrkontaktNazov", false, "ADRKONTAKT_NAZOV");
        AdrkontaktNazov_ASCII = new g_2(14, String.class, "AdrkontaktNazov_ASCII", false, "AdrkontaktNazov_ASCII");
        AdrkontaktKod = new g_2(15, String.class, "AdrkontaktKod", false, "ADRKONTAKT_KOD");
        // DefaultZlava is the only primitive double entry in this class.
        DefaultZlava = new g_2(16, Double.TYPE, "DefaultZlava", false, "DEFAULT_ZLAVA");
        Email = new g_2(17, String.class, "Email", false, "EMAIL");
        CisloObj = new g_2(18, String.class, "CisloObj", false, "CISLO_OBJ");
        UserId = new g_2(19, Long.class, "UserId", false, "USER_ID");
        FakturaHotovost = new g_2(20, String.class, "FakturaHotovost", false, "FAKTURA_HOTOVOST");
        // StavOrder reuses clazz, so it is a primitive int, even though Stav at position 2 is a
        // String.
        StavOrder = new g_2(21, clazz, "StavOrder", false, "STAV_ORDER");
        // Prioritny and ReferenceId use names that start with a lower-case letter, while their
        // fifth arguments are upper case.
        Prioritny = new g_2(22, Boolean.TYPE, "prioritny", false, "PRIORITNY");
        ReferenceId = new g_2(23, String.class, "referenceId", false, "REFERENCE_ID");
    }
}
