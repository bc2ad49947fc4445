/*
 * Maps a ten-column order table, positions 0 to 9, with Id flagged as the key on _id. Firmaid and
 * PrevadzkaId are boxed Long references that can be null, while the two item counters are
 * primitive ints.
 */
package sk.belvifen.valnevo.v4.dao;

import java.util.Date;

import persistence.ColumnProperty;

public class ObjednavkaDao$Properties {
    public static final ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
    /**
     * Its column is FIRMAID, without the underscore that FIRMA_ID has in the other tables, so a
     * join on the company column needs this spelling.
     */
    public static final ColumnProperty Firmaid = new ColumnProperty(1, Long.class, "firmaid", false, "FIRMAID");
    public static final ColumnProperty PrevadzkaId = new ColumnProperty(2, Long.class, "prevadzkaId", false, "PREVADZKA_ID");
    public static final ColumnProperty X_doklad = new ColumnProperty(3, String.class, "x_doklad", false, "X_DOKLAD");
    public static final ColumnProperty Linka = new ColumnProperty(4, String.class, "linka", false, "LINKA");
    public static final ColumnProperty Datumdodania = new ColumnProperty(5, Date.class, "datumdodania", false, "DATUMDODANIA");
    public static final ColumnProperty Poznamka = new ColumnProperty(6, String.class, "poznamka", false, "POZNAMKA");
    public static final ColumnProperty Polozkyvybavit = new ColumnProperty(7, int.class, "polozkyvybavit", false, "POLOZKYVYBAVIT");
    public static final ColumnProperty Polozkypripravene = new ColumnProperty(8, int.class, "polozkypripravene", false, "POLOZKYPRIPRAVENE");
    /**
     * ServerItemsIds holds its identifiers in a single String column, and nothing in these
     * constants defines how they are separated.
     */
    public static final ColumnProperty ServerItemsIds = new ColumnProperty(9, String.class, "serverItemsIds", false, "SERVER_ITEMS_IDS");
}
