/*
 * Declares the ColumnProperty constants for the PolozkaObj entity, positions 0 to 9, with Id as
 * the only key column. Property names are lowercase and column names are their upper-case forms.
 * An underscore appears only where the property has an inner capital, as serverDokladId maps to
 * SERVER_DOKLAD_ID.
 */
package sk.belvifen.valnevo.v10.dao;

import orm.ColumnProperty;

/**
 * Column properties of the PolozkaObj entity.
 */
public class PolozkaObjDao$Properties {

    public static final ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
    /**
     * Dokladid, ServerDokladId and Plu are primitive long, so none can be null.
     */
    public static final ColumnProperty Dokladid = new ColumnProperty(1, long.class, "dokladid", false, "DOKLADID");
    public static final ColumnProperty ServerDokladId = new ColumnProperty(2, long.class, "serverDokladId", false, "SERVER_DOKLAD_ID");
    public static final ColumnProperty Plu = new ColumnProperty(3, long.class, "plu", false, "PLU");
    public static final ColumnProperty Nazov = new ColumnProperty(4, String.class, "nazov", false, "NAZOV");
    public static final ColumnProperty Mj = new ColumnProperty(5, String.class, "mj", false, "MJ");
    /**
     * Pocetobjednane and Pocetpripravene are primitive doubles, and Ukoncene is a primitive
     * boolean.
     */
    public static final ColumnProperty Pocetobjednane = new ColumnProperty(6, double.class, "pocetobjednane", false, "POCETOBJEDNANE");
    public static final ColumnProperty Pocetpripravene = new ColumnProperty(7, double.class, "pocetpripravene", false, "POCETPRIPRAVENE");
    public static final ColumnProperty Ukoncene = new ColumnProperty(8, boolean.class, "ukoncene", false, "UKONCENE");
    /**
     * MasterId is the only boxed Long besides Id, so it is the only non-key column here that can
     * hold null.
     */
    public static final ColumnProperty MasterId = new ColumnProperty(9, Long.class, "masterId", false, "MASTER_ID");
}
