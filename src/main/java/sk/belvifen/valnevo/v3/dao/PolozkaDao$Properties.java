package sk.belvifen.valnevo.v3.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

public class PolozkaDao$Properties {
  public final static Property Id=new Property(0, Long.class, "id", true, "_id");
  /**
   * DokladId is a primitive long and cannot be null, while ScennikPlu is a boxed Long that can.
   */
  public final static Property DokladId=new Property(1, long.class, "DokladId", false, "DOKLAD_ID");
  public final static Property ScennikPlu=new Property(2, Long.class, "ScennikPlu", false, "SCENNIK_PLU");
  public final static Property ScennikNazov=new Property(3, String.class, "ScennikNazov", false, "SCENNIK_NAZOV");
  /**
   * The ASCII entry keeps a mixed-case last argument, unlike the uppercase names around it.
   */
  public final static Property ScennikNazov_ASCII=new Property(4, String.class, "ScennikNazov_ASCII", false, "ScennikNazov_ASCII");
  public final static Property ScennikMj=new Property(5, String.class, "ScennikMj", false, "SCENNIK_MJ");
  public final static Property Pocet=new Property(6, double.class, "Pocet", false, "POCET");
  public final static Property Cena=new Property(7, double.class, "Cena", false, "CENA");
  public final static Property Zlava=new Property(8, double.class, "Zlava", false, "ZLAVA");
  public final static Property Pridane=new Property(9, Date.class, "Pridane", false, "PRIDANE");
}
