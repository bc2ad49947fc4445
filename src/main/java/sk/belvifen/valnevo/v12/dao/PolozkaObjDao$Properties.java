/*
 * Declares the ten columns of the PolozkaObj entity as static ColumnProperty constants indexed 0
 * to 9. Each pairs a property name that starts in lower case with an upper-case column name, and
 * the boolean flag argument is true only on Id.
 */
package sk.belvifen.valnevo.v12.dao;

import orm.ColumnProperty;

/**
 * Properties of entity PolozkaObj.
*/
public class PolozkaObjDao$Properties {
    public final static ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
    /**
     * Dokladid, ServerDokladId and Plu are declared with primitive long.class, while Id at the
     * start and MasterId at the end use boxed Long.class.
     */
    public final static ColumnProperty Dokladid = new ColumnProperty(1, long.class, "dokladid", false, "DOKLADID");
    public final static ColumnProperty ServerDokladId = new ColumnProperty(2, long.class, "serverDokladId", false, "SERVER_DOKLAD_ID");
    public final static ColumnProperty Plu = new ColumnProperty(3, long.class, "plu", false, "PLU");
    public final static ColumnProperty Nazov = new ColumnProperty(4, String.class, "nazov", false, "NAZOV");
    public final static ColumnProperty Mj = new ColumnProperty(5, String.class, "mj", false, "MJ");
    /**
     * Pocetobjednane and Pocetpripravene are primitive double columns, and Ukoncene is a primitive
     * boolean.
     */
    public final static ColumnProperty Pocetobjednane = new ColumnProperty(6, double.class, "pocetobjednane", false, "POCETOBJEDNANE");
    public final static ColumnProperty Pocetpripravene = new ColumnProperty(7, double.class, "pocetpripravene", false, "POCETPRIPRAVENE");
    public final static ColumnProperty Ukoncene = new ColumnProperty(8, boolean.class, "ukoncene", false, "UKONCENE");
    public final static ColumnProperty MasterId = new ColumnProperty(9, Long.class, "masterId", false, "MASTER_ID");
}
