/*
 * Declares three Property constants for the Linka entity at ordinals 0 to 2: a flagged Long Id and
 * the String fields linka and popis.
 */
package sk.belvifen.valnevo.v6.dao;

import q4.Property;

/**
 * Properties of entity 'Linka'.
 */
public class LinkaDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Linka = new Property(1, String.class, "linka", false, "LINKA");
    public final static Property Popis = new Property(2, String.class, "popis", false, "POPIS");
}
