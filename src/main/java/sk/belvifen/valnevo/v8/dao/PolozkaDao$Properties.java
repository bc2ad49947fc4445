package sk.belvifen.valnevo.v8.dao;

import java.util.Date;

import q4.g_2;

/**
 * Declares ten column descriptors at positions 0 to 9. They cover a parent id, the item's code,
 * name and unit, the quantity, price and discount as doubles, and a Date for Pridane.
 */
public class PolozkaDao$Properties {
   public final static g_2 Id = new g_2(0, Long.class, "id", true, "_id");
   /**
    * DokladId is a primitive long, so it can never be null, while ScennikPlu on the next line is a
    * boxed Long that can.
    */
   public final static g_2 DokladId = new g_2(1, long.class, "DokladId", false, "DOKLAD_ID");
   public final static g_2 ScennikPlu = new g_2(2, Long.class, "ScennikPlu", false, "SCENNIK_PLU");
   public final static g_2 ScennikNazov = new g_2(3, String.class, "ScennikNazov", false, "SCENNIK_NAZOV");
   public final static g_2 ScennikNazov_ASCII = new g_2(4, String.class, "ScennikNazov_ASCII", false, "ScennikNazov_ASCII");
   public final static g_2 ScennikMj = new g_2(5, String.class, "ScennikMj", false, "SCENNIK_MJ");
   public final static g_2 Pocet = new g_2(6, double.class, "Pocet", false, "POCET");
   public final static g_2 Cena = new g_2(7, double.class, "Cena", false, "CENA");
   public final static g_2 Zlava = new g_2(8, double.class, "Zlava", false, "ZLAVA");
   public final static g_2 Pridane = new g_2(9, Date.class, "Pridane", false, "PRIDANE");
}
