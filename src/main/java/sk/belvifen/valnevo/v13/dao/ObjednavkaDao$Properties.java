/*
 * Holds one ColumnProperty per field of the order record as public static constants, all built
 * once in the static block when the class is first initialized. Each constructor call gets a
 * running index, a Java type, a camel-case property name, a flag and an uppercase column name. The
 * index runs from 0 to 11 in declaration order with no gaps.
 */
package sk.belvifen.valnevo.v13.dao;

import java.util.Date;

import orm.ColumnProperty;

public class ObjednavkaDao$Properties {
    /**
     * Every field is a blank final, so Java requires the static block below to assign each one
     * exactly once, or the class will not compile.
     */
    public static final ColumnProperty Id;
    public static final ColumnProperty Firmaid;
    public static final ColumnProperty PrevadzkaId;
    public static final ColumnProperty X_doklad;
    public static final ColumnProperty Linka;
    public static final ColumnProperty Datumdodania;
    public static final ColumnProperty Poznamka;
    public static final ColumnProperty Polozkyvybavit;
    public static final ColumnProperty Polozkypripravene;
    public static final ColumnProperty ServerItemsIds;
    public static final ColumnProperty Prioritny;
    public static final ColumnProperty PoznamkaDlha1;
    
    static {
        // The fourth argument is true only for Id, whose column is "_id"; every other descriptor
        // here passes false.
        Id = new ColumnProperty(0, (Class)Long.class, "id", true, "_id");
        Firmaid = new ColumnProperty(1, (Class)Long.class, "firmaid", false, "FIRMAID");
        PrevadzkaId = new ColumnProperty(2, (Class)Long.class, "prevadzkaId", false, "PREVADZKA_ID");
        X_doklad = new ColumnProperty(3, (Class)String.class, "x_doklad", false, "X_DOKLAD");
        Linka = new ColumnProperty(4, (Class)String.class, "linka", false, "LINKA");
        Datumdodania = new ColumnProperty(5, (Class)Date.class, "datumdodania", false, "DATUMDODANIA");
        Poznamka = new ColumnProperty(6, (Class)String.class, "poznamka", false, "POZNAMKA");
        // Integer.TYPE and Boolean.TYPE name the primitive int and boolean types, while Firmaid,
        // PrevadzkaId and Datumdodania use reference classes that can hold null.
        Polozkyvybavit = new ColumnProperty(7, (Class)Integer.TYPE, "polozkyvybavit", false, "POLOZKYVYBAVIT");
        Polozkypripravene = new ColumnProperty(8, (Class)Integer.TYPE, "polozkypripravene", false, "POLOZKYPRIPRAVENE");
        ServerItemsIds = new ColumnProperty(9, (Class)String.class, "serverItemsIds", false, "SERVER_ITEMS_IDS");
        Prioritny = new ColumnProperty(10, (Class)Boolean.TYPE, "prioritny", false, "PRIORITNY");
        PoznamkaDlha1 = new ColumnProperty(11, (Class)String.class, "poznamkaDlha1", false, "POZNAMKA_DLHA1");
    }
}
