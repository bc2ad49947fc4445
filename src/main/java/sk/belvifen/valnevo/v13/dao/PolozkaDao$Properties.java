package sk.belvifen.valnevo.v13.dao;

import java.util.Date;

import de.greenrobot.dao.Property;

/**
 * Item columns, numbered 0 to 10 in field order. DokladId uses primitive Long.TYPE, so every item
 * has a document id, while ScennikPlu is boxed and may be null.
 */
public class PolozkaDao$Properties {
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
    
    static {
        Id = new Property(0, (Class)Long.class, "id", true, "_id");
        DokladId = new Property(1, (Class)Long.TYPE, "DokladId", false, "DOKLAD_ID");
        ScennikPlu = new Property(2, (Class)Long.class, "ScennikPlu", false, "SCENNIK_PLU");
        ScennikNazov = new Property(3, (Class)String.class, "ScennikNazov", false, "SCENNIK_NAZOV");
        // This column name keeps the mixed-case spelling of the property instead of the upper-case
        // style of the rest, so queries must use it verbatim.
        ScennikNazov_ASCII = new Property(4, (Class)String.class, "ScennikNazov_ASCII", false, "ScennikNazov_ASCII");
        ScennikMj = new Property(5, (Class)String.class, "ScennikMj", false, "SCENNIK_MJ");
        Pocet = new Property(6, (Class)Double.TYPE, "Pocet", false, "POCET");
        Cena = new Property(7, (Class)Double.TYPE, "Cena", false, "CENA");
        Zlava = new Property(8, (Class)Double.TYPE, "Zlava", false, "ZLAVA");
        Pridane = new Property(9, (Class)Date.class, "Pridane", false, "PRIDANE");
        PevnaCena = new Property(10, (Class)Boolean.TYPE, "pevnaCena", false, "PEVNA_CENA");
    }
}
