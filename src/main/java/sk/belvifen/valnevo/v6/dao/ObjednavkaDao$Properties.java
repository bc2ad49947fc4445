/*
 * Declares one static column descriptor per persisted field of the Objednavka entity, each built
 * once in the static initializer as a ColumnProperty. The arguments follow the same order as
 * greenDAO's Property constructor used in SCennikDao$Properties: position, Java type, property
 * name, key flag and database column name. Positions run 0 through 10 without gaps. Only Id passes
 * true as the key flag, and it maps to the Android-conventional _id column.
 */
package sk.belvifen.valnevo.v6.dao;

import java.util.Date;

import orm.ColumnProperty;

public class ObjednavkaDao$Properties {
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

    static {
        // The static block is the only place these final fields are assigned. The type argument
        // mixes boxed classes (Long.class, String.class, Date.class) with primitive class objects
        // (Integer.TYPE, Boolean.TYPE). Keep the same kind when editing, because Long.class and
        // Long.TYPE are different Class objects.
        Id = new ColumnProperty(0, Long.class, "id", true, "_id");
        Firmaid = new ColumnProperty(1, Long.class, "firmaid", false, "FIRMAID");
        PrevadzkaId = new ColumnProperty(2, Long.class, "prevadzkaId", false, "PREVADZKA_ID");
        X_doklad = new ColumnProperty(3, String.class, "x_doklad", false, "X_DOKLAD");
        Linka = new ColumnProperty(4, String.class, "linka", false, "LINKA");
        Datumdodania = new ColumnProperty(5, Date.class, "datumdodania", false, "DATUMDODANIA");
        Poznamka = new ColumnProperty(6, String.class, "poznamka", false, "POZNAMKA");
        Polozkyvybavit = new ColumnProperty(7, Integer.TYPE, "polozkyvybavit", false, "POLOZKYVYBAVIT");
        Polozkypripravene = new ColumnProperty(8, Integer.TYPE, "polozkypripravene", false, "POLOZKYPRIPRAVENE");
        ServerItemsIds = new ColumnProperty(9, String.class, "serverItemsIds", false, "SERVER_ITEMS_IDS");
        Prioritny = new ColumnProperty(10, Boolean.TYPE, "prioritny", false, "PRIORITNY");
    }
}
