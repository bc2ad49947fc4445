package sk.belvifen.valnevo.v6.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

/**
 * One Property per column, indices 0 to 10 in declaration order; a new column takes index 11
 * and the existing indices stay as they are.
 */
public class ObjednavkaDao$Properties {
    public static final Property Id;
    public static final Property Firmaid;
    public static final Property PrevadzkaId;
    public static final Property X_doklad;
    public static final Property Linka;
    public static final Property Datumdodania;
    public static final Property Poznamka;
    public static final Property Polozkyvybavit;
    public static final Property Polozkypripravene;
    public static final Property ServerItemsIds;
    public static final Property Prioritny;

    static {
        // Only Id passes true, and it maps to the "_id" column.
        Id = new Property(0, Long.class, "id", true, "_id");
        // Long.class rather than a primitive lets Firmaid and PrevadzkaId hold null.
        Firmaid = new Property(1, Long.class, "firmaid", false, "FIRMAID");
        PrevadzkaId = new Property(2, Long.class, "prevadzkaId", false, "PREVADZKA_ID");
        X_doklad = new Property(3, String.class, "x_doklad", false, "X_DOKLAD");
        Linka = new Property(4, String.class, "linka", false, "LINKA");
        Datumdodania = new Property(5, Date.class, "datumdodania", false, "DATUMDODANIA");
        Poznamka = new Property(6, String.class, "poznamka", false, "POZNAMKA");
        // Integer.TYPE and Boolean.TYPE fields cannot hold null, so an absent value must be a
        // default such as 0 or false.
        Polozkyvybavit = new Property(7, Integer.TYPE, "polozkyvybavit", false, "POLOZKYVYBAVIT");
        Polozkypripravene = new Property(8, Integer.TYPE, "polozkypripravene", false, "POLOZKYPRIPRAVENE");
        ServerItemsIds = new Property(9, String.class, "serverItemsIds", false, "SERVER_ITEMS_IDS");
        Prioritny = new Property(10, Boolean.TYPE, "prioritny", false, "PRIORITNY");
    }
}
