/*
 * Holds twelve column descriptors, indices 0 to 11, set once in the static initializer and read as
 * public constants. Id is the only one with a true fourth argument and the "_id" column.
 */
package sk.belvifen.valnevo.v13.dao;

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
        Id = new ColumnProperty(0, (Class)Long.class, "id", true, "_id");
        Pz = new ColumnProperty(1, (Class)String.class, "Pz", false, "PZ");
        VSymbol = new ColumnProperty(2, (Class)String.class, "VSymbol", false, "VSYMBOL");
        FirmaId = new ColumnProperty(3, (Class)Long.class, "FirmaId", false, "FIRMA_ID");
        Prevadzka = new ColumnProperty(4, (Class)String.class, "Prevadzka", false, "PREVADZKA");
        // Three Date columns follow in a row at indices 5 to 7; Date is a reference type, so these
        // can hold null, unlike the primitive doubles Ciastka and Nedoplatok.
        DatumDodania = new ColumnProperty(5, (Class)Date.class, "DatumDodania", false, "DATUM_DODANIA");
        DatumSplatnosti = new ColumnProperty(6, (Class)Date.class, "DatumSplatnosti", false, "DATUM_SPLATNOSTI");
        DatumUhrady = new ColumnProperty(7, (Class)Date.class, "DatumUhrady", false, "DATUM_UHRADY");
        Ciastka = new ColumnProperty(8, (Class)Double.TYPE, "Ciastka", false, "CIASTKA");
        Nedoplatok = new ColumnProperty(9, (Class)Double.TYPE, "Nedoplatok", false, "NEDOPLATOK");
        Text = new ColumnProperty(10, (Class)String.class, "Text", false, "TEXT");
        // The column name stays "Text_ASCII" in mixed case, unlike TEXT above, so SQL against this
        // table has to use that exact spelling.
        Text_ASCII = new ColumnProperty(11, (Class)String.class, "Text_ASCII", false, "Text_ASCII");
    }
}
