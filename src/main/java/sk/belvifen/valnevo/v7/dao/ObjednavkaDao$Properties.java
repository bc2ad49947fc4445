/*
 * Declares eleven g_2 column constants, ordinals 0 to 10. All field names are lower camel case.
 * Column names besides _id are upper case, without underscores except in PREVADZKA_ID, X_DOKLAD
 * and SERVER_ITEMS_IDS.
 */
package sk.belvifen.valnevo.v7.dao;

import java.util.Date;

import q4.g_2;

public class ObjednavkaDao$Properties {
    public static final g_2 Id = new g_2(0, Long.class, "id", true, "_id");

    public static final g_2 Firmaid = new g_2(1, Long.class, "firmaid", false, "FIRMAID");

    public static final g_2 PrevadzkaId = new g_2(2, Long.class, "prevadzkaId", false, "PREVADZKA_ID");

    public static final g_2 X_doklad = new g_2(3, String.class, "x_doklad", false, "X_DOKLAD");

    public static final g_2 Linka = new g_2(4, String.class, "linka", false, "LINKA");

    public static final g_2 Datumdodania = new g_2(5, Date.class, "datumdodania", false, "DATUMDODANIA");

    public static final g_2 Poznamka = new g_2(6, String.class, "poznamka", false, "POZNAMKA");

    /**
     * Polozkyvybavit and Polozkypripravene are declared with the primitive int class, unlike the
     * boxed Long id columns above.
     */
    public static final g_2 Polozkyvybavit = new g_2(7, int.class, "polozkyvybavit", false, "POLOZKYVYBAVIT");

    public static final g_2 Polozkypripravene = new g_2(8, int.class, "polozkypripravene", false, "POLOZKYPRIPRAVENE");

    /**
     * ServerItemsIds is a single String column, so any group of ids kept here is held as text in
     * one value.
     */
    public static final g_2 ServerItemsIds = new g_2(9, String.class, "serverItemsIds", false, "SERVER_ITEMS_IDS");

    public static final g_2 Prioritny = new g_2(10, boolean.class, "prioritny", false, "PRIORITNY");
}
