/*
 * Static access to order.ProductItem price-list rows through greenDAO: filtered and paged listing,
 * lookup by id, Plu or Sortiment, saving and deleting. loadCount keeps an unordered filtered query
 * in cachedQuery for getPage, and findByPlu keeps a reusable query in pluQuery; resetCache clears
 * both.
 */
package app.contact.repo;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.dao.SCennikDao;

public class PriceListStore {

    private static Query<order.ProductItem> cachedQuery;
    private static Query<order.ProductItem> pluQuery;

    /**
     * Ordered by Nazov_ASCII; returns null, not an empty query, when no row matches the filters.
     */
    public static Query<order.ProductItem> queryLimited(List<WhereCondition> filters, int limit) {
        QueryBuilder<order.ProductItem> qb = getDao().queryBuilder();
        for (WhereCondition filter : filters) {
            qb.where(filter);
        }
        qb.orderAsc(SCennikDao.Properties.Nazov_ASCII);
        qb.limit(limit);
        qb.offset(0);

        if (qb.count() == 0) return null;

        return qb.build();
    }

    /**
     * Unlike queryLimited, this adds no ordering, so the rows getPage returns come in whatever
     * order the database gives.
     */
    @Deprecated
    public static long loadCount(List<WhereCondition> filters) {
        QueryBuilder<order.ProductItem> qb = getDao().queryBuilder();
        for (WhereCondition filter : filters) {
            qb.where(filter);
        }
        // Placeholder paging values; getPage may only change them on the built query because they
        // were set here.
        qb.limit(100);
        qb.offset(0);
        cachedQuery = qb.build();
        return qb.count();
    }

    public static void deleteAll() {
        getDao().deleteAll();
    }

    public static void deleteById(final long id) {
        order.ProductItem entity = findById(id);
        if (entity != null) {
            getDao().delete(entity);
        }
    }

    public static List<order.ProductItem> findAll(List<WhereCondition> filters) {
        QueryBuilder<order.ProductItem> qb = getDao().queryBuilder();
        for (WhereCondition filter : filters) {
            qb.where(filter);
        }
        return qb.list();
    }

    public static List<order.ProductItem> findByFilter(WhereCondition filter) {
        QueryBuilder<order.ProductItem> qb = getDao().queryBuilder();
        qb.where(filter);
        return qb.list();
    }

    public static order.ProductItem findById(long id) {
        return getDao().load(id);
    }

    /**
     * Get the actual page of the cachedQuery
     */
    public static List<order.ProductItem> getPage(int offset, int limit) {
        if (cachedQuery == null) {
           return new ArrayList<>();
        }
        cachedQuery.setLimit(limit);
        cachedQuery.setOffset(offset);
        return cachedQuery.list();
    }

    /**
     * Get entity dao
     */
    private static SCennikDao getDao() {
        return MKValnevoApplication.getComponent().getDaoSession().getSCennikDao();
   }

    /**
     * The query is built once, with the first Plu. Each call takes a copy for the current thread
     * and binds parameter 0 to the requested Plu; for example, findByPlu(12) after findByPlu(3)
     * reuses the query built with 3 and binds 12. unique() returns null on no match and throws if
     * several rows share the Plu.
     */
    public static order.ProductItem findByPlu(long id) {
        if (pluQuery == null) {
            pluQuery = getDao().queryBuilder()
                    .where(SCennikDao.Properties.Plu.eq(id))
                    .build();
        }

        Query<order.ProductItem> query = pluQuery.forCurrentThread();
        query.setParameter(0, id);
        return query.unique();
    }

    /**
     * The given columns are used as ascending sort keys, in array order.
     */
    public static List<order.ProductItem> findBySortiment(String sc, Property[] columns) {
         return getDao().queryBuilder()
                .where(SCennikDao.Properties.Sortiment.eq(sc))
                .orderAsc(columns)
                .list();
    }

    public static void save(final order.ProductItem entity) {
         getDao().insertOrReplace(entity);
    }

    public static void saveAll(final List<order.ProductItem> entities) {
         getDao().insertOrReplaceInTx(entities);
    }

    /**
     * Reset the cached cachedQuery
     */
    public static void resetCache(){
        pluQuery = null;
        cachedQuery = null;
   }

}
