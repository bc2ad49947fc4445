package sk.belvifen.valnevo.v3.dao;

import de.greenrobot.dao.Property;

public class LinkaDao$Properties {
  /**
   * The third arguments start lowercase ("linka", "popis") while the fields start uppercase.
   */
  public final static Property Id=new Property(0, Long.class, "id", true, "_id");
  public final static Property Linka=new Property(1, String.class, "linka", false, "LINKA");
  public final static Property Popis=new Property(2, String.class, "popis", false, "POPIS");
}
