/*
 * Lists the 10 columns of the Polozka entity, positions 0 to 9, including one Date column,
 * Pridane.
 */
package sk.belvifen.valnevo.v1.dao;

import java.util.Date;

import q4.g_2;

/**
 * Properties of the entity columns.<br/>
 * Can be used for referencing column names.
 */
public class PolozkaDao$Properties {
    /**
     * DokladId is declared with long.class, while Id here, Id in DokladDao$Properties and
     * ScennikPlu all use Long.class; Pocet, Cena and Zlava are double.class.
     */
    public final static g_2
    		Id = new g_2(0, Long.class, "id", true, "_id"),
    		DokladId = new g_2(1, long.class, "DokladId", false, "DOKLAD_ID"),
    		ScennikPlu = new g_2(2, Long.class, "ScennikPlu", false, "SCENNIK_PLU"),
    		ScennikNazov = new g_2(3, String.class, "ScennikNazov", false, "SCENNIK_NAZOV"),
    		ScennikNazov_ASCII = new g_2(4, String.class, "ScennikNazov_ASCII", false, "ScennikNazov_ASCII"),
    		ScennikMj = new g_2(5, String.class, "ScennikMj", false, "SCENNIK_MJ"),
    		Pocet = new g_2(6, double.class, "Pocet", false, "POCET"),
    		Cena = new g_2(7, double.class, "Cena", false, "CENA"),
    		Zlava = new g_2(8, double.class, "Zlava", false, "ZLAVA"),
    		Pridane = new g_2(9, Date.class, "Pridane", false, "PRIDANE");
}
