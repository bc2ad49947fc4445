/*
 * Defines six column descriptors, indices 0 to 5, assigned once in the static block; Id alone
 * carries a true fourth argument.
 */
package sk.belvifen.valnevo.v13.dao;

import orm.ColumnProperty;

public class SEanDao$Properties {
    public static final ColumnProperty Id;
    public static final ColumnProperty ServerId;
    public static final ColumnProperty Ean;
    public static final ColumnProperty Plu;
    public static final ColumnProperty Pocet;
    public static final ColumnProperty Popis;
    
    static {
        Id = new ColumnProperty(0, (Class)Long.class, "id", true, "_id");
        // ServerId keeps the mixed-case column name "serverId" instead of an uppercase one, and is
        // a boxed Long, while Plu below is a primitive long.
        ServerId = new ColumnProperty(1, (Class)Long.class, "serverId", false, "serverId");
        Ean = new ColumnProperty(2, (Class)String.class, "Ean", false, "EAN");
        Plu = new ColumnProperty(3, (Class)Long.TYPE, "Plu", false, "PLU");
        Pocet = new ColumnProperty(4, (Class)Double.TYPE, "Pocet", false, "POCET");
        Popis = new ColumnProperty(5, (Class)String.class, "Popis", false, "POPIS");
    }
}
