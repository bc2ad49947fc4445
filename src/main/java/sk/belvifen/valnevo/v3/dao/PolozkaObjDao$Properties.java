/*
 * Declares nine ColumnProperty constants at positions 0 to 8, with only Id flagged true and mapped
 * to _id. Property names are in lower case, and each other column is their upper-case form, with
 * underscores only where the property name has a capital, as in serverDokladId to
 * SERVER_DOKLAD_ID.
 */
package sk.belvifen.valnevo.v3.dao;

import orm.ColumnProperty;

public class PolozkaObjDao$Properties {
  public final static ColumnProperty Id=new ColumnProperty(0, Long.class, "id", true, "_id");
  /**
   * Dokladid, ServerDokladId and Plu are primitive longs, so none of them can be null, unlike the
   * boxed Long Id.
   */
  public final static ColumnProperty Dokladid=new ColumnProperty(1, long.class, "dokladid", false, "DOKLADID");
  public final static ColumnProperty ServerDokladId=new ColumnProperty(2, long.class, "serverDokladId", false, "SERVER_DOKLAD_ID");
  public final static ColumnProperty Plu=new ColumnProperty(3, long.class, "plu", false, "PLU");
  public final static ColumnProperty Nazov=new ColumnProperty(4, String.class, "nazov", false, "NAZOV");
  public final static ColumnProperty Mj=new ColumnProperty(5, String.class, "mj", false, "MJ");
  public final static ColumnProperty Pocetobjednane=new ColumnProperty(6, double.class, "pocetobjednane", false, "POCETOBJEDNANE");
  public final static ColumnProperty Pocetpripravene=new ColumnProperty(7, double.class, "pocetpripravene", false, "POCETPRIPRAVENE");
  public final static ColumnProperty Ukoncene=new ColumnProperty(8, boolean.class, "ukoncene", false, "UKONCENE");
}
