/*
 * Lists the 12 columns of the Saldo entity, positions 0 to 11, with three Date columns:
 * DatumDodania, DatumSplatnosti and DatumUhrady.
 */
package sk.belvifen.valnevo.v1.dao;

import java.util.Date;

import q4.g_2;

/**
 * Properties of the entity columns.<br/>
 * Can be used for referencing column names.
 */
public class SaldoDao$Properties {
    /**
     * Ciastka and Nedoplatok are primitive doubles, FirmaId is a boxed Long as in
     * AdrkontaktDao$Properties and SCennikDao$Properties, and Text_ASCII keeps a mixed-case column
     * name.
     */
    public final static g_2
    		Id = new g_2(0, Long.class, "id", true, "_id"),
    		Pz = new g_2(1, String.class, "Pz", false, "PZ"),
    		VSymbol = new g_2(2, String.class, "VSymbol", false, "VSYMBOL"),
    		FirmaId = new g_2(3, Long.class, "FirmaId", false, "FIRMA_ID"),
    		Prevadzka = new g_2(4, String.class, "Prevadzka", false, "PREVADZKA"),
    		DatumDodania = new g_2(5, Date.class, "DatumDodania", false, "DATUM_DODANIA"),
    		DatumSplatnosti = new g_2(6, Date.class, "DatumSplatnosti", false, "DATUM_SPLATNOSTI"),
    		DatumUhrady = new g_2(7, Date.class, "DatumUhrady", false, "DATUM_UHRADY"),
    		Ciastka = new g_2(8, double.class, "Ciastka", false, "CIASTKA"),
    		Nedoplatok = new g_2(9, double.class, "Nedoplatok", false, "NEDOPLATOK"),
    		Text = new g_2(10, String.class, "Text", false, "TEXT"),
    		Text_ASCII = new g_2(11, String.class, "Text_ASCII", false, "Text_ASCII");
}
