package sk.belvifen.valnevo.v1.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

/**
 * Properties of the entity columns.<br/>
 * Can be used for referencing column names.
 */
public class PolozkaDao$Properties {
    /**
     * Indexes run 0 to 9. DokladId is a primitive long, while Id and ScennikPlu are boxed Long.
     * ScennikNazov_ASCII keeps its mixed-case string.
     */
    public final static Property
    		Id = new Property(0, Long.class, "id", true, "_id"),
    		DokladId = new Property(1, long.class, "DokladId", false, "DOKLAD_ID"),
    		ScennikPlu = new Property(2, Long.class, "ScennikPlu", false, "SCENNIK_PLU"),
    		ScennikNazov = new Property(3, String.class, "ScennikNazov", false, "SCENNIK_NAZOV"),
    		ScennikNazov_ASCII = new Property(4, String.class, "ScennikNazov_ASCII", false, "ScennikNazov_ASCII"),
    		ScennikMj = new Property(5, String.class, "ScennikMj", false, "SCENNIK_MJ"),
    		Pocet = new Property(6, double.class, "Pocet", false, "POCET"),
    		Cena = new Property(7, double.class, "Cena", false, "CENA"),
    		Zlava = new Property(8, double.class, "Zlava", false, "ZLAVA"),
    		Pridane = new Property(9, Date.class, "Pridane", false, "PRIDANE");
}
