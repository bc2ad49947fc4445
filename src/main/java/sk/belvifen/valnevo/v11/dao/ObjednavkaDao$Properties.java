package sk.belvifen.valnevo.v11.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

/**
 * Column properties of {@code ObjednavkaDao}.<br/>
 * Each maps an entity field to its database column.
 */
public class ObjednavkaDao$Properties {

    /** 
     * Property for Primary key
    */
    public static final Property Id = new Property(0, Long.class, "id" , true, "_id");
    
    /**
     * Firmaid and PrevadzkaId are boxed Long, so either can hold null. Id is the only entry
     * flagged true and the only one on column _id.
     */
    public static final Property Firmaid = new Property(1, Long.class, "firmaid" , false, "FIRMAID");
    
    public static final Property PrevadzkaId = new Property(2, Long.class, "prevadzkaId" , false, "PREVADZKA_ID");
    
    public static final Property X_doklad = new Property(3, String.class, "x_doklad" , false, "X_DOKLAD");
    
    public static final Property Linka = new Property(4, String.class, "linka" , false, "LINKA");
    
    public static final Property Datumdodania = new Property(5, Date.class, "datumdodania" , false, "DATUMDODANIA");
    
    public static final Property Poznamka = new Property(6, String.class, "poznamka" , false, "POZNAMKA");
    
    /**
     * The two item counts are primitive int and cannot hold null.
     */
    public static final Property Polozkyvybavit = new Property(7, int.class, "polozkyvybavit" , false, "POLOZKYVYBAVIT");
    
    public static final Property Polozkypripravene = new Property(8, int.class, "polozkypripravene" , false, "POLOZKYPRIPRAVENE");

    public static final Property ServerItemsIds = new Property(9, String.class, "serverItemsIds" , false, "SERVER_ITEMS_IDS");

    public static final Property Prioritny = new Property(10, boolean.class, "prioritny" , false, "PRIORITNY");

    /**
     * Indices run from 0 to 11 in declaration order with no gaps, so a new entry takes 12.
     */
    public static final Property PoznamkaDlha1 = new Property(11, String.class, "poznamkaDlha1" , false, "POZNAMKA_DLHA1");

} // End class ObjednavkaDao$Properties
