/*
 * Static access to the order.SaldoItem table through greenDAO, with two-step paging: loadCount
 * keeps a filtered query in cachedQuery, and getPage reruns it with each page's limit and offset.
 * resetCache clears that query, after which getPage returns an empty list until loadCount is
 * called again.
 */
package app.contact.repo;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.dao.SaldoDao;

public class BalanceStore {

    private static Query<order.SaldoItem> cachedQuery;

    public static long loadCount(List<WhereCondition> filters) {
        QueryBuilder<order.SaldoItem> qb = getDao().queryBuilder();
        for (WhereCondition filter : filters) {
            qb.where(filter);
        }
        // Rows sort by Pz first and, within equal Pz, by DatumSplatnosti, both ascending.
        qb.orderAsc(SaldoDao.Properties.Pz, SaldoDao.Properties.DatumSplatnosti);
        // Placeholder paging values; they must be set here so that getPage can replace them on the
        // built query.
        qb.limit(100);
        qb.offset(0);
        cachedQuery = qb.build();
        return qb.count();
    }

    public static void deleteAll() {
        getDao().deleteAll();
    }

    public static order.SaldoItem findById(long id) {
        return getDao().load(id);
    }

    public static List<order.SaldoItem> findAll() {
        return getDao().loadAll();
    }

    /**
     * Get the actual page of the cachedQuery
     */
    public static List<order.SaldoItem> getPage(int offset, int limit) {
        // Returns an empty result when no query has been kept yet.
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
    private static SaldoDao getDao() {
        return MKValnevoApplication.getComponent().getDaoSession().getSaldoDao();
    }

    public static void saveAll(final List<order.SaldoItem> entities) {
         getDao().insertOrReplaceInTx(entities);
    }

    /**
     * Reset the cached cachedQuery
     */
    public static void resetCache(){
        cachedQuery = null;
   }

}
