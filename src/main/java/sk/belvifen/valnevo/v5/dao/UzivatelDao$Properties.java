/*
 * Declares five Property constants, ordinals 0 to 4, for the Uzivatel entity, with Id flagged true
 * and the rest false.
 */
package sk.belvifen.valnevo.v5.dao;

import q4.Property;

/**
 * Properties of entity 'Uzivatel'.
 */
public class UzivatelDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Pin = new Property(1, String.class, "pin", false, "PIN");
    public final static Property Meno = new Property(2, String.class, "meno", false, "MENO");
    /**
     * The two pravo_ fields are primitive boolean and cannot be null, while pin and meno are
     * Strings.
     */
    public final static Property Pravo_na_zmenu_parametrov = new Property(3, boolean.class, "pravo_na_zmenu_parametrov", false, "PRAVO_NA_ZMENU_PARAMETROV");
    public final static Property Pravo_na_douctovanie = new Property(4, boolean.class, "pravo_na_douctovanie", false, "PRAVO_NA_DOUCTOVANIE");
}
