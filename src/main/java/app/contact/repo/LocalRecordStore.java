/*
 * Static access to order.LocalRecord rows through greenDAO, including lookup by table name and
 * local item id. That lookup builds its query once and afterwards only rebinds the two parameters.
 * resetCache drops the query, so the next lookup builds it again.
 */
package app.contact.repo;

import java.util.List;

import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.dao.LocalRecordDao;

public class LocalRecordStore {

    private static Query<order.LocalRecord> cachedQuery;

    public static Query<order.LocalRecord> queryLimited(List<WhereCondition> filters, int limit) {
        QueryBuilder<order.LocalRecord> qb = getDao().queryBuilder();
        // Ordering is set before the filters; greenDAO joins all where calls with AND, so where
        // the ordering call sits does not change the result.
        qb.orderAsc(LocalRecordDao.Properties.Description);
        for (WhereCondition filter : filters) {
            qb.where(filter);
        }
        qb.limit(limit);
        qb.offset(0);

        // Returns null rather than an empty query when no record matches.
        if (qb.count() == 0) return null;

        return qb.build();
    }

    public static order.LocalRecord findById(long id) {
        return getDao().load(id);
    }

    /**
     * Parameter 0 is the table name and parameter 1 the local item id, in the order of the where
     * conditions. unique() returns null when nothing matches and throws when more than one record
     * does.
     */
    public static order.LocalRecord findByTableAndItem(String tablename, long id) {
        if (cachedQuery == null) {
            cachedQuery = getDao().queryBuilder()
                    .where(LocalRecordDao.Properties.Tablename.eq(tablename),
                            LocalRecordDao.Properties.ItemIdLocal.eq(id))
                    .build();

        } else {
            cachedQuery.setParameter(0, tablename);
            cachedQuery.setParameter(1, id);
        }

        return cachedQuery.unique();
    }

    public static List<order.LocalRecord> findAll() {
        return getDao().loadAll();
    }

    /**
     * Get entity dao
     */
    private static LocalRecordDao getDao() {
        return MKValnevoApplication.getComponent().getDaoSession().getLocalRecordDao();
    }

    /**
     * Returns the row id that greenDAO reports for the inserted or replaced record.
     */
    public static long insert(final order.LocalRecord record) {
         return getDao().insertOrReplace(record);
    }

    /**
     * Reset the cached cachedQuery
     */
    public static void resetCache(){
        cachedQuery = null;
    }

    public static void delete(order.LocalRecord record) {
        getDao().delete(record);
    }
}
