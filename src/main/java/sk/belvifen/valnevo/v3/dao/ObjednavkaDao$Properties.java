package sk.belvifen.valnevo.v3.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

public class ObjednavkaDao$Properties {
  public final static Property Id=new Property(0, Long.class, "id", true, "_id");
  /**
   * The name is spelled Firmaid with last argument "FIRMAID", with no underscore. This differs
   * from FIRMA_ID in other tables and from PREVADZKA_ID on the next line.
   */
  public final static Property Firmaid=new Property(1, Long.class, "firmaid", false, "FIRMAID");
  public final static Property PrevadzkaId=new Property(2, Long.class, "prevadzkaId", false, "PREVADZKA_ID");
  public final static Property X_doklad=new Property(3, String.class, "x_doklad", false, "X_DOKLAD");
  public final static Property Linka=new Property(4, String.class, "linka", false, "LINKA");
  public final static Property Datumdodania=new Property(5, Date.class, "datumdodania", false, "DATUMDODANIA");
  public final static Property Poznamka=new Property(6, String.class, "poznamka", false, "POZNAMKA");
  /**
   * Both item counts are primitive ints and cannot be null.
   */
  public final static Property Polozkyvybavit=new Property(7, int.class, "polozkyvybavit", false, "POLOZKYVYBAVIT");
  public final static Property Polozkypripravene=new Property(8, int.class, "polozkypripravene", false, "POLOZKYPRIPRAVENE");
  public final static Property ServerItemsIds=new Property(9, String.class, "serverItemsIds", false, "SERVER_ITEMS_IDS");
}
