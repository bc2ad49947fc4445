package sk.belvifen.valnevo.v12.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

/**
 * Properties of entity Polozka.
*/
public class PolozkaDao$Properties {
    /**
     * Column descriptors for Polozka, with positions 0 to 10.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * DokladId is primitive long and always set, while ScennikPlu is boxed Long and may be null.
     */
    public final static Property DokladId = new Property(1, long.class, "DokladId", false, "DOKLAD_ID");
    public final static Property ScennikPlu = new Property(2, Long.class, "ScennikPlu", false, "SCENNIK_PLU");
    public final static Property ScennikNazov = new Property(3, String.class, "ScennikNazov", false, "SCENNIK_NAZOV");
    public final static Property ScennikNazov_ASCII = new Property(4, String.class, "ScennikNazov_ASCII", false, "ScennikNazov_ASCII");
    public final static Property ScennikMj = new Property(5, String.class, "ScennikMj", false, "SCENNIK_MJ");
    /**
     * Pocet, Cena and Zlava are double, so values such as 0.1 are not held exactly.
     */
    public final static Property Pocet = new Property(6, double.class, "Pocet", false, "POCET");
    public final static Property Cena = new Property(7, double.class, "Cena", false, "CENA");
    public final static Property Zlava = new Property(8, double.class, "Zlava", false, "ZLAVA");
    public final static Property Pridane = new Property(9, Date.class, "Pridane", false, "PRIDANE");
    public final static Property PevnaCena = new Property(10, boolean.class, "pevnaCena", false, "PEVNA_CENA");
}
