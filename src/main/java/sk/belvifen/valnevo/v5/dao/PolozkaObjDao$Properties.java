/*
 * Declares ten static Property constants for the PolozkaObj entity, each built from an ordinal, a
 * Java type, a field name, a flag and a second, upper-case name, with ordinals running 0 to 9 in
 * declaration order. Only Id passes true for the flag.
 */
package sk.belvifen.valnevo.v5.dao;

import q4.Property;

/**
 * Properties of entity 'PolozkaObj'.
 */
public class PolozkaObjDao$Properties {
    /**
     * Id is a boxed Long and so can hold null, while Dokladid, ServerDokladId and Plu below use
     * primitive long and cannot be null.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Dokladid = new Property(1, long.class, "dokladid", false, "DOKLADID");
    public final static Property ServerDokladId = new Property(2, long.class, "serverDokladId", false, "SERVER_DOKLAD_ID");
    public final static Property Plu = new Property(3, long.class, "plu", false, "PLU");
    public final static Property Nazov = new Property(4, String.class, "nazov", false, "NAZOV");
    public final static Property Mj = new Property(5, String.class, "mj", false, "MJ");
    public final static Property Pocetobjednane = new Property(6, double.class, "pocetobjednane", false, "POCETOBJEDNANE");
    public final static Property Pocetpripravene = new Property(7, double.class, "pocetpripravene", false, "POCETPRIPRAVENE");
    public final static Property Ukoncene = new Property(8, boolean.class, "ukoncene", false, "UKONCENE");
    /**
     * MasterId closes the ordinal run at 9 and, like Id, is a boxed Long. The two counts above it
     * are double and Ukoncene is a primitive boolean.
     */
    public final static Property MasterId = new Property(9, Long.class, "masterId", false, "MASTER_ID");
}
