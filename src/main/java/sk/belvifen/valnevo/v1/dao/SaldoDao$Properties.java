package sk.belvifen.valnevo.v1.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

/**
 * Properties of the entity columns.<br/>
 * Can be used for referencing column names.
 */
public class SaldoDao$Properties {
    /**
     * Indexes run 0 to 11, with the three Date fields at 5 to 7. Ciastka and Nedoplatok are
     * primitive doubles. Text maps to TEXT, but Text_ASCII keeps its mixed-case string.
     */
    public final static Property
    		Id = new Property(0, Long.class, "id", true, "_id"),
    		Pz = new Property(1, String.class, "Pz", false, "PZ"),
    		VSymbol = new Property(2, String.class, "VSymbol", false, "VSYMBOL"),
    		FirmaId = new Property(3, Long.class, "FirmaId", false, "FIRMA_ID"),
    		Prevadzka = new Property(4, String.class, "Prevadzka", false, "PREVADZKA"),
    		DatumDodania = new Property(5, Date.class, "DatumDodania", false, "DATUM_DODANIA"),
    		DatumSplatnosti = new Property(6, Date.class, "DatumSplatnosti", false, "DATUM_SPLATNOSTI"),
    		DatumUhrady = new Property(7, Date.class, "DatumUhrady", false, "DATUM_UHRADY"),
    		Ciastka = new Property(8, double.class, "Ciastka", false, "CIASTKA"),
    		Nedoplatok = new Property(9, double.class, "Nedoplatok", false, "NEDOPLATOK"),
    		Text = new Property(10, String.class, "Text", false, "TEXT"),
    		Text_ASCII = new Property(11, String.class, "Text_ASCII", false, "Text_ASCII");
}
