/*
 * Defines twelve g_2 constants at positions 0 through 11, built once in the static block. Id is
 * the only flagged entry. Datumdodania uses java.util.Date. The two item counts share a local
 * holding the primitive int type.
 */
package sk.belvifen.valnevo.v14.dao;

import java.util.Date;

import q4.g_2;

public class ObjednavkaDao$Properties
{
    public static final g_2 Id;
    public static final g_2 Firmaid;
    public static final g_2 PrevadzkaId;
    public static final g_2 X_doklad;
    public static final g_2 Linka;
    public static final g_2 Datumdodania;
    public static final g_2 Poznamka;
    public static final g_2 Polozkyvybavit;
    public static final g_2 Polozkypripravene;
    public static final g_2 ServerItemsIds;
    public static final g_2 Prioritny;
    public static final g_2 PoznamkaDlha1;

    public ObjednavkaDao$Properties() {
    }

    static {
        Id = new g_2(0, Long.class, "id", true, "_id");
        // Firmaid and PrevadzkaId pass the wrapper Long.class, the same as Id.
        Firmaid = new g_2(1, Long.class, "firmaid", false, "FIRMAID");
        PrevadzkaId = new g_2(2, Long.class, "prevadzkaId", false, "PREVADZKA_ID");
        // The name "x_doklad" becomes "X_DOKLAD" as its fifth argument, so the underscore already
        // in the name is kept.
        X_doklad = new g_2(3, String.class, "x_doklad", false, "X_DOKLAD");
        Linka = new g_2(4, String.class, "linka", false, "LINKA");
        Datumdodania = new g_2(5, Date.class, "datumdodania", false, "DATUMDODANIA");
        Poznamka = new g_2(6, String.class, "poznamka", false, "POZNAMKA");
        // integer holds Integer.TYPE, so Polozkyvybavit and Polozkypripravene are both primitive
        // int entries.
        final Class integer = Integer.TYPE;
        Polozkyvybavit = new g_2(7, integer, "polozkyvybavit", false, "POLOZKYVYBAVIT");
        Polozkypripravene = new g_2(8, integer, "polozkypripravene", false, "POLOZKYPRIPRAVENE");
        ServerItemsIds = new g_2(9, String.class, "serverItemsIds", false, "SERVER_ITEMS_IDS");
        Prioritny = new g_2(10, Boolean.TYPE, "prioritny", false, "PRIORITNY");
        // PoznamkaDlha1 closes the sequence at position 11. Its name "poznamkaDlha1" becomes
        // "POZNAMKA_DLHA1".
        PoznamkaDlha1 = new g_2(11, String.class, "poznamkaDlha1", false, "POZNAMKA_DLHA1");
    }
}
