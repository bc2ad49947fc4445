package sk.belvifen.valnevo.v8.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

public class PolozkaDao$Properties {
   public final static Property Id = new Property(0, Long.class, "id", true, "_id");
   /**
    * DokladId is primitive long and never null. ScennikPlu is a Long and may be null.
    */
   public final static Property DokladId = new Property(1, long.class, "DokladId", false, "DOKLAD_ID");
   public final static Property ScennikPlu = new Property(2, Long.class, "ScennikPlu", false, "SCENNIK_PLU");
   public final static Property ScennikNazov = new Property(3, String.class, "ScennikNazov", false, "SCENNIK_NAZOV");
   public final static Property ScennikNazov_ASCII = new Property(4, String.class, "ScennikNazov_ASCII", false, "ScennikNazov_ASCII");
   public final static Property ScennikMj = new Property(5, String.class, "ScennikMj", false, "SCENNIK_MJ");
   /**
    * Pocet, Cena and Zlava are primitive double and never null. Pridane is a Date.
    */
   public final static Property Pocet = new Property(6, double.class, "Pocet", false, "POCET");
   public final static Property Cena = new Property(7, double.class, "Cena", false, "CENA");
   public final static Property Zlava = new Property(8, double.class, "Zlava", false, "ZLAVA");
   public final static Property Pridane = new Property(9, Date.class, "Pridane", false, "PRIDANE");
}
