/*
 * Declares 34 column descriptors, indexes 0 to 33, for a table keyed by a Long id in column _id.
 * Each row holds a Long FirmaId and a Kod alongside the same kind of name, address, phone and web
 * fields as AdresarDao$Properties. Compared with that class it adds KodStatu and
 * KontaktOsoba_ASCII. It has no Splatnost, CenovaHladina, PercZlavy, DlznikDPH, SposobUhrady or
 * Druh, so the indexes of the shared fields differ between the two.
 */
package sk.belvifen.valnevo.v13.dao;

import orm.ColumnProperty;

public class AdrkontaktDao$Properties  {
        public final static ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
        /**
         * FirmaId is a boxed Long, the same type as the _id key of AdresarDao$Properties.
         */
        public final static ColumnProperty FirmaId = new ColumnProperty(1, Long.class, "FirmaId", false, "FIRMA_ID");
        public final static ColumnProperty Kod = new ColumnProperty(2, String.class, "Kod", false, "KOD");
        public final static ColumnProperty Ico = new ColumnProperty(3, String.class, "Ico", false, "ICO");
        public final static ColumnProperty Dic = new ColumnProperty(4, String.class, "Dic", false, "DIC");
        public final static ColumnProperty IcDph = new ColumnProperty(5, String.class, "IcDph", false, "IC_DPH");
        /**
         * As in AdresarDao$Properties, X_Nazov and every _ASCII column reuse the mixed-case
         * property name as the column name.
         */
        public final static ColumnProperty X_Nazov = new ColumnProperty(6, String.class, "X_Nazov", false, "X_Nazov");
        public final static ColumnProperty X_Nazov_ASCII = new ColumnProperty(7, String.class, "X_Nazov_ASCII", false, "X_Nazov_ASCII");
        public final static ColumnProperty Ulica = new ColumnProperty(8, String.class, "Ulica", false, "ULICA");
        public final static ColumnProperty Ulica2 = new ColumnProperty(9, String.class, "Ulica2", false, "ULICA2");
        public final static ColumnProperty Psc = new ColumnProperty(10, String.class, "Psc", false, "PSC");
        public final static ColumnProperty Obec = new ColumnProperty(11, String.class, "Obec", false, "OBEC");
        public final static ColumnProperty Stat = new ColumnProperty(12, String.class, "Stat", false, "STAT");
        public final static ColumnProperty Ulica_ASCII = new ColumnProperty(13, String.class, "Ulica_ASCII", false, "Ulica_ASCII");
        public final static ColumnProperty Ulica2_ASCII = new ColumnProperty(14, String.class, "Ulica2_ASCII", false, "Ulica2_ASCII");
        public final static ColumnProperty Obec_ASCII = new ColumnProperty(15, String.class, "Obec_ASCII", false, "Obec_ASCII");
        public final static ColumnProperty Stat_ASCII = new ColumnProperty(16, String.class, "Stat_ASCII", false, "Stat_ASCII");
        /**
         * KodStatu at index 17 has no counterpart in AdresarDao$Properties. Together with FirmaId
         * and Kod it shifts the contact columns by three, so Telefon is 18 here and 15 there.
         */
        public final static ColumnProperty KodStatu = new ColumnProperty(17, String.class, "KodStatu", false, "KOD_STATU");
        public final static ColumnProperty Telefon = new ColumnProperty(18, String.class, "Telefon", false, "TELEFON");
        public final static ColumnProperty Fax = new ColumnProperty(19, String.class, "Fax", false, "FAX");
        public final static ColumnProperty Mobil = new ColumnProperty(20, String.class, "Mobil", false, "MOBIL");
        public final static ColumnProperty Email = new ColumnProperty(21, String.class, "Email", false, "EMAIL");
        public final static ColumnProperty Www = new ColumnProperty(22, String.class, "Www", false, "WWW");
        public final static ColumnProperty Linka = new ColumnProperty(23, String.class, "Linka", false, "LINKA");
        public final static ColumnProperty LinkaPor = new ColumnProperty(24, int.class, "LinkaPor", false, "LINKA_POR");
        public final static ColumnProperty KontaktOsoba = new ColumnProperty(25, String.class, "KontaktOsoba", false, "KONTAKT_OSOBA");
        /**
         * KontaktOsoba_ASCII directly follows KontaktOsoba, unlike the address _ASCII columns
         * grouped after Stat.
         */
        public final static ColumnProperty KontaktOsoba_ASCII = new ColumnProperty(26, String.class, "KontaktOsoba_ASCII", false, "KontaktOsoba_ASCII");
        /**
         * As in AdresarDao$Properties, ServerId maps to the lower-case column serverId and Dirty
         * is a primitive boolean. Here they sit at indexes 27 and 28 instead of 29 and 30.
         */
        public final static ColumnProperty ServerId = new ColumnProperty(27, Long.class, "serverId", false, "serverId");
        public final static ColumnProperty Dirty = new ColumnProperty(28, boolean.class, "dirty", false, "DIRTY");
        public final static ColumnProperty Nazov1 = new ColumnProperty(29, String.class, "Nazov1", false, "NAZOV1");
        public final static ColumnProperty Nazov1_ASCII = new ColumnProperty(30, String.class, "Nazov1_ASCII", false, "Nazov1_ASCII");
        public final static ColumnProperty Nazov2 = new ColumnProperty(31, String.class, "Nazov2", false, "NAZOV2");
        public final static ColumnProperty Nazov2_ASCII = new ColumnProperty(32, String.class, "Nazov2_ASCII", false, "Nazov2_ASCII");
        /**
         * ZakaznickaKarta closes the list at index 33 with the lower-case property name
         * zakaznickaKarta.
         */
        public final static ColumnProperty ZakaznickaKarta = new ColumnProperty(33, String.class, "zakaznickaKarta", false, "ZAKAZNICKA_KARTA");
    }
