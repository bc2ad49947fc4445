/*
 * Declares ten g_2 column constants, ordinals 0 to 9, with lower camel case field names and
 * upper-case column names.
 */
package sk.belvifen.valnevo.v7.dao;

import q4.g_2;

public class PolozkaObjDao$Properties {
    public static final g_2 Id = new g_2(0, Long.class, "id", true, "_id");

    /**
     * Dokladid, ServerDokladId and Plu are primitive long columns. Besides Id, MasterId at ordinal
     * 9 is the only boxed Long.
     */
    public static final g_2 Dokladid = new g_2(1, long.class, "dokladid", false, "DOKLADID");

    public static final g_2 ServerDokladId = new g_2(2, long.class, "serverDokladId", false, "SERVER_DOKLAD_ID");

    public static final g_2 Plu = new g_2(3, long.class, "plu", false, "PLU");

    public static final g_2 Nazov = new g_2(4, String.class, "nazov", false, "NAZOV");

    public static final g_2 Mj = new g_2(5, String.class, "mj", false, "MJ");

    /**
     * Pocetobjednane and Pocetpripravene are both double, so they can hold fractional amounts.
     * Ukoncene after them is a boolean.
     */
    public static final g_2 Pocetobjednane = new g_2(6, double.class, "pocetobjednane", false, "POCETOBJEDNANE");

    public static final g_2 Pocetpripravene = new g_2(7, double.class, "pocetpripravene", false, "POCETPRIPRAVENE");

    public static final g_2 Ukoncene = new g_2(8, boolean.class, "ukoncene", false, "UKONCENE");

    public static final g_2 MasterId = new g_2(9, Long.class, "masterId", false, "MASTER_ID");
}
