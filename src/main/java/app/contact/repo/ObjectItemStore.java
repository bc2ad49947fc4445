/*
 * Static access to order.PreparationItem rows through greenDAO, with paged listing in an order
 * chosen by the app's fulfillment-sorting setting. loadOrdered picks the order and sets up one of
 * two page sources. For orders on the item's own columns, the source is a greenDAO query kept in
 * cachedQuery. For orders on price-list columns, it is a raw SQL tail kept in orderSql, with its
 * bound values in orderValues. getPage uses orderSql when it is set and cachedQuery otherwise, so
 * loadOrdered must run before paging.
 */
package app.contact.repo;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.CountQuery;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.dao.PolozkaObjDao;
import sk.belvifen.valnevo.dao.SCennikDao;

public class ObjectItemStore {

    private static Query<order.PreparationItem> cachedQuery;

    private static CountQuery<order.PreparationItem> countQuery;

    /**
     * Setting values 1 and 4 sort by the item's own Plu or Nazov, and 2 and 3 by the price-list
     * Ean or Kod. Values 5 to 7 sort by Sortiment, then by Plu, Kod or Nazov; values 8 to 10 sort
     * by Ulozenie, then by the same three. Any other value falls through to an unordered builder
     * query. Returns the filtered row count.
     */
    public static long loadOrdered(List<WhereCondition> filters) {
        Property orderingColumn;
        // Both page sources are cleared first, so that a previous raw order cannot outlive a
        // switch to a builder order.
        orderSql = null;
        cachedQuery = null;
        switch (MKValnevoApplication.getComponent().getAcsSettings().getOrderFulfillmentSorting()) {
            case 1:
                orderingColumn = PolozkaObjDao.Properties.Plu;
                return queryWithOrder(orderingColumn, filters);
            case 2:
                orderingColumn = SCennikDao.Properties.Ean;
                return buildOrderedQuery(filters, "T2", orderingColumn);
            case 3:
                orderingColumn = SCennikDao.Properties.Kod;
                return buildOrderedQuery(filters, "T2", orderingColumn);
            case 4:
                orderingColumn = PolozkaObjDao.Properties.Nazov;
                return queryWithOrder(orderingColumn, filters);
            case 5:
                orderingColumn = SCennikDao.Properties.Sortiment;
                return buildOrderedQuery(filters, "T2", orderingColumn, SCennikDao.Properties.Plu);
            case 6:
                orderingColumn = SCennikDao.Properties.Sortiment;
                return buildOrderedQuery(filters, "T2", orderingColumn, SCennikDao.Properties.Kod);
            case 7:
                orderingColumn = SCennikDao.Properties.Sortiment;
                return buildOrderedQuery(filters, "T2", orderingColumn, SCennikDao.Properties.Nazov);
            case 8:
                orderingColumn = SCennikDao.Properties.Ulozenie;
                return buildOrderedQuery(filters, "T2", orderingColumn, SCennikDao.Properties.Plu);
            case 9:
                orderingColumn = SCennikDao.Properties.Ulozenie;
                return buildOrderedQuery(filters, "T2", orderingColumn, SCennikDao.Properties.Kod);
            case 10:
                orderingColumn = SCennikDao.Properties.Ulozenie;
                return buildOrderedQuery(filters, "T2", orderingColumn, SCennikDao.Properties.Nazov);
        }

        return queryWithOrder(null, filters);
    }

    /**
     * On the builder path (orderSql is null), this keeps the filtered query with placeholder
     * paging for getPage. On the raw path it only counts, using the same filters without ordering,
     * and cachedQuery stays null.
     */
    private static long queryWithOrder(final Property orderingColumn, List<WhereCondition> filters) {
        QueryBuilder<order.PreparationItem> qb = getDao().queryBuilder();
        if (orderingColumn != null) {
            qb.orderAsc(orderingColumn);
        }

        for (WhereCondition filter : filters) {
            qb.where(filter);
        }
        if (orderSql == null) {
            qb.limit(100);
            qb.offset(0);
            cachedQuery = qb.build();
        }
        return qb.count();
    }

    /**
     * Renders the filters into a WHERE clause using table alias "T", and the columns into an ORDER
     * BY clause using the given alias. The SQL goes into orderSql and the filter values into
     * orderValues, both for getPage.
     */
    private static long buildOrderedQuery(List<WhereCondition> filters, final String tableAlias, final Property... orderingColumns) {
        StringBuilder wherePart = new StringBuilder();
        // orderValues is shared static state and must be emptied so that values from an earlier
        // call are not bound again.
        orderValues.clear();

        if (filters != null && !filters.isEmpty()) {
            wherePart.append(" WHERE ");
            int whereStart = wherePart.length();
            for (WhereCondition filter : filters) {
                // AND separators go only between conditions, never before the first one.
                if (wherePart.length() > whereStart) {
                    wherePart.append(" AND ");
                }
                filter.appendTo(wherePart, "T");
                filter.appendValuesTo(orderValues);
            }
        }

        // Each column adds a leading comma, and substring(1) below drops the first one; columns A
        // and B under alias T2 give T2."A",T2."B".
        StringBuilder orderingColumnsSql = new StringBuilder();
        for (Property column : orderingColumns) {
            orderingColumnsSql
                    .append(",")
                    .append(tableAlias)
                    .append(".\"")
                    .append(column.columnName)
                    .append("\"");
        }

        // In SQLite, a COLLATE placed after the last ordering term applies to that term only;
        // LOCALIZED is Android's locale-aware text collation.
        orderSql = wherePart
                .append(" ORDER BY ").append(orderingColumnsSql.toString().substring(1))
                .append(" COLLATE LOCALIZED ")
                .toString();

        return queryWithOrder(null, filters);
    }
    private static String orderSql;
    private static final List<Object> orderValues = new ArrayList<>();

    public static void deleteAll() {
        getDao().deleteAll();
    }

    public static order.PreparationItem findById(long id) {
        return getDao().load(id);
   }

    public static List<order.PreparationItem> findAll() {
        return getDao().loadAll();
    }

    /**
     * Get the actual page of the cachedQuery
     */
    public static List<order.PreparationItem> getPage(int offset, int limit) {
        // On the raw path, LIMIT and OFFSET are appended as text to the stored tail; for limit 20
        // and offset 40, the SQL ends in "LIMIT 20 OFFSET 40". Filter values are bound as strings,
        // in the order appendValuesTo collected them.
        if (orderSql != null) {
            String sql = orderSql + " LIMIT " + limit + " OFFSET " + offset;
            String[] values = new String[orderValues.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = String.valueOf(orderValues.get(i));
            }
            return getDao().queryRaw(sql, values);
        } else {
            // On the builder path, nothing loaded yet gives an empty list.
            if (cachedQuery == null) {
               return new ArrayList<>();
            }
            cachedQuery.setLimit(limit);
            cachedQuery.setOffset(offset);
            return cachedQuery.list();
        }
    }


    /**
     * The unfiltered count query is built once and then taken for the calling thread, because
     * greenDAO queries are tied to the thread that built them.
     */
    public static long countAll() {
        if (countQuery == null) {
            countQuery = getDao().queryBuilder().buildCount();
        }

        return countQuery.forCurrentThread().count();
    }

    private static PolozkaObjDao getDao() {
        return MKValnevoApplication.getComponent().getDaoSession().getPolozkaObjDao();
    }

    public static List<order.PreparationItem> findByDocumentId(long documentId) {
        return getDao().queryBuilder()
                .where(PolozkaObjDao.Properties.ServerDokladId.eq(documentId))
                .list();
    }

    public static void saveAll(List<order.PreparationItem> items) {
        getDao().insertOrReplaceInTx(items);
    }

    public static void save(order.PreparationItem item) {
        getDao().insertOrReplace(item);
    }

    public static void resetCache() {
        // orderSql and orderValues are not cleared here, so getPage keeps using a raw order until
        // loadOrdered runs again.
        cachedQuery = null;
        countQuery = null;
   }

}
