/*
 * Holds six static column descriptors, ordinals 0 to 5, for a table keyed by an _id column, with
 * the boolean set to true only on Id.
 */
package sk.belvifen.valnevo.v14.dao;

import orm.ColumnProperty;

public class SEanDao$Properties {

    public static final ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");

    public static final ColumnProperty ServerId = new ColumnProperty(1, Long.class, "serverId", false, "serverId");

    public static final ColumnProperty Ean = new ColumnProperty(2, String.class, "Ean", false, "EAN");

    /**
     * Plu here is a primitive long and not flagged as key, whereas in SCennikDao$Properties it is
     * the boxed Long key column PLU.
     */
    public static final ColumnProperty Plu = new ColumnProperty(3, long.class, "Plu", false, "PLU");

    public static final ColumnProperty Pocet = new ColumnProperty(4, double.class, "Pocet", false, "POCET");

    public static final ColumnProperty Popis = new ColumnProperty(5, String.class, "Popis", false, "POPIS");
}
