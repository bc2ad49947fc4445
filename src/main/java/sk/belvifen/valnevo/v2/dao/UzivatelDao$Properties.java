/*
 * Declares five ColumnProperty constants at positions 0 to 4, whose property names start in lower
 * case; only Id is flagged true, and it maps to _id.
 */
package sk.belvifen.valnevo.v2.dao;

import orm.ColumnProperty;

public class UzivatelDao$Properties {
  public final static ColumnProperty Id=new ColumnProperty(0, Long.class, "id", true, "_id");
  public final static ColumnProperty Pin=new ColumnProperty(1, String.class, "pin", false, "PIN");
  public final static ColumnProperty Meno=new ColumnProperty(2, String.class, "meno", false, "MENO");
  /**
   * The last two constants are primitive booleans, so they cannot be null.
   */
  public final static ColumnProperty Pravo_na_zmenu_parametrov=new ColumnProperty(3, boolean.class, "pravo_na_zmenu_parametrov", false, "PRAVO_NA_ZMENU_PARAMETROV");
  public final static ColumnProperty Pravo_na_douctovanie=new ColumnProperty(4, boolean.class, "pravo_na_douctovanie", false, "PRAVO_NA_DOUCTOVANIE");
}
