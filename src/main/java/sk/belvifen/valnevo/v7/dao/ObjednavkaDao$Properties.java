package sk.belvifen.valnevo.v7.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

public class ObjednavkaDao$Properties {
    public static final Property Id = new Property(0, Long.class, "id", true, "_id");

    public static final Property Firmaid = new Property(1, Long.class, "firmaid", false, "FIRMAID");

    public static final Property PrevadzkaId = new Property(2, Long.class, "prevadzkaId", false, "PREVADZKA_ID");

    public static final Property X_doklad = new Property(3, String.class, "x_doklad", false, "X_DOKLAD");

    public static final Property Linka = new Property(4, String.class, "linka", false, "LINKA");

    public static final Property Datumdodania = new Property(5, Date.class, "datumdodania", false, "DATUMDODANIA");

    public static final Property Poznamka = new Property(6, String.class, "poznamka", false, "POZNAMKA");

    /**
     * Polozkyvybavit and Polozkypripravene are primitive ints and cannot be null, unlike the boxed
     * Firmaid and PrevadzkaId.
     */
    public static final Property Polozkyvybavit = new Property(7, int.class, "polozkyvybavit", false, "POLOZKYVYBAVIT");

    public static final Property Polozkypripravene = new Property(8, int.class, "polozkypripravene", false, "POLOZKYPRIPRAVENE");

    /**
     * Held as a single String column rather than a numeric id.
     */
    public static final Property ServerItemsIds = new Property(9, String.class, "serverItemsIds", false, "SERVER_ITEMS_IDS");

    public static final Property Prioritny = new Property(10, boolean.class, "prioritny", false, "PRIORITNY");
}
