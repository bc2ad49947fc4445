package sk.belvifen.valnevo.v12.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

/**
 * Properties of entity Objednavka.
*/
public class ObjednavkaDao$Properties {
    /**
     * Column descriptors for Objednavka, with positions 0 to 11. Only Id is the key.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * Firmaid and PrevadzkaId are boxed Long and may be null.
     */
    public final static Property Firmaid = new Property(1, Long.class, "firmaid", false, "FIRMAID");
    public final static Property PrevadzkaId = new Property(2, Long.class, "prevadzkaId", false, "PREVADZKA_ID");
    public final static Property X_doklad = new Property(3, String.class, "x_doklad", false, "X_DOKLAD");
    public final static Property Linka = new Property(4, String.class, "linka", false, "LINKA");
    public final static Property Datumdodania = new Property(5, Date.class, "datumdodania", false, "DATUMDODANIA");
    public final static Property Poznamka = new Property(6, String.class, "poznamka", false, "POZNAMKA");
    /**
     * The two item counts are primitive int and never null.
     */
    public final static Property Polozkyvybavit = new Property(7, int.class, "polozkyvybavit", false, "POLOZKYVYBAVIT");
    public final static Property Polozkypripravene = new Property(8, int.class, "polozkypripravene", false, "POLOZKYPRIPRAVENE");
    /**
     * ServerItemsIds is a single String column even though its name is plural.
     */
    public final static Property ServerItemsIds = new Property(9, String.class, "serverItemsIds", false, "SERVER_ITEMS_IDS");
    public final static Property Prioritny = new Property(10, boolean.class, "prioritny", false, "PRIORITNY");
    public final static Property PoznamkaDlha1 = new Property(11, String.class, "poznamkaDlha1", false, "POZNAMKA_DLHA1");
}
