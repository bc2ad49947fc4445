/*
 * Declares the column descriptors for the Saldo entity: twelve ColumnProperty constants at
 * positions 0 to 11, assigned once in the static block. Id is the only key and is stored in _id.
 * The three Date-typed columns sit at positions 5 to 7, and the two primitive double columns,
 * Ciastka and Nedoplatok, at 8 and 9.
 */
package sk.belvifen.valnevo.v6.dao;

import java.util.Date;

import orm.ColumnProperty;

public class SaldoDao$Properties {
    public static final ColumnProperty Id;
    public static final ColumnProperty Pz;
    public static final ColumnProperty VSymbol;
    public static final ColumnProperty FirmaId;
    public static final ColumnProperty Prevadzka;
    public static final ColumnProperty DatumDodania;
    public static final ColumnProperty DatumSplatnosti;
    public static final ColumnProperty DatumUhrady;
    public static final ColumnProperty Ciastka;
    public static final ColumnProperty Nedoplatok;
    public static final ColumnProperty Text;
    public static final ColumnProperty Text_ASCII;

    static {
        Id = new ColumnProperty(0, Long.class, "id", true, "_id");
        Pz = new ColumnProperty(1, String.class, "Pz", false, "PZ");
        VSymbol = new ColumnProperty(2, String.class, "VSymbol", false, "VSYMBOL");
        // FirmaId is declared as the boxed Long.class, whereas the amounts Ciastka and Nedoplatok
        // below use the primitive Double.TYPE.
        FirmaId = new ColumnProperty(3, Long.class, "FirmaId", false, "FIRMA_ID");
        Prevadzka = new ColumnProperty(4, String.class, "Prevadzka", false, "PREVADZKA");
        DatumDodania = new ColumnProperty(5, Date.class, "DatumDodania", false, "DATUM_DODANIA");
        DatumSplatnosti = new ColumnProperty(6, Date.class, "DatumSplatnosti", false, "DATUM_SPLATNOSTI");
        DatumUhrady = new ColumnProperty(7, Date.class, "DatumUhrady", false, "DATUM_UHRADY");
        Ciastka = new ColumnProperty(8, Double.TYPE, "Ciastka", false, "CIASTKA");
        Nedoplatok = new ColumnProperty(9, Double.TYPE, "Nedoplatok", false, "NEDOPLATOK");
        Text = new ColumnProperty(10, String.class, "Text", false, "TEXT");
        // Text_ASCII reuses its mixed-case property name as the column name, while Text maps to
        // upper-case TEXT. SQL touching both columns must use each spelling as given.
        Text_ASCII = new ColumnProperty(11, String.class, "Text_ASCII", false, "Text_ASCII");
    }
}
