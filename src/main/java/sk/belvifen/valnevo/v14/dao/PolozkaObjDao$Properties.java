/*
 * Defines ten g_2 constants at positions 0 through 9, built once in the static block. Id is the
 * only flagged entry. The names all start with a lower-case letter.
 */
package sk.belvifen.valnevo.v14.dao;

import q4.g_2;

public class PolozkaObjDao$Properties
{
    public static final g_2 Id;
    public static final g_2 Dokladid;
    public static final g_2 ServerDokladId;
    public static final g_2 Plu;
    public static final g_2 Nazov;
    public static final g_2 Mj;
    public static final g_2 Pocetobjednane;
    public static final g_2 Pocetpripravene;
    public static final g_2 Ukoncene;
    public static final g_2 MasterId;

    public PolozkaObjDao$Properties() {
    }

    static {
        Id = new g_2(0, Long.class, "id", true, "_id");
        // Dokladid, ServerDokladId and Plu all pass the primitive long type. Id and MasterId pass
        // the wrapper Long.class.
        Dokladid = new g_2(1, Long.TYPE, "dokladid", false, "DOKLADID");
        ServerDokladId = new g_2(2, Long.TYPE, "serverDokladId", false, "SERVER_DOKLAD_ID");
        Plu = new g_2(3, Long.TYPE, "plu", false, "PLU");
        Nazov = new g_2(4, String.class, "nazov", false, "NAZOV");
        Mj = new g_2(5, String.class, "mj", false, "MJ");
        // Pocetobjednane and Pocetpripravene are primitive double entries.
        Pocetobjednane = new g_2(6, Double.TYPE, "pocetobjednane", false, "POCETOBJEDNANE");
        Pocetpripravene = new g_2(7, Double.TYPE, "pocetpripravene", false, "POCETPRIPRAVENE");
        Ukoncene = new g_2(8, Boolean.TYPE, "ukoncene", false, "UKONCENE");
        // MasterId at position 9 is the last entry.
        MasterId = new g_2(9, Long.class, "masterId", false, "MASTER_ID");
    }
}
