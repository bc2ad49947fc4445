package sk.belvifen.valnevo.v4.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

public class ObjednavkaDao$Properties {
    public static final Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * Firmaid and PrevadzkaId are boxed Long and admit null. The two counts at ordinals 7 and 8
     * are primitive int and cannot be null.
     */
    public static final Property Firmaid = new Property(1, Long.class, "firmaid", false, "FIRMAID");
    public static final Property PrevadzkaId = new Property(2, Long.class, "prevadzkaId", false, "PREVADZKA_ID");
    public static final Property X_doklad = new Property(3, String.class, "x_doklad", false, "X_DOKLAD");
    public static final Property Linka = new Property(4, String.class, "linka", false, "LINKA");
    public static final Property Datumdodania = new Property(5, Date.class, "datumdodania", false, "DATUMDODANIA");
    public static final Property Poznamka = new Property(6, String.class, "poznamka", false, "POZNAMKA");
    public static final Property Polozkyvybavit = new Property(7, int.class, "polozkyvybavit", false, "POLOZKYVYBAVIT");
    public static final Property Polozkypripravene = new Property(8, int.class, "polozkypripravene", false, "POLOZKYPRIPRAVENE");
    /**
     * ServerItemsIds is a single String column, not a typed id column.
     */
    public static final Property ServerItemsIds = new Property(9, String.class, "serverItemsIds", false, "SERVER_ITEMS_IDS");
}
