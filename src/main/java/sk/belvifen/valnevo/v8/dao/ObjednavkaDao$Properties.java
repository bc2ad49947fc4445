/*
 * Declares eleven column descriptors, positions 0 to 10, with Id as the only key. Unlike most
 * other tables here, every property name starts in lower case and maps to an upper-case column
 * name.
 */
package sk.belvifen.valnevo.v8.dao;

import java.util.Date;

import q4.g_2;

public class ObjednavkaDao$Properties {
   public final static g_2 Id = new g_2(0, Long.class, "id", true, "_id");
   public final static g_2 Firmaid = new g_2(1, Long.class, "firmaid", false, "FIRMAID");
   public final static g_2 PrevadzkaId = new g_2(2, Long.class, "prevadzkaId", false, "PREVADZKA_ID");
   public final static g_2 X_doklad = new g_2(3, String.class, "x_doklad", false, "X_DOKLAD");
   public final static g_2 Linka = new g_2(4, String.class, "linka", false, "LINKA");
   public final static g_2 Datumdodania = new g_2(5, Date.class, "datumdodania", false, "DATUMDODANIA");
   public final static g_2 Poznamka = new g_2(6, String.class, "poznamka", false, "POZNAMKA");
   /**
    * The two counter columns are primitive int, so they read as numbers and never as null.
    */
   public final static g_2 Polozkyvybavit = new g_2(7, int.class, "polozkyvybavit", false, "POLOZKYVYBAVIT");
   public final static g_2 Polozkypripravene = new g_2(8, int.class, "polozkypripravene", false, "POLOZKYPRIPRAVENE");
   /**
    * A single String column holds the server item ids. How the ids are laid out inside it is not
    * fixed here.
    */
   public final static g_2 ServerItemsIds = new g_2(9, String.class, "serverItemsIds", false, "SERVER_ITEMS_IDS");
   public final static g_2 Prioritny = new g_2(10, boolean.class, "prioritny", false, "PRIORITNY");
}
