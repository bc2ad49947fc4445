/*
 * Declares ten ColumnProperty constants at positions 0 to 9, with only Id flagged true and mapped
 * to _id.
 */
package sk.belvifen.valnevo.v3.dao;

import java.util.Date;

import orm.ColumnProperty;

public class PolozkaDao$Properties {
  public final static ColumnProperty Id=new ColumnProperty(0, Long.class, "id", true, "_id");
  /**
   * DokladId is a primitive long and cannot be null, while ScennikPlu below is a boxed Long, the
   * same type as Plu in SCennikDao$Properties.
   */
  public final static ColumnProperty DokladId=new ColumnProperty(1, long.class, "DokladId", false, "DOKLAD_ID");
  public final static ColumnProperty ScennikPlu=new ColumnProperty(2, Long.class, "ScennikPlu", false, "SCENNIK_PLU");
  public final static ColumnProperty ScennikNazov=new ColumnProperty(3, String.class, "ScennikNazov", false, "SCENNIK_NAZOV");
  public final static ColumnProperty ScennikNazov_ASCII=new ColumnProperty(4, String.class, "ScennikNazov_ASCII", false, "ScennikNazov_ASCII");
  public final static ColumnProperty ScennikMj=new ColumnProperty(5, String.class, "ScennikMj", false, "SCENNIK_MJ");
  public final static ColumnProperty Pocet=new ColumnProperty(6, double.class, "Pocet", false, "POCET");
  public final static ColumnProperty Cena=new ColumnProperty(7, double.class, "Cena", false, "CENA");
  public final static ColumnProperty Zlava=new ColumnProperty(8, double.class, "Zlava", false, "ZLAVA");
  /**
   * Pridane is the only Date constant in this class, and as a reference type it may be null.
   */
  public final static ColumnProperty Pridane=new ColumnProperty(9, Date.class, "Pridane", false, "PRIDANE");
}
