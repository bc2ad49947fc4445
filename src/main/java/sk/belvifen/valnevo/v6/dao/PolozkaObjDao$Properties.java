package sk.belvifen.valnevo.v6.dao;

import de.greenrobot.dao.Property;

/**
 * Ten descriptors, numbered 0 to 9 in declaration order.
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
        Id = new Property(0, Long.class, "id", true, "_id");
        // Dokladid and ServerDokladId are both primitive longs, so every row carries two non-null
        // ids.
        Dokladid = new Property(1, Long.TYPE, "dokladid", false, "DOKLADID");
        ServerDokladId = new Property(2, Long.TYPE, "serverDokladId", false, "SERVER_DOKLAD_ID");
        Plu = new Property(3, Long.TYPE, "plu", false, "PLU");
        Nazov = new Property(4, String.class, "nazov", false, "NAZOV");
        Mj = new Property(5, String.class, "mj", false, "MJ");
        Pocetobjednane = new Property(6, Double.TYPE, "pocetobjednane", false, "POCETOBJEDNANE");
        Pocetpripravene = new Property(7, Double.TYPE, "pocetpripravene", false, "POCETPRIPRAVENE");
        Ukoncene = new Property(8, Boolean.TYPE, "ukoncene", false, "UKONCENE");
        // MasterId is the only Long.class field besides Id, so it alone among the id links may be
        // null.
        MasterId = new Property(9, Long.class, "masterId", false, "MASTER_ID");
    }
}
