/*
 * Declares 36 column descriptors, indexes 0 to 35 in declaration order, for a table keyed by a
 * Long id in column _id. The name and address text fields each have a companion _ASCII column.
 * Rows also carry Telefon, Fax, Mobil, Email and Www strings, numeric terms, a serverId and a
 * dirty flag. Other code reads these constants to name columns and types when it queries or maps
 * rows.
 */
package sk.belvifen.valnevo.v13.dao;

import orm.ColumnProperty;

public class AdresarDao$Properties  {
        public final static ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
        public final static ColumnProperty Ico = new ColumnProperty(1, String.class, "Ico", false, "ICO");
        public final static ColumnProperty Dic = new ColumnProperty(2, String.class, "Dic", false, "DIC");
        public final static ColumnProperty IcDph = new ColumnProperty(3, String.class, "IcDph", false, "IC_DPH");
        /**
         * X_Nazov and X_Nazov_ASCII reuse their mixed-case property names as column names. Every
         * _ASCII column in this class does the same, instead of the upper-case form the other
         * columns use.
         */
        public final static ColumnProperty X_Nazov = new ColumnProperty(4, String.class, "X_Nazov", false, "X_Nazov");
        public final static ColumnProperty X_Nazov_ASCII = new ColumnProperty(5, String.class, "X_Nazov_ASCII", false, "X_Nazov_ASCII");
        public final static ColumnProperty Ulica = new ColumnProperty(6, String.class, "Ulica", false, "ULICA");
        public final static ColumnProperty Ulica2 = new ColumnProperty(7, String.class, "Ulica2", false, "ULICA2");
        public final static ColumnProperty Psc = new ColumnProperty(8, String.class, "Psc", false, "PSC");
        public final static ColumnProperty Obec = new ColumnProperty(9, String.class, "Obec", false, "OBEC");
        public final static ColumnProperty Stat = new ColumnProperty(10, String.class, "Stat", false, "STAT");
        /**
         * The four address _ASCII columns come after Stat rather than next to their source
         * columns, so the index order does not keep each pair together.
         */
        public final static ColumnProperty Ulica_ASCII = new ColumnProperty(11, String.class, "Ulica_ASCII", false, "Ulica_ASCII");
        public final static ColumnProperty Ulica2_ASCII = new ColumnProperty(12, String.class, "Ulica2_ASCII", false, "Ulica2_ASCII");
        public final static ColumnProperty Obec_ASCII = new ColumnProperty(13, String.class, "Obec_ASCII", false, "Obec_ASCII");
        public final static ColumnProperty Stat_ASCII = new ColumnProperty(14, String.class, "Stat_ASCII", false, "Stat_ASCII");
        public final static ColumnProperty Telefon = new ColumnProperty(15, String.class, "Telefon", false, "TELEFON");
        public final static ColumnProperty Fax = new ColumnProperty(16, String.class, "Fax", false, "FAX");
        public final static ColumnProperty Mobil = new ColumnProperty(17, String.class, "Mobil", false, "MOBIL");
        public final static ColumnProperty Email = new ColumnProperty(18, String.class, "Email", false, "EMAIL");
        public final static ColumnProperty Www = new ColumnProperty(19, String.class, "Www", false, "WWW");
        public final static ColumnProperty Linka = new ColumnProperty(20, String.class, "Linka", false, "LINKA");
        /**
         * LinkaPor, Splatnost and CenovaHladina are primitive ints, and PercZlavy is a primitive
         * double, so their descriptors carry int.class and double.class.
         */
        public final static ColumnProperty LinkaPor = new ColumnProperty(21, int.class, "LinkaPor", false, "LINKA_POR");
        public final static ColumnProperty Splatnost = new ColumnProperty(22, int.class, "Splatnost", false, "SPLATNOST");
        public final static ColumnProperty CenovaHladina = new ColumnProperty(23, int.class, "CenovaHladina", false, "CENOVA_HLADINA");
        public final static ColumnProperty PercZlavy = new ColumnProperty(24, double.class, "PercZlavy", false, "PERC_ZLAVY");
        public final static ColumnProperty DlznikDPH = new ColumnProperty(25, boolean.class, "DlznikDPH", false, "DLZNIK_DPH");
        public final static ColumnProperty KontaktOsoba = new ColumnProperty(26, String.class, "KontaktOsoba", false, "KONTAKT_OSOBA");
        public final static ColumnProperty SposobUhrady = new ColumnProperty(27, String.class, "SposobUhrady", false, "SPOSOB_UHRADY");
        public final static ColumnProperty Druh = new ColumnProperty(28, String.class, "Druh", false, "DRUH");
        /**
         * ServerId maps to column serverId, lower-case like its property name. It is a boxed Long
         * kept apart from the _id key. Dirty, next, is a primitive boolean.
         */
        public final static ColumnProperty ServerId = new ColumnProperty(29, Long.class, "serverId", false, "serverId");
        public final static ColumnProperty Dirty = new ColumnProperty(30, boolean.class, "dirty", false, "DIRTY");
        /**
         * Nazov1, Nazov2 and their _ASCII columns sit at indexes 31 to 34, after Dirty. With
         * ZakaznickaKarta at 35, a column appended later would take index 36.
         */
        public final static ColumnProperty Nazov1 = new ColumnProperty(31, String.class, "Nazov1", false, "NAZOV1");
        public final static ColumnProperty Nazov1_ASCII = new ColumnProperty(32, String.class, "Nazov1_ASCII", false, "Nazov1_ASCII");
        public final static ColumnProperty Nazov2 = new ColumnProperty(33, String.class, "Nazov2", false, "NAZOV2");
        public final static ColumnProperty Nazov2_ASCII = new ColumnProperty(34, String.class, "Nazov2_ASCII", false, "Nazov2_ASCII");
        /**
         * ZakaznickaKarta has the lower-case property name zakaznickaKarta, while its column is
         * ZAKAZNICKA_KARTA.
         */
        public final static ColumnProperty ZakaznickaKarta = new ColumnProperty(35, String.class, "zakaznickaKarta", false, "ZAKAZNICKA_KARTA");
    }
