/*
 * Lists twelve column constants, positions 0 to 11, for a table of amounts, dates and text. Id is
 * the only flagged constant and maps to _id.
 */
package sk.belvifen.valnevo.v3.dao;

import java.util.Date;

import persistence.ColumnProperty;

public class SaldoDao$Properties {
    public static final ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
    public static final ColumnProperty Pz = new ColumnProperty(1, String.class, "Pz", false, "PZ");
    public static final ColumnProperty VSymbol = new ColumnProperty(2, String.class, "VSymbol", false, "VSYMBOL");
    public static final ColumnProperty FirmaId = new ColumnProperty(3, Long.class, "FirmaId", false, "FIRMA_ID");
    public static final ColumnProperty Prevadzka = new ColumnProperty(4, String.class, "Prevadzka", false, "PREVADZKA");
    public static final ColumnProperty DatumDodania = new ColumnProperty(5, Date.class, "DatumDodania", false, "DATUM_DODANIA");
    public static final ColumnProperty DatumSplatnosti = new ColumnProperty(6, Date.class, "DatumSplatnosti", false, "DATUM_SPLATNOSTI");
    /**
     * All three dates are java.util.Date objects, so each can be null on its own, while Ciastka
     * and Nedoplatok are primitive doubles that cannot.
     */
    public static final ColumnProperty DatumUhrady = new ColumnProperty(7, Date.class, "DatumUhrady", false, "DATUM_UHRADY");
    public static final ColumnProperty Ciastka = new ColumnProperty(8, double.class, "Ciastka", false, "CIASTKA");
    public static final ColumnProperty Nedoplatok = new ColumnProperty(9, double.class, "Nedoplatok", false, "NEDOPLATOK");
    public static final ColumnProperty Text = new ColumnProperty(10, String.class, "Text", false, "TEXT");
    /**
     * Its column name keeps the mixed-case form Text_ASCII instead of the upper-case pattern of
     * TEXT above, so this column's spelling can't be derived from the property name by the rule
     * most entries follow.
     */
    public static final ColumnProperty Text_ASCII = new ColumnProperty(11, String.class, "Text_ASCII", false, "Text_ASCII");
}
