/*
 * Declares the twelve columns of the Objednavka entity as static ColumnProperty constants, indexed
 * 0 to 11 in declaration order. Each pairs a property name that starts in lower case with an
 * upper-case column name, and only Id has the boolean flag argument set.
 */
package sk.belvifen.valnevo.v12.dao;

import java.util.Date;

import orm.ColumnProperty;

/**
 * Properties of entity Objednavka.
*/
public class ObjednavkaDao$Properties {
    public final static ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
    public final static ColumnProperty Firmaid = new ColumnProperty(1, Long.class, "firmaid", false, "FIRMAID");
    public final static ColumnProperty PrevadzkaId = new ColumnProperty(2, Long.class, "prevadzkaId", false, "PREVADZKA_ID");
    /**
     * The constant X_doklad keeps an upper-case X, but its property name is "x_doklad" and its
     * column is X_DOKLAD.
     */
    public final static ColumnProperty X_doklad = new ColumnProperty(3, String.class, "x_doklad", false, "X_DOKLAD");
    public final static ColumnProperty Linka = new ColumnProperty(4, String.class, "linka", false, "LINKA");
    public final static ColumnProperty Datumdodania = new ColumnProperty(5, Date.class, "datumdodania", false, "DATUMDODANIA");
    public final static ColumnProperty Poznamka = new ColumnProperty(6, String.class, "poznamka", false, "POZNAMKA");
    /**
     * Polozkyvybavit and Polozkypripravene are primitive int columns, while ServerItemsIds stores
     * its value as a single String.
     */
    public final static ColumnProperty Polozkyvybavit = new ColumnProperty(7, int.class, "polozkyvybavit", false, "POLOZKYVYBAVIT");
    public final static ColumnProperty Polozkypripravene = new ColumnProperty(8, int.class, "polozkypripravene", false, "POLOZKYPRIPRAVENE");
    public final static ColumnProperty ServerItemsIds = new ColumnProperty(9, String.class, "serverItemsIds", false, "SERVER_ITEMS_IDS");
    public final static ColumnProperty Prioritny = new ColumnProperty(10, boolean.class, "prioritny", false, "PRIORITNY");
    public final static ColumnProperty PoznamkaDlha1 = new ColumnProperty(11, String.class, "poznamkaDlha1", false, "POZNAMKA_DLHA1");
}
