/*
 * Declares twelve column descriptors, indexes 0 to 11, for a table keyed by a Long id in column
 * _id. Each row holds a Long FirmaId, three Date columns, two double amounts and two text columns.
 */
package sk.belvifen.valnevo.v12.dao;

import java.util.Date;

import orm.ColumnProperty;

public class SaldoDao$Properties  {
        public final static ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
        public final static ColumnProperty Pz = new ColumnProperty(1, String.class, "Pz", false, "PZ");
        public final static ColumnProperty VSymbol = new ColumnProperty(2, String.class, "VSymbol", false, "VSYMBOL");
        public final static ColumnProperty FirmaId = new ColumnProperty(3, Long.class, "FirmaId", false, "FIRMA_ID");
        public final static ColumnProperty Prevadzka = new ColumnProperty(4, String.class, "Prevadzka", false, "PREVADZKA");
        /**
         * DatumDodania, DatumSplatnosti and DatumUhrady are the three Date columns. Ciastka and
         * Nedoplatok after them are primitive doubles.
         */
        public final static ColumnProperty DatumDodania = new ColumnProperty(5, Date.class, "DatumDodania", false, "DATUM_DODANIA");
        public final static ColumnProperty DatumSplatnosti = new ColumnProperty(6, Date.class, "DatumSplatnosti", false, "DATUM_SPLATNOSTI");
        public final static ColumnProperty DatumUhrady = new ColumnProperty(7, Date.class, "DatumUhrady", false, "DATUM_UHRADY");
        public final static ColumnProperty Ciastka = new ColumnProperty(8, double.class, "Ciastka", false, "CIASTKA");
        public final static ColumnProperty Nedoplatok = new ColumnProperty(9, double.class, "Nedoplatok", false, "NEDOPLATOK");
        public final static ColumnProperty Text = new ColumnProperty(10, String.class, "Text", false, "TEXT");
        /**
         * The Text_ASCII column keeps its mixed-case name instead of the upper-case form used by
         * every other non-key column here.
         */
        public final static ColumnProperty Text_ASCII = new ColumnProperty(11, String.class, "Text_ASCII", false, "Text_ASCII");
    }
