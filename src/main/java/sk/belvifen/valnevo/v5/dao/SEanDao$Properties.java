/*
 * Declares six Property constants, ordinals 0 to 5, for the SEan entity, with Id as the only
 * flagged one.
 */
package sk.belvifen.valnevo.v5.dao;

import q4.Property;

/**
 * Properties of entity 'SEan'.
 */
public class SEanDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * ServerId is a boxed Long that can be null, and its second name keeps the mixed-case
     * serverId, unlike the upper-case names of the other fields. Plu, by contrast, is a primitive
     * long.
     */
    public final static Property ServerId = new Property(1, Long.class, "serverId", false, "serverId");
    public final static Property Ean = new Property(2, String.class, "Ean", false, "EAN");
    public final static Property Plu = new Property(3, long.class, "Plu", false, "PLU");
    public final static Property Pocet = new Property(4, double.class, "Pocet", false, "POCET");
    public final static Property Popis = new Property(5, String.class, "Popis", false, "POPIS");
}
