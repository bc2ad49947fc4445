package sk.belvifen.valnevo.v13.dao;

import de.greenrobot.dao.Property;

/**
 * Order-item columns, numbered 0 to 9. Dokladid, serverDokladId and plu are primitive long and
 * never null. MasterId is boxed Long and can be null.
 */
public class PolozkaObjDao$Properties {
    public static final Property Id;
    public static final Property Dokladid;
    public static final Property ServerDokladId;
    public static final Property Plu;
    public static final Property Nazov;
    public static final Property Mj;
    public static final Property Pocetobjednane;
    public static final Property Pocetpripravene;
    public static final Property Ukoncene;
    public static final Property MasterId;
    
    static {
        Id = new Property(0, (Class)Long.class, "id", true, "_id");
        Dokladid = new Property(1, (Class)Long.TYPE, "dokladid", false, "DOKLADID");
        ServerDokladId = new Property(2, (Class)Long.TYPE, "serverDokladId", false, "SERVER_DOKLAD_ID");
        Plu = new Property(3, (Class)Long.TYPE, "plu", false, "PLU");
        Nazov = new Property(4, (Class)String.class, "nazov", false, "NAZOV");
        Mj = new Property(5, (Class)String.class, "mj", false, "MJ");
        // Both quantities are double, so fractional amounts are allowed.
        Pocetobjednane = new Property(6, (Class)Double.TYPE, "pocetobjednane", false, "POCETOBJEDNANE");
        Pocetpripravene = new Property(7, (Class)Double.TYPE, "pocetpripravene", false, "POCETPRIPRAVENE");
        Ukoncene = new Property(8, (Class)Boolean.TYPE, "ukoncene", false, "UKONCENE");
        MasterId = new Property(9, (Class)Long.class, "masterId", false, "MASTER_ID");
    }
}
