package sk.belvifen.valnevo.v10.dao;

import de.greenrobot.dao.Property;

/**
 * Column properties of the PolozkaObj entity.
 */
public class PolozkaObjDao$Properties {

    public static final Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * Dokladid, serverDokladId and plu are primitive longs and cannot be null. MasterId at index 9
     * is the only boxed Long besides Id.
     */
    public static final Property Dokladid = new Property(1, long.class, "dokladid", false, "DOKLADID");
    public static final Property ServerDokladId = new Property(2, long.class, "serverDokladId", false, "SERVER_DOKLAD_ID");
    public static final Property Plu = new Property(3, long.class, "plu", false, "PLU");
    public static final Property Nazov = new Property(4, String.class, "nazov", false, "NAZOV");
    public static final Property Mj = new Property(5, String.class, "mj", false, "MJ");
    /**
     * Pocetobjednane and Pocetpripravene are primitive doubles, and Ukoncene is a primitive
     * boolean.
     */
    public static final Property Pocetobjednane = new Property(6, double.class, "pocetobjednane", false, "POCETOBJEDNANE");
    public static final Property Pocetpripravene = new Property(7, double.class, "pocetpripravene", false, "POCETPRIPRAVENE");
    public static final Property Ukoncene = new Property(8, boolean.class, "ukoncene", false, "UKONCENE");
    public static final Property MasterId = new Property(9, Long.class, "masterId", false, "MASTER_ID");
}
