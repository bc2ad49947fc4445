/*
 * Declares twelve static column descriptors, ordinals 0 to 11, for the entity the class Javadoc
 * names, and only Id on column _id has the boolean set to true. Three columns are java.util.Date,
 * Ciastka and Nedoplatok are primitive double, and the rest are boxed Long or String. Only those
 * two doubles therefore cannot carry null in Java.
 */
package sk.belvifen.valnevo.v14.dao;

import java.util.Date;

import orm.ColumnProperty;

/**
 * Properties of entity 'Saldo'.
 */
public class SaldoDao$Properties {

    public static final ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");

    public static final ColumnProperty Pz = new ColumnProperty(1, String.class, "Pz", false, "PZ");

    public static final ColumnProperty VSymbol = new ColumnProperty(2, String.class, "VSymbol", false, "VSYMBOL");

    public static final ColumnProperty FirmaId = new ColumnProperty(3, Long.class, "FirmaId", false, "FIRMA_ID");

    public static final ColumnProperty Prevadzka = new ColumnProperty(4, String.class, "Prevadzka", false, "PREVADZKA");

    public static final ColumnProperty DatumDodania = new ColumnProperty(5, Date.class, "DatumDodania", false,
            "DATUM_DODANIA");

    public static final ColumnProperty DatumSplatnosti = new ColumnProperty(6, Date.class, "DatumSplatnosti", false,
            "DATUM_SPLATNOSTI");

    public static final ColumnProperty DatumUhrady = new ColumnProperty(7, Date.class, "DatumUhrady", false,
            "DATUM_UHRADY");

    public static final ColumnProperty Ciastka = new ColumnProperty(8, double.class, "Ciastka", false, "CIASTKA");

    public static final ColumnProperty Nedoplatok = new ColumnProperty(9, double.class, "Nedoplatok", false,
            "NEDOPLATOK");

    public static final ColumnProperty Text = new ColumnProperty(10, String.class, "Text", false, "TEXT");

    /**
     * Text_ASCII keeps its mixed-case spelling as the column name instead of following the
     * upper-case pattern of TEXT, so both strings must be matched exactly as written.
     */
    public static final ColumnProperty Text_ASCII = new ColumnProperty(11, String.class, "Text_ASCII", false,
            "Text_ASCII");
}
