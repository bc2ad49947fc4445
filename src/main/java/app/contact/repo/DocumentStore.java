/*
 * Static access to order.Order rows through greenDAO, ordered by DatumVyhotovenia for listing and
 * paging. loadCount keeps a filtered query in cachedQuery for getPage, while queryLimited returns
 * a fresh query instead. countSinceDate keeps a paired count query and delete query that it reuses
 * across calls. resetCache drops all three cached queries.
 */
package app.contact.repo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import de.greenrobot.dao.query.CountQuery;
import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.dao.DokladDao;

public class DocumentStore {

    private static Query<order.Order> cachedQuery;

    private static DeleteQuery<order.Order> loadQuery;
    private static CountQuery<order.Order> loadCountQuery;

    public static long loadCount(List<WhereCondition> filters) {
        QueryBuilder<order.Order> qb = getDao().queryBuilder();
        for (WhereCondition filter : filters) {
            qb.where(filter);
        }
        qb.orderAsc(DokladDao.Properties.DatumVyhotovenia);
        // Placeholder paging values that getPage replaces on the built query; they must be present
        // for setLimit and setOffset to be allowed.
        qb.limit(100);
        qb.offset(0);
        cachedQuery = qb.build();
        return qb.count();
    }

    public static Query<order.Order> queryLimited(List<WhereCondition> filters, int limit) {
        QueryBuilder<order.Order> qb = getDao().queryBuilder();
        for (WhereCondition filter : filters) {
            qb.where(filter);
        }
        qb.orderAsc(DokladDao.Properties.DatumVyhotovenia);
        qb.limit(limit);
        qb.offset(0);

        // When nothing matches, this returns null, not an empty query.
        if (qb.count() == 0) return null;

        return qb.build();
    }

    public static void deleteById(final long id) {
        order.Order entity = findById(id);
        if (entity != null) {
            getDao().delete(entity);
        }
    }

    /**
     * Counts and then deletes the rows whose Stav equals the fixed status string and whose
     * DatumVyhotovenia is before the given date, and returns the count taken before the delete. A
     * null date means the current time.
     */
    public static long countSinceDate(Date date) {
        if (loadQuery == null) {
            // On the first call both queries are built from the same builder, so they share
            // parameter order: index 0 is the status and index 1 is the date.
            QueryBuilder<order.Order> qb = getDao().queryBuilder();
            qb.where(DokladDao.Properties.Stav.eq("Od."));
            if (date == null)
                date = new Date();
            qb.where(DokladDao.Properties.DatumVyhotovenia.lt(date));
            loadCountQuery = qb.buildCount();
            loadQuery = qb.buildDelete();
        } else {
            if (date == null)
                date = new Date();
            // Later calls only rebind the date, as epoch milliseconds; the status stays as it was
            // first built.
            loadQuery.setParameter(1, date.getTime());
            loadCountQuery.setParameter(1, date.getTime());
        }

        long count = loadCountQuery.count();
        loadQuery.executeDeleteWithoutDetachingEntities();
        return count;
    }

    /**
     * Unordered and unpaged: returns every row that matches all filters.
     */
    public static List<order.Order> findAll(List<WhereCondition> filters) {
        QueryBuilder<order.Order> qb = getDao().queryBuilder();
        for (WhereCondition filter : filters) {
            qb.where(filter);
        }
        return qb.list();
    }

    public static order.Order findById(long id) {
        return getDao().load(id);
   }
    /**
     * Get the actual page of the cachedQuery
     */
    public static List<order.Order> getPage(int offset, int limit) {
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
    private static DokladDao getDao() {
        return MKValnevoApplication.getComponent().getDaoSession().getDokladDao();
    }

    public static void save(final order.Order entity) {
         getDao().insertOrReplace(entity);
    }

    /**
     * Reset the cached cachedQuery
     */
    public static void resetCache(){
        loadQuery = null;
        loadCountQuery = null;
        cachedQuery = null;
   }
}
