/*
 * Declares 24 greenDAO Property constants, indexes 0 to 23, for a table keyed by a Long id in
 * column _id. Each row holds a type, a state, three Date columns, pricing settings, Long AdresarId
 * and UserId columns, and a few flags. Unlike the other descriptor classes here, it uses
 * de.greenrobot.dao.Property. Its constructor takes the ordinal, the Java type, the property name,
 * the primary-key flag and the column name, in that order.
 */
package sk.belvifen.valnevo.v13.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

public class DokladDao$Properties  {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Typ = new Property(1, String.class, "Typ", false, "TYP");
        public final static Property Stav = new Property(2, String.class, "Stav", false, "STAV");
        /**
         * The three Date columns and AdresarId and UserId use object types. VolnaCena,
         * CenovaHladina, DefaultZlava, StavOrder and Prioritny use primitive types.
         */
        public final static Property DatumVyhotovenia = new Property(3, Date.class, "DatumVyhotovenia", false, "DATUM_VYHOTOVENIA");
        public final static Property DatumVystavenia = new Property(4, Date.class, "DatumVystavenia", false, "DATUM_VYSTAVENIA");
        public final static Property DatumOdoslania = new Property(5, Date.class, "DatumOdoslania", false, "DATUM_ODOSLANIA");
        public final static Property VolnaCena = new Property(6, boolean.class, "VolnaCena", false, "VOLNA_CENA");
        public final static Property TypCeny = new Property(7, String.class, "TypCeny", false, "TYP_CENY");
        public final static Property CenovaHladina = new Property(8, int.class, "CenovaHladina", false, "CENOVA_HLADINA");
        public final static Property Poznamka = new Property(9, String.class, "Poznamka", false, "POZNAMKA");
        /**
         * The AdresarNazov and AdrkontaktNazov strings, with their _ASCII and Kod companions, are
         * columns of this row itself, next to AdresarId.
         */
        public final static Property AdresarId = new Property(10, Long.class, "AdresarId", false, "ADRESAR_ID");
        public final static Property AdresarNazov = new Property(11, String.class, "AdresarNazov", false, "ADRESAR_NAZOV");
        public final static Property AdresarNazov_ASCII = new Property(12, String.class, "AdresarNazov_ASCII", false, "AdresarNazov_ASCII");
        public final static Property AdrkontaktNazov = new Property(13, String.class, "AdrkontaktNazov", false, "ADRKONTAKT_NAZOV");
        public final static Property AdrkontaktNazov_ASCII = new Property(14, String.class, "AdrkontaktNazov_ASCII", false, "AdrkontaktNazov_ASCII");
        public final static Property AdrkontaktKod = new Property(15, String.class, "AdrkontaktKod", false, "ADRKONTAKT_KOD");
        public final static Property DefaultZlava = new Property(16, double.class, "DefaultZlava", false, "DEFAULT_ZLAVA");
        public final static Property Email = new Property(17, String.class, "Email", false, "EMAIL");
        public final static Property CisloObj = new Property(18, String.class, "CisloObj", false, "CISLO_OBJ");
        public final static Property UserId = new Property(19, Long.class, "UserId", false, "USER_ID");
        public final static Property FakturaHotovost = new Property(20, String.class, "FakturaHotovost", false, "FAKTURA_HOTOVOST");
        /**
         * StavOrder is a primitive int, separate from the String Stav at index 2.
         */
        public final static Property StavOrder = new Property(21, int.class, "StavOrder", false, "STAV_ORDER");
        /**
         * Prioritny and ReferenceId have lower-case property names, prioritny and referenceId,
         * unlike the capitalized names above.
         */
        public final static Property Prioritny = new Property(22, boolean.class, "prioritny", false, "PRIORITNY");
        public final static Property ReferenceId = new Property(23, String.class, "referenceId", false, "REFERENCE_ID");
    }
