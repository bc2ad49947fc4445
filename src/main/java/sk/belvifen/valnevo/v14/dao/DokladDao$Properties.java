package sk.belvifen.valnevo.v14.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

/**
 * 24 entries, indexed 0 to 23 in declaration order. Only Id passes true as the fourth argument.
 */
public class DokladDao$Properties
{
    public static final Property Id;
    public static final Property Typ;
    public static final Property Stav;
    public static final Property DatumVyhotovenia;
    public static final Property DatumVystavenia;
    public static final Property DatumOdoslania;
    public static final Property VolnaCena;
    public static final Property TypCeny;
    public static final Property CenovaHladina;
    public static final Property Poznamka;
    public static final Property AdresarId;
    public static final Property AdresarNazov;
    public static final Property AdresarNazov_ASCII;
    public static final Property AdrkontaktNazov;
    public static final Property AdrkontaktNazov_ASCII;
    public static final Property AdrkontaktKod;
    public static final Property DefaultZlava;
    public static final Property Email;
    public static final Property CisloObj;
    public static final Property UserId;
    public static final Property FakturaHotovost;
    public static final Property StavOrder;
    public static final Property Prioritny;
    public static final Property ReferenceId;

    public DokladDao$Properties() {
    }

    static {
        Id = new Property(0, Long.class, "id", true, "_id");
        Typ = new Property(1, String.class, "Typ", false, "TYP");
        Stav = new Property(2, String.class, "Stav", false, "STAV");
        // The three dates use java.util.Date.class, the only non-primitive, non-String, non-Long
        // type here.
        DatumVyhotovenia = new Property(3, Date.class, "DatumVyhotovenia", false, "DATUM_VYHOTOVENIA");
        DatumVystavenia = new Property(4, Date.class, "DatumVystavenia", false, "DATUM_VYSTAVENIA");
        DatumOdoslania = new Property(5, Date.class, "DatumOdoslania", false, "DATUM_ODOSLANIA");
        VolnaCena = new Property(6, Boolean.TYPE, "VolnaCena", false, "VOLNA_CENA");
        TypCeny = new Property(7, String.class, "TypCeny", false, "TYP_CENY");
        // clazz is reused for CenovaHladina and, much later, for StavOrder at index 21. Changing
        // it retypes both.
        final Class clazz = Integer.TYPE;
        CenovaHladina = new Property(8, clazz, "CenovaHladina", false, "CENOVA_HLADINA");
        Poznamka = new Property(9, String.class, "Poznamka", false, "POZNAMKA");
        // AdresarId and UserId are boxed Long.class and can hold null, unlike the primitive
        // classes used for VolnaCena and DefaultZlava.
        AdresarId = new Property(10, Long.class, "AdresarId", false, "ADRESAR_ID");
        AdresarNazov = new Property(11, String.class, "AdresarNazov", false, "ADRESAR_NAZOV");
        AdresarNazov_ASCII = new Property(12, String.class, "AdresarNazov_ASCII", false, "AdresarNazov_ASCII");
        AdrkontaktNazov = new Property(13, String.class, "AdrkontaktNazov", false, "ADRKONTAKT_NAZOV");
        AdrkontaktNazov_ASCII = new Property(14, String.class, "AdrkontaktNazov_ASCII", false, "AdrkontaktNazov_ASCII");
        AdrkontaktKod = new Property(15, String.class, "AdrkontaktKod", false, "ADRKONTAKT_KOD");
        DefaultZlava = new Property(16, Double.TYPE, "DefaultZlava", false, "DEFAULT_ZLAVA");
        Email = new Property(17, String.class, "Email", false, "EMAIL");
        CisloObj = new Property(18, String.class, "CisloObj", false, "CISLO_OBJ");
        UserId = new Property(19, Long.class, "UserId", false, "USER_ID");
        FakturaHotovost = new Property(20, String.class, "FakturaHotovost", false, "FAKTURA_HOTOVOST");
        StavOrder = new Property(21, clazz, "StavOrder", false, "STAV_ORDER");
        // prioritny and referenceId start lower case in the Java name, unlike the other entries.
        Prioritny = new Property(22, Boolean.TYPE, "prioritny", false, "PRIORITNY");
        ReferenceId = new Property(23, String.class, "referenceId", false, "REFERENCE_ID");
    }
}
