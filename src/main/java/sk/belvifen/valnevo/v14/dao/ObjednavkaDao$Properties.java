package sk.belvifen.valnevo.v14.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

/**
 * Twelve entries, indexed 0 to 11 in declaration order.
 */
public class ObjednavkaDao$Properties
{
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
    public static final Property PoznamkaDlha1;

    public ObjednavkaDao$Properties() {
    }

    static {
        Id = new Property(0, Long.class, "id", true, "_id");
        // Firmaid and PrevadzkaId use the boxed Long.class and can hold null.
        Firmaid = new Property(1, Long.class, "firmaid", false, "FIRMAID");
        PrevadzkaId = new Property(2, Long.class, "prevadzkaId", false, "PREVADZKA_ID");
        X_doklad = new Property(3, String.class, "x_doklad", false, "X_DOKLAD");
        Linka = new Property(4, String.class, "linka", false, "LINKA");
        Datumdodania = new Property(5, Date.class, "datumdodania", false, "DATUMDODANIA");
        Poznamka = new Property(6, String.class, "poznamka", false, "POZNAMKA");
        // integer is the primitive int class, shared by the two item counts below. Changing it
        // retypes both.
        final Class integer = Integer.TYPE;
        Polozkyvybavit = new Property(7, integer, "polozkyvybavit", false, "POLOZKYVYBAVIT");
        Polozkypripravene = new Property(8, integer, "polozkypripravene", false, "POLOZKYPRIPRAVENE");
        ServerItemsIds = new Property(9, String.class, "serverItemsIds", false, "SERVER_ITEMS_IDS");
        // Prioritny uses the primitive boolean class, so it cannot hold null.
        Prioritny = new Property(10, Boolean.TYPE, "prioritny", false, "PRIORITNY");
        PoznamkaDlha1 = new Property(11, String.class, "poznamkaDlha1", false, "POZNAMKA_DLHA1");
    }
}
