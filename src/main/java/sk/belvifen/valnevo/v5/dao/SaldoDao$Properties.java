/*
 * Declares twelve Property constants, ordinals 0 to 11, for the Saldo entity. Id is the only one
 * flagged true, and DatumDodania, DatumSplatnosti and DatumUhrady use java.util.Date.
 */
package sk.belvifen.valnevo.v5.dao;

import java.util.Date;

import q4.Property;

/**
 * Properties of entity 'Saldo'.
 */
public class SaldoDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Pz = new Property(1, String.class, "Pz", false, "PZ");
    public final static Property VSymbol = new Property(2, String.class, "VSymbol", false, "VSYMBOL");
    /**
     * FirmaId is a boxed Long and so may be null, whereas Ciastka and Nedoplatok below are
     * primitive doubles.
     */
    public final static Property FirmaId = new Property(3, Long.class, "FirmaId", false, "FIRMA_ID");
    public final static Property Prevadzka = new Property(4, String.class, "Prevadzka", false, "PREVADZKA");
    public final static Property DatumDodania = new Property(5, Date.class, "DatumDodania", false, "DATUM_DODANIA");
    public final static Property DatumSplatnosti = new Property(6, Date.class, "DatumSplatnosti", false, "DATUM_SPLATNOSTI");
    public final static Property DatumUhrady = new Property(7, Date.class, "DatumUhrady", false, "DATUM_UHRADY");
    public final static Property Ciastka = new Property(8, double.class, "Ciastka", false, "CIASTKA");
    public final static Property Nedoplatok = new Property(9, double.class, "Nedoplatok", false, "NEDOPLATOK");
    public final static Property Text = new Property(10, String.class, "Text", false, "TEXT");
    /**
     * Text_ASCII reuses the field name unchanged as its second name, unlike the upper-cased second
     * names of the other fields.
     */
    public final static Property Text_ASCII = new Property(11, String.class, "Text_ASCII", false, "Text_ASCII");
}
