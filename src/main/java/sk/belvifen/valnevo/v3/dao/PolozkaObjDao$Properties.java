package sk.belvifen.valnevo.v3.dao;

import de.greenrobot.dao.Property;

public class PolozkaObjDao$Properties {
  public final static Property Id=new Property(0, Long.class, "id", true, "_id");
  /**
   * Dokladid, serverDokladId and plu are all primitive longs. Each row therefore carries a number
   * for every one of them, with no null state.
   */
  public final static Property Dokladid=new Property(1, long.class, "dokladid", false, "DOKLADID");
  public final static Property ServerDokladId=new Property(2, long.class, "serverDokladId", false, "SERVER_DOKLAD_ID");
  public final static Property Plu=new Property(3, long.class, "plu", false, "PLU");
  public final static Property Nazov=new Property(4, String.class, "nazov", false, "NAZOV");
  public final static Property Mj=new Property(5, String.class, "mj", false, "MJ");
  public final static Property Pocetobjednane=new Property(6, double.class, "pocetobjednane", false, "POCETOBJEDNANE");
  public final static Property Pocetpripravene=new Property(7, double.class, "pocetpripravene", false, "POCETPRIPRAVENE");
  /**
   * Ukoncene is a primitive boolean and has no null state.
   */
  public final static Property Ukoncene=new Property(8, boolean.class, "ukoncene", false, "UKONCENE");
}
