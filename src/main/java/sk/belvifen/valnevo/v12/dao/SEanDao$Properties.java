/*
 * Declares six column descriptors, indexes 0 to 5, for a table keyed by a Long id in column _id. A
 * separate boxed Long serverId sits beside the key.
 */
package sk.belvifen.valnevo.v12.dao;

import orm.ColumnProperty;

public class SEanDao$Properties  {
        public final static ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
        public final static ColumnProperty ServerId = new ColumnProperty(1, Long.class, "serverId", false, "serverId");
        public final static ColumnProperty Ean = new ColumnProperty(2, String.class, "Ean", false, "EAN");
        /**
         * Plu here is declared as primitive long.class, while the key Plu in SCennikDao$Properties
         * is a boxed Long.
         */
        public final static ColumnProperty Plu = new ColumnProperty(3, long.class, "Plu", false, "PLU");
        public final static ColumnProperty Pocet = new ColumnProperty(4, double.class, "Pocet", false, "POCET");
        public final static ColumnProperty Popis = new ColumnProperty(5, String.class, "Popis", false, "POPIS");
    }
