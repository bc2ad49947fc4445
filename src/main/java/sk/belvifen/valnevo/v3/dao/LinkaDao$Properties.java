/*
 * Declares three ColumnProperty constants at positions 0 to 2; only Id is flagged true, and it
 * maps to _id.
 */
package sk.belvifen.valnevo.v3.dao;

import orm.ColumnProperty;

public class LinkaDao$Properties {
  public final static ColumnProperty Id=new ColumnProperty(0, Long.class, "id", true, "_id");
  public final static ColumnProperty Linka=new ColumnProperty(1, String.class, "linka", false, "LINKA");
  public final static ColumnProperty Popis=new ColumnProperty(2, String.class, "popis", false, "POPIS");
}
