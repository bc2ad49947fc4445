package sk.belvifen.valnevo.v10.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

/**
 * Column properties of the Objednavka entity.
 */
public class ObjednavkaDao$Properties {

    public static final Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * Firmaid and PrevadzkaId are boxed Longs and may be null. The item counts below are primitive
     * ints.
     */
    public static final Property Firmaid = new Property(1, Long.class, "firmaid", false, "FIRMAID");
    public static final Property PrevadzkaId = new Property(2, Long.class, "prevadzkaId", false, "PREVADZKA_ID");
    public static final Property X_doklad = new Property(3, String.class, "x_doklad", false, "X_DOKLAD");
    public static final Property Linka = new Property(4, String.class, "linka", false, "LINKA");
    /**
     * Datumdodania is a Date, a reference type, so it can be null.
     */
    public static final Property Datumdodania = new Property(5, Date.class, "datumdodania", false, "DATUMDODANIA");
    public static final Property Poznamka = new Property(6, String.class, "poznamka", false, "POZNAMKA");
    public static final Property Polozkyvybavit = new Property(7, int.class, "polozkyvybavit", false, "POLOZKYVYBAVIT");
    public static final Property Polozkypripravene = new Property(8, int.class, "polozkypripravene", false, "POLOZKYPRIPRAVENE");
    /**
     * ServerItemsIds is a single String column, so whatever it holds is kept as one text value.
     */
    public static final Property ServerItemsIds = new Property(9, String.class, "serverItemsIds", false, "SERVER_ITEMS_IDS");
    public static final Property Prioritny = new Property(10, boolean.class, "prioritny", false, "PRIORITNY");
    /**
     * PoznamkaDlha1 takes the last index, 11. Its column adds an underscore, unlike run-together
     * names such as POLOZKYVYBAVIT.
     */
    public static final Property PoznamkaDlha1 = new Property(11, String.class, "poznamkaDlha1", false, "POZNAMKA_DLHA1");
}
