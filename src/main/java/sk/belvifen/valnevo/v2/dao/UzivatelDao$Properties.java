package sk.belvifen.valnevo.v2.dao;

import de.greenrobot.dao.Property;

public class UzivatelDao$Properties {
  public final static Property Id=new Property(0, Long.class, "id", true, "_id");
  /**
   * The third arguments here start lowercase ("pin", "meno") while the fields start uppercase.
   */
  public final static Property Pin=new Property(1, String.class, "pin", false, "PIN");
  public final static Property Meno=new Property(2, String.class, "meno", false, "MENO");
  /**
   * Both rights are primitive booleans and have no null state.
   */
  public final static Property Pravo_na_zmenu_parametrov=new Property(3, boolean.class, "pravo_na_zmenu_parametrov", false, "PRAVO_NA_ZMENU_PARAMETROV");
  public final static Property Pravo_na_douctovanie=new Property(4, boolean.class, "pravo_na_douctovanie", false, "PRAVO_NA_DOUCTOVANIE");
}
