/*
 * Declares the ColumnProperty constants for the Objednavka entity, positions 0 to 11 in listed
 * order, with only Id flagged as key. Property names start lowercase while constant names start
 * uppercase: for example, Datumdodania maps to "datumdodania". Column names are the upper-case
 * forms of the property names.
 */
package sk.belvifen.valnevo.v10.dao;

import java.util.Date;

import orm.ColumnProperty;

/**
 * Column properties of the Objednavka entity.
 */
public class ObjednavkaDao$Properties {

    public static final ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
    /**
     * Firmaid and PrevadzkaId are boxed Long, so either can be null.
     */
    public static final ColumnProperty Firmaid = new ColumnProperty(1, Long.class, "firmaid", false, "FIRMAID");
    public static final ColumnProperty PrevadzkaId = new ColumnProperty(2, Long.class, "prevadzkaId", false, "PREVADZKA_ID");
    public static final ColumnProperty X_doklad = new ColumnProperty(3, String.class, "x_doklad", false, "X_DOKLAD");
    public static final ColumnProperty Linka = new ColumnProperty(4, String.class, "linka", false, "LINKA");
    /**
     * Datumdodania is the only Date-typed column, which is why java.util.Date is imported.
     */
    public static final ColumnProperty Datumdodania = new ColumnProperty(5, Date.class, "datumdodania", false, "DATUMDODANIA");
    public static final ColumnProperty Poznamka = new ColumnProperty(6, String.class, "poznamka", false, "POZNAMKA");
    /**
     * Polozkyvybavit and Polozkypripravene are primitive int columns with no null value.
     */
    public static final ColumnProperty Polozkyvybavit = new ColumnProperty(7, int.class, "polozkyvybavit", false, "POLOZKYVYBAVIT");
    public static final ColumnProperty Polozkypripravene = new ColumnProperty(8, int.class, "polozkypripravene", false, "POLOZKYPRIPRAVENE");
    /**
     * ServerItemsIds is held as a single String column.
     */
    public static final ColumnProperty ServerItemsIds = new ColumnProperty(9, String.class, "serverItemsIds", false, "SERVER_ITEMS_IDS");
    public static final ColumnProperty Prioritny = new ColumnProperty(10, boolean.class, "prioritny", false, "PRIORITNY");
    /**
     * This is the last position, 11. Its column name inserts an underscore, POZNAMKA_DLHA1, unlike
     * POLOZKYVYBAVIT.
     */
    public static final ColumnProperty PoznamkaDlha1 = new ColumnProperty(11, String.class, "poznamkaDlha1", false, "POZNAMKA_DLHA1");
}
