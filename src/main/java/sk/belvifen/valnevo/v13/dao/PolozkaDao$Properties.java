/*
 * Defines the eleven column descriptors of the item record as static constants, filled in a single
 * static block with indices 0 to 10. Id is the only field whose fourth argument is true.
 */
package sk.belvifen.valnevo.v13.dao;

import java.util.Date;

import orm.ColumnProperty;

public class PolozkaDao$Properties {
    public static final ColumnProperty Id;
    public static final ColumnProperty DokladId;
    public static final ColumnProperty ScennikPlu;
    public static final ColumnProperty ScennikNazov;
    public static final ColumnProperty ScennikNazov_ASCII;
    public static final ColumnProperty ScennikMj;
    public static final ColumnProperty Pocet;
    public static final ColumnProperty Cena;
    public static final ColumnProperty Zlava;
    public static final ColumnProperty Pridane;
    public static final ColumnProperty PevnaCena;
    
    static {
        Id = new ColumnProperty(0, (Class)Long.class, "id", true, "_id");
        // DokladId uses Long.TYPE, the primitive long, so unlike Id and ScennikPlu it is declared
        // with a type that cannot hold null.
        DokladId = new ColumnProperty(1, (Class)Long.TYPE, "DokladId", false, "DOKLAD_ID");
        ScennikPlu = new ColumnProperty(2, (Class)Long.class, "ScennikPlu", false, "SCENNIK_PLU");
        ScennikNazov = new ColumnProperty(3, (Class)String.class, "ScennikNazov", false, "SCENNIK_NAZOV");
        // The column name keeps the mixed-case spelling "ScennikNazov_ASCII" rather than the
        // uppercase form the other columns use, so hand-written SQL must match it exactly.
        ScennikNazov_ASCII = new ColumnProperty(4, (Class)String.class, "ScennikNazov_ASCII", false, "ScennikNazov_ASCII");
        ScennikMj = new ColumnProperty(5, (Class)String.class, "ScennikMj", false, "SCENNIK_MJ");
        Pocet = new ColumnProperty(6, (Class)Double.TYPE, "Pocet", false, "POCET");
        Cena = new ColumnProperty(7, (Class)Double.TYPE, "Cena", false, "CENA");
        Zlava = new ColumnProperty(8, (Class)Double.TYPE, "Zlava", false, "ZLAVA");
        Pridane = new ColumnProperty(9, (Class)Date.class, "Pridane", false, "PRIDANE");
        // The property name starts lowercase, "pevnaCena", while the others in this class start
        // uppercase; lookups by property name must use this exact casing.
        PevnaCena = new ColumnProperty(10, (Class)Boolean.TYPE, "pevnaCena", false, "PEVNA_CENA");
    }
}
