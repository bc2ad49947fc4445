/*
 * Declares twelve g_2 constants for Saldo at positions 0 to 11; Id alone gets the true flag and
 * _id, and the three Datum fields use java.util.Date, which is why that import is present.
 */
package sk.belvifen.valnevo.v8.dao;

import java.util.Date;

import q4.g_2;

/**
 * Properties of entity 'Saldo'.
 * Can be used for referencing column names.
 */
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
     * The last string here is Text_ASCII exactly as written, not the upper-cased TEXT__ASCII that
     * the pattern in SCennikDao$Properties would give, so it has to be matched verbatim.
     */
    public final static g_2 Text_ASCII = new g_2(11, String.class, "Text_ASCII", false, "Text_ASCII");
};
