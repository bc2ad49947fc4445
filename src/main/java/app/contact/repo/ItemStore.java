package app.contact.repo;

import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.dao.PolozkaDao;

public class ItemStore {

    private static Query<order.OrderItem> cachedQuery;

    public static Query<order.OrderItem> queryByDocument(long docId, List<WhereCondition> filters, int limit) {
        QueryBuilder<order.OrderItem> qb = queryForDocument(docId);
        for (WhereCondition filter : filters) {
            qb.where(filter);
        }
        qb.m(limit);
        qb.o(0);
        qb.r(PolozkaDao.Properties.Pridane);

        if (qb.count() == 0) return null;

        return qb.build();
    }

    public static void deleteById(final long id) {
        order.OrderItem entity = findById(id);
        getDao().f(entity);
    }

    public static void saveAll(final List<order.OrderItem> entities) {
         getDao().j(entities);
    }

    public static order.OrderItem findById(long id) {
        return getDao().x(id);
   }

    public static QueryBuilder<order.OrderItem> queryForDocument(long docId) {
        return getDao().queryBuilder()
                .where(PolozkaDao.Properties.DokladId.a(docId))
                .r(PolozkaDao.Properties.Pridane);
    }

    /**
     * Get entity dao
     */
    private static PolozkaDao getDao() {
        return MKValnevoApplication.getComponent().getDaoSession().getPolozkaDao();
    }

    public static void save(final order.OrderItem entity) {
         getDao().t(entity);
    }

    /**
     * Reset the cached cachedQuery
     */
    public static void resetCache(){
        cachedQuery = null;
   }
}
