/*
 * Lists twelve columns, ordinals 0 to 11, as g_2 constants. Each is built from an ordinal, a Java
 * class, a property name, a flag set only on Id and a column name, and three of the columns take
 * the Date class.
 */
package sk.belvifen.valnevo.v4.dao;

import java.util.Date;

import q4.g_2;

public class SaldoDao$Properties {
    public final static g_2 Id = new g_2(0, Long.class, "id", true, "_id");
    public final static g_2 Pz = new g_2(1, String.class, "Pz", false, "PZ");
    public final static g_2 VSymbol = new g_2(2, String.class, "VSymbol", false, "VSYMBOL");
    public final static g_2 FirmaId = new g_2(3, Long.class, "FirmaId", false, "FIRMA_ID");
    public final static g_2 Prevadzka = new g_2(4, String.class, "Prevadzka", false, "PREVADZKA");
    public final static g_2 DatumDodania = new g_2(5, Date.class, "DatumDodania", false, "DATUM_DODANIA");
    public final static g_2 DatumSplatnosti = new g_2(6, Date.class, "DatumSplatnosti", false, "DATUM_SPLATNOSTI");
    public final static g_2 DatumUhrady = new g_2(7, Date.class, "DatumUhrady", false, "DATUM_UHRADY");
    public final static g_2 Ciastka = new g_2(8, double.class, "Ciastka", false, "CIASTKA");
    public final static g_2 Nedoplatok = new g_2(9, double.class, "Nedoplatok", false, "NEDOPLATOK");
    public final static g_2 Text = new g_2(10, String.class, "Text", false, "TEXT");
    /**
     * Unlike most columns here, Text_ASCII uses its mixed-case property name as its column name
     * instead of an upper-case form.
     */
    public final static g_2 Text_ASCII = new g_2(11, String.class, "Text_ASCII", false, "Text_ASCII");
};
