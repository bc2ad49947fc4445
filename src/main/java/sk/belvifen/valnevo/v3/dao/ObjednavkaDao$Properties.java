/*
 * Declares ten ColumnProperty constants at positions 0 to 9, with only Id flagged true and mapped
 * to _id, and with property names that start in lower case.
 */
package sk.belvifen.valnevo.v3.dao;

import java.util.Date;

import orm.ColumnProperty;

public class ObjednavkaDao$Properties {
  public final static ColumnProperty Id=new ColumnProperty(0, Long.class, "id", true, "_id");
  /**
   * Firmaid and PrevadzkaId are boxed Longs and may be null, and the column FIRMAID has no
   * underscore, while PREVADZKA_ID has one.
   */
  public final static ColumnProperty Firmaid=new ColumnProperty(1, Long.class, "firmaid", false, "FIRMAID");
  public final static ColumnProperty PrevadzkaId=new ColumnProperty(2, Long.class, "prevadzkaId", false, "PREVADZKA_ID");
  public final static ColumnProperty X_doklad=new ColumnProperty(3, String.class, "x_doklad", false, "X_DOKLAD");
  public final static ColumnProperty Linka=new ColumnProperty(4, String.class, "linka", false, "LINKA");
  public final static ColumnProperty Datumdodania=new ColumnProperty(5, Date.class, "datumdodania", false, "DATUMDODANIA");
  public final static ColumnProperty Poznamka=new ColumnProperty(6, String.class, "poznamka", false, "POZNAMKA");
  public final static ColumnProperty Polozkyvybavit=new ColumnProperty(7, int.class, "polozkyvybavit", false, "POLOZKYVYBAVIT");
  public final static ColumnProperty Polozkypripravene=new ColumnProperty(8, int.class, "polozkypripravene", false, "POLOZKYPRIPRAVENE");
  /**
   * ServerItemsIds is held as a single String rather than a numeric type.
   */
  public final static ColumnProperty ServerItemsIds=new ColumnProperty(9, String.class, "serverItemsIds", false, "SERVER_ITEMS_IDS");
}
