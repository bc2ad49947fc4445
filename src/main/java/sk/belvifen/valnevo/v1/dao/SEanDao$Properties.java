package sk.belvifen.valnevo.v1.dao;

import q4.g_2;

/**
 * Properties of the entity columns.<br/>
 * Can be used for referencing column names.
 */
public class SEanDao$Properties {
    /**
     * ServerId alone has a lower-case string, "serverId". Plu is a primitive long, while Id is
     * boxed.
     */
    public final static g_2
    		Id = new g_2(0, Long.class, "id", true, "_id"),
    		ServerId = new g_2(1, Long.class, "serverId", false, "serverId"),
    		Ean = new g_2(2, String.class, "Ean", false, "EAN"),
    		Plu = new g_2(3, long.class, "Plu", false, "PLU"),
    		Pocet = new g_2(4, double.class, "Pocet", false, "POCET"),
    		Popis = new g_2(5, String.class, "Popis", false, "POPIS");
}
