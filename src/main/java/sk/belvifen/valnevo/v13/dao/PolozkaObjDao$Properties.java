/*
 * Lists ten column descriptors as static constants, assigned once in the static block with indices
 * 0 to 9 in declaration order. Id alone is flagged true and maps to the "_id" column.
 */
package sk.belvifen.valnevo.v13.dao;

import orm.ColumnProperty;

public class PolozkaObjDao$Properties {
    public static final ColumnProperty Id;
    public static final ColumnProperty Dokladid;
    public static final ColumnProperty ServerDokladId;
    public static final ColumnProperty Plu;
    public static final ColumnProperty Nazov;
    public static final ColumnProperty Mj;
    public static final ColumnProperty Pocetobjednane;
    public static final ColumnProperty Pocetpripravene;
    public static final ColumnProperty Ukoncene;
    public static final ColumnProperty MasterId;
    
    static {
        Id = new ColumnProperty(0, (Class)Long.class, "id", true, "_id");
        // Dokladid, ServerDokladId and Plu are typed with Long.TYPE, the primitive long, while Id
        // and MasterId use the boxed Long and so can hold null.
        Dokladid = new ColumnProperty(1, (Class)Long.TYPE, "dokladid", false, "DOKLADID");
        ServerDokladId = new ColumnProperty(2, (Class)Long.TYPE, "serverDokladId", false, "SERVER_DOKLAD_ID");
        Plu = new ColumnProperty(3, (Class)Long.TYPE, "plu", false, "PLU");
        Nazov = new ColumnProperty(4, (Class)String.class, "nazov", false, "NAZOV");
        Mj = new ColumnProperty(5, (Class)String.class, "mj", false, "MJ");
        Pocetobjednane = new ColumnProperty(6, (Class)Double.TYPE, "pocetobjednane", false, "POCETOBJEDNANE");
        Pocetpripravene = new ColumnProperty(7, (Class)Double.TYPE, "pocetpripravene", false, "POCETPRIPRAVENE");
        // Boolean.TYPE makes ukoncene a primitive boolean, so it has no null state.
        Ukoncene = new ColumnProperty(8, (Class)Boolean.TYPE, "ukoncene", false, "UKONCENE");
        MasterId = new ColumnProperty(9, (Class)Long.class, "masterId", false, "MASTER_ID");
    }
}
