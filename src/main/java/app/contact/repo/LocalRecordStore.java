package app.contact.repo;

import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.dao.LocalRecordDao;

public class LocalRecordStore {

    private static Query<order.LocalRecord> cachedQuery;

    public static Query<order.LocalRecord> queryLimited(List<WhereCondition> filters, int limit) {
        QueryBuilder<order.LocalRecord> qb = getDao().queryBuilder();
        qb.p(LocalRecordDao.Properties.Description);
        for (WhereCondition filter : filters) {
            qb.where(filter);
        }
        qb.m(limit);
        qb.o(0);

        if (qb.count() == 0) return null;

        return qb.build();
    }

    public static order.LocalRecord findById(long id) {
        return getDao().x(id);
    }

    public static order.LocalRecord findByTableAndItem(String tablename, long id) {
        if (cachedQuery == null) {
            cachedQuery = getDao().queryBuilder()
                    .where(LocalRecordDao.Properties.Tablename.a(tablename),
                            LocalRecordDao.Properties.ItemIdLocal.a(id))
                    .build();

        } else {
            cachedQuery.setParameter(0, tablename);
            cachedQuery.setParameter(1, id);
        }

        return cachedQuery.k();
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

    public static long insert(final order.LocalRecord record) {
         return getDao().t(record);
    }

    /**
     * Reset the cached cachedQuery
     */
    public static void resetCache(){
        cachedQuery = null;
    }

    public static void delete(order.LocalRecord record) {
        getDao().f(record);
    }
}
