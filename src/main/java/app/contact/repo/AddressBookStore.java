/*
 * Wraps the greenDAO DAO for order.Partner rows with static helpers to count, page, look up, save
 * and delete them. Paging takes two steps: loadCount builds a filtered, name-ordered query and
 * keeps it in cachedQuery, and getPage later reruns that same query with a new limit and offset.
 * queryLimited instead returns a fresh query to the caller and keeps nothing. resetCache drops the
 * kept query, so getPage returns an empty list until loadCount runs again.
 */
package app.contact.repo;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.dao.AdresarDao;

public class AddressBookStore {

    private static Query<order.Partner> cachedQuery;

    @Deprecated
    public static long loadCount(List<WhereCondition> filters) {
        QueryBuilder<order.Partner> qb = getDao().queryBuilder();
        for (WhereCondition filter : filters) {
            qb.where(filter);
        }
        qb.orderAsc(AdresarDao.Properties.X_Nazov_ASCII);
        // These limit and offset values are placeholders: greenDAO only lets getPage change them
        // through setLimit and setOffset if the builder had them set.
        qb.limit(100);
        qb.offset(0);
        cachedQuery = qb.build();
        return qb.count();
    }

    public static Query<order.Partner> queryLimited(List<WhereCondition> filters, int limit) {
        QueryBuilder<order.Partner> qb = getDao().queryBuilder();
        for (WhereCondition filter : filters) {
            qb.where(filter);
        }
        qb.orderAsc(AdresarDao.Properties.X_Nazov_ASCII);
        qb.limit(limit);
        qb.offset(0);

        // Returns null rather than an empty query when no row matches, so callers must check for
        // null before listing.
        if (qb.count() == 0) return null;

        return qb.build();
    }

    public static void deleteAll() {
        getDao().deleteAll();
    }

    /**
     * A missing id is ignored: findById returns null and nothing is deleted.
     */
    public static void deleteById(final long id) {
        order.Partner entity = findById(id);
        if (entity != null) {
            getDao().delete(entity);
        }
    }

    public static order.Partner findById(final long id) {
        return getDao().load(id);
   }

    /**
     * Get the actual page of the cachedQuery
     */
    public static List<order.Partner> getPage(int offset, int limit) {
        // Covers getPage being called before loadCount or after resetCache.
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
    private static AdresarDao getDao() {
        return MKValnevoApplication.getComponent().getDaoSession().getAdresarDao();
    }

    public static void save(final order.Partner entity) {
         getDao().insertOrReplace(entity);
    }

    public static void saveAll(final List<order.Partner> entities) {
         getDao().insertOrReplaceInTx(entities);
    }

    /**
     * Reset the cached cachedQuery
     */
    public static void resetCache(){
        cachedQuery = null;
   }
}
