/*
 * Declares six ColumnProperty constants at positions 0 to 5, with only Id flagged true and its
 * property name id mapped to the column _id.
 */
package sk.belvifen.valnevo.v2.dao;

import orm.ColumnProperty;

public class SEanDao$Properties {
  public final static ColumnProperty Id=new ColumnProperty(0, Long.class, "id", true, "_id");
  public final static ColumnProperty ServerId=new ColumnProperty(1, Long.class, "serverId", false, "serverId");
  public final static ColumnProperty Ean=new ColumnProperty(2, String.class, "Ean", false, "EAN");
  /**
   * Plu here is a primitive long, not the boxed Long used for Plu in SCennikDao$Properties, so it
   * cannot be null.
   */
  public final static ColumnProperty Plu=new ColumnProperty(3, long.class, "Plu", false, "PLU");
  public final static ColumnProperty Pocet=new ColumnProperty(4, double.class, "Pocet", false, "POCET");
  public final static ColumnProperty Popis=new ColumnProperty(5, String.class, "Popis", false, "POPIS");
}
