package sk.belvifen.valnevo.v7.dao;

import de.greenrobot.dao.Property;

public class PolozkaObjDao$Properties {
    public static final Property Id = new Property(0, Long.class, "id", true, "_id");

    /**
     * Dokladid, ServerDokladId and Plu are primitive long and always hold a value. Among the ids,
     * only MasterId is boxed and nullable.
     */
    public static final Property Dokladid = new Property(1, long.class, "dokladid", false, "DOKLADID");

    public static final Property ServerDokladId = new Property(2, long.class, "serverDokladId", false, "SERVER_DOKLAD_ID");

    public static final Property Plu = new Property(3, long.class, "plu", false, "PLU");

    public static final Property Nazov = new Property(4, String.class, "nazov", false, "NAZOV");

    public static final Property Mj = new Property(5, String.class, "mj", false, "MJ");

    public static final Property Pocetobjednane = new Property(6, double.class, "pocetobjednane", false, "POCETOBJEDNANE");

    public static final Property Pocetpripravene = new Property(7, double.class, "pocetpripravene", false, "POCETPRIPRAVENE");

    public static final Property Ukoncene = new Property(8, boolean.class, "ukoncene", false, "UKONCENE");

    public static final Property MasterId = new Property(9, Long.class, "masterId", false, "MASTER_ID");
}
