package sk.belvifen.valnevo.v1.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of the entity columns.<br/>
 * Can be used for referencing column names.
 */
public class SEanDao$Properties {
    /**
     * ServerId alone has a lower-case string, "serverId". Plu is a primitive long, while Id is
     * boxed.
     */
    public final static Property
    		Id = new Property(0, Long.class, "id", true, "_id"),
    		ServerId = new Property(1, Long.class, "serverId", false, "serverId"),
    		Ean = new Property(2, String.class, "Ean", false, "EAN"),
    		Plu = new Property(3, long.class, "Plu", false, "PLU"),
    		Pocet = new Property(4, double.class, "Pocet", false, "POCET"),
    		Popis = new Property(5, String.class, "Popis", false, "POPIS");
}
