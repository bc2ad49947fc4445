/*
 * Describes eleven columns, ordinals 0 to 10, for greenDAO queries. Each Property pairs an
 * ordinal, a Java class, a lower-case property name, a primary-key flag set only on Id, and an SQL
 * column name.
 */
package sk.belvifen.valnevo.v5.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

public class ObjednavkaDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Firmaid = new Property(1, Long.class, "firmaid", false, "FIRMAID");
    public final static Property PrevadzkaId = new Property(2, Long.class, "prevadzkaId", false, "PREVADZKA_ID");
    public final static Property X_doklad = new Property(3, String.class, "x_doklad", false, "X_DOKLAD");
    public final static Property Linka = new Property(4, String.class, "linka", false, "LINKA");
    /**
     * Datumdodania is the only Date column here. Polozkyvybavit and Polozkypripravene are the only
     * int columns.
     */
    public final static Property Datumdodania = new Property(5, Date.class, "datumdodania", false, "DATUMDODANIA");
    public final static Property Poznamka = new Property(6, String.class, "poznamka", false, "POZNAMKA");
    public final static Property Polozkyvybavit = new Property(7, int.class, "polozkyvybavit", false, "POLOZKYVYBAVIT");
    public final static Property Polozkypripravene = new Property(8, int.class, "polozkypripravene", false, "POLOZKYPRIPRAVENE");
    /**
     * ServerItemsIds is stored in a single String column, SERVER_ITEMS_IDS.
     */
    public final static Property ServerItemsIds = new Property(9, String.class, "serverItemsIds", false, "SERVER_ITEMS_IDS");
    public final static Property Prioritny = new Property(10, boolean.class, "prioritny", false, "PRIORITNY");
};
