/*
 * Lists the column descriptors for the SEan entity: six ColumnProperty constants at positions 0 to
 * 5, built once in the static block, with Id as the only key, in _id.
 */
package sk.belvifen.valnevo.v6.dao;

import orm.ColumnProperty;

public class SEanDao$Properties {
    public static final ColumnProperty Id;
    public static final ColumnProperty ServerId;
    public static final ColumnProperty Ean;
    public static final ColumnProperty Plu;
    public static final ColumnProperty Pocet;
    public static final ColumnProperty Popis;

    static {
        Id = new ColumnProperty(0, Long.class, "id", true, "_id");
        // ServerId uses the camel-case serverId as its column name, unlike the upper-case names of
        // the other columns.
        ServerId = new ColumnProperty(1, Long.class, "serverId", false, "serverId");
        Ean = new ColumnProperty(2, String.class, "Ean", false, "EAN");
        Plu = new ColumnProperty(3, Long.TYPE, "Plu", false, "PLU");
        Pocet = new ColumnProperty(4, Double.TYPE, "Pocet", false, "POCET");
        Popis = new ColumnProperty(5, String.class, "Popis", false, "POPIS");
    }
}
