package sk.belvifen.valnevo.v13.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

/**
 * Column descriptors for the order table. The first argument numbers the columns 0 to 11 without
 * gaps, in declaration order. The last argument is the stored column name, which is separate from
 * the property name in the third.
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
    public static final Property PoznamkaDlha1;
    
    static {
        // Only this entry passes true, marking it as the key. Boxed Long lets it hold null.
        Id = new Property(0, (Class)Long.class, "id", true, "_id");
        Firmaid = new Property(1, (Class)Long.class, "firmaid", false, "FIRMAID");
        PrevadzkaId = new Property(2, (Class)Long.class, "prevadzkaId", false, "PREVADZKA_ID");
        X_doklad = new Property(3, (Class)String.class, "x_doklad", false, "X_DOKLAD");
        Linka = new Property(4, (Class)String.class, "linka", false, "LINKA");
        Datumdodania = new Property(5, (Class)Date.class, "datumdodania", false, "DATUMDODANIA");
        Poznamka = new Property(6, (Class)String.class, "poznamka", false, "POZNAMKA");
        // Integer.TYPE and Boolean.TYPE are primitives, so these columns carry no null, unlike the
        // boxed Long ids above.
        Polozkyvybavit = new Property(7, (Class)Integer.TYPE, "polozkyvybavit", false, "POLOZKYVYBAVIT");
        Polozkypripravene = new Property(8, (Class)Integer.TYPE, "polozkypripravene", false, "POLOZKYPRIPRAVENE");
        ServerItemsIds = new Property(9, (Class)String.class, "serverItemsIds", false, "SERVER_ITEMS_IDS");
        Prioritny = new Property(10, (Class)Boolean.TYPE, "prioritny", false, "PRIORITNY");
        PoznamkaDlha1 = new Property(11, (Class)String.class, "poznamkaDlha1", false, "POZNAMKA_DLHA1");
    }
}
