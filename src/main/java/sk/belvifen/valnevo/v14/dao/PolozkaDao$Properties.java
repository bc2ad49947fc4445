package sk.belvifen.valnevo.v14.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

/**
 * Eleven entries, indexed 0 to 10 in declaration order.
 */
public class PolozkaDao$Properties
{
    public static final Property Id;
    public static final Property DokladId;
    public static final Property ScennikPlu;
    public static final Property ScennikNazov;
    public static final Property ScennikNazov_ASCII;
    public static final Property ScennikMj;
    public static final Property Pocet;
    public static final Property Cena;
    public static final Property Zlava;
    public static final Property Pridane;
    public static final Property PevnaCena;

    public PolozkaDao$Properties() {
    }

    static {
        Id = new Property(0, Long.class, "id", true, "_id");
        // DokladId uses the primitive Long.TYPE and cannot hold null. ScennikPlu below is boxed
        // Long.class and can.
        DokladId = new Property(1, Long.TYPE, "DokladId", false, "DOKLAD_ID");
        ScennikPlu = new Property(2, Long.class, "ScennikPlu", false, "SCENNIK_PLU");
        ScennikNazov = new Property(3, String.class, "ScennikNazov", false, "SCENNIK_NAZOV");
        ScennikNazov_ASCII = new Property(4, String.class, "ScennikNazov_ASCII", false, "ScennikNazov_ASCII");
        ScennikMj = new Property(5, String.class, "ScennikMj", false, "SCENNIK_MJ");
        // Pocet, Cena and Zlava are all primitive double.
        Pocet = new Property(6, Double.TYPE, "Pocet", false, "POCET");
        Cena = new Property(7, Double.TYPE, "Cena", false, "CENA");
        Zlava = new Property(8, Double.TYPE, "Zlava", false, "ZLAVA");
        Pridane = new Property(9, Date.class, "Pridane", false, "PRIDANE");
        PevnaCena = new Property(10, Boolean.TYPE, "pevnaCena", false, "PEVNA_CENA");
    }
}
