/*
 * Static access to order.Order2 rows through greenDAO. loadCount keeps a filtered,
 * priority-ordered query in cachedQuery, and getPage reruns it with each page's limit and offset.
 * countAll caches an unfiltered count query, which hasPriorityOrder builds on. resetCache clears
 * both queries.
 */
package app.contact.repo;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.dao.query.CountQuery;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.dao.ObjednavkaDao;

public class OrderStore {

    private static Query<order.Order2> cachedQuery;

    private static CountQuery<order.Order2> countQuery;

    public static long loadCount(List<WhereCondition> filters) {
        QueryBuilder<order.Order2> qb = getDao().queryBuilder();
        for (WhereCondition filter : filters) {
            qb.where(filter);
        }
        // Prioritny sorts descending, so higher values come first; ties then sort ascending by
        // Datumdodania and then by X_doklad.
        qb.orderDesc(ObjednavkaDao.Properties.Prioritny);
        qb.orderAsc(ObjednavkaDao.Properties.Datumdodania, ObjednavkaDao.Properties.X_doklad);
        // Placeholder paging values that getPage replaces on the built query.
        qb.limit(100);
        qb.offset(0);
        cachedQuery = qb.build();
        return qb.count();
    }

    public static void deleteAll() {
        getDao().deleteAll();
    }

    public static order.Order2 findById(long id) {
        return getDao().load(id);
    }

    public static List<order.Order2> findAll() {
        return getDao().loadAll();
    }

    /**
     * Get the actual page of the cachedQuery
     */
    public static List<order.Order2> getPage(int offset, int limit) {
        if (cachedQuery == null) {
           return new ArrayList<>();
        }
        cachedQuery.setLimit(limit);
        cachedQuery.setOffset(offset);
        return cachedQuery.list();
    }


    public static long countAll() {
        if (countQuery == null) {
            countQuery = getDao().queryBuilder().buildCount();
        }

        // Taken per thread, because greenDAO queries belong to the thread that built them.
        return countQuery.forCurrentThread().count();
    }

    private static ObjednavkaDao getDao() {
        return MKValnevoApplication.getComponent().getDaoSession().getObjednavkaDao();
    }

    /**
     * True only when the table holds exactly one order and that order's hasReference is true. With
     * zero or several orders, the result is false and no rows are loaded.
     */
    public static boolean hasPriorityOrder() {
        return countAll() == 1 ?
                findAll()
                    .get(0)
                    .hasReference()
                : false;
    }

    public static void saveAll(final List<order.Order2> entities) {
         getDao().insertOrReplaceInTx(entities);
    }

    public static void save(final order.Order2 entity) {
         getDao().insertOrReplace(entity);
    }

    public static void resetCache() {
        cachedQuery = null;
        countQuery = null;
   }

}
