/*
 * Defines the column descriptors for the PolozkaObj entity as ten ColumnProperty constants with
 * positions 0 to 9, assigned once when the class is initialised. Id is the sole key, in _id.
 * Besides Id, MasterId is the only field typed as boxed Long.class; Dokladid, ServerDokladId and
 * Plu use Long.TYPE.
 */
package sk.belvifen.valnevo.v6.dao;

import orm.ColumnProperty;

public class PolozkaObjDao$Properties {
    public static final ColumnProperty Id;
    public static final ColumnProperty Dokladid;
    public static final ColumnProperty ServerDokladId;
    public static final ColumnProperty Plu;
    public static final ColumnProperty Nazov;
    public static final ColumnProperty Mj;
    public static final ColumnProperty Pocetobjednane;
    public static final ColumnProperty Pocetpripravene;
    public static final ColumnProperty Ukoncene;
    public static final ColumnProperty MasterId;

    static {
        Id = new ColumnProperty(0, Long.class, "id", true, "_id");
        Dokladid = new ColumnProperty(1, Long.TYPE, "dokladid", false, "DOKLADID");
        ServerDokladId = new ColumnProperty(2, Long.TYPE, "serverDokladId", false, "SERVER_DOKLAD_ID");
        Plu = new ColumnProperty(3, Long.TYPE, "plu", false, "PLU");
        Nazov = new ColumnProperty(4, String.class, "nazov", false, "NAZOV");
        Mj = new ColumnProperty(5, String.class, "mj", false, "MJ");
        Pocetobjednane = new ColumnProperty(6, Double.TYPE, "pocetobjednane", false, "POCETOBJEDNANE");
        Pocetpripravene = new ColumnProperty(7, Double.TYPE, "pocetpripravene", false, "POCETPRIPRAVENE");
        Ukoncene = new ColumnProperty(8, Boolean.TYPE, "ukoncene", false, "UKONCENE");
        // MasterId holds the last position, 9. A new property appended after it takes position 10
        // without shifting the positions of existing columns.
        MasterId = new ColumnProperty(9, Long.class, "masterId", false, "MASTER_ID");
    }
}
