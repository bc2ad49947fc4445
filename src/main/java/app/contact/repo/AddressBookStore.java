package app.contact.repo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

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
        qb.p(AdresarDao.Properties.X_Nazov_ASCII);
        qb.m(100);
        qb.o(0);
        cachedQuery = qb.build();
        return qb.count();
    }

    public static Query<order.Partner> queryLimited(List<WhereCondition> filters, int limit) {
        QueryBuilder<order.Partner> qb = getDao().queryBuilder();
        for (WhereCondition filter : filters) {
            qb.where(filter);
        }
        qb.p(AdresarDao.Properties.X_Nazov_ASCII);
        qb.m(limit);
        qb.o(0);

        if (qb.count() == 0) return null;

        return qb.build();
    }

    public static void deleteAll() {
        getDao().g();
    }

    public static void deleteById(final long id) {
        order.Partner entity = findById(id);
        getDao().f(entity);
    }

    public static order.Partner findById(final long id) {
        return getDao().x(id);
   }

    /**
     * Get the actual page of the cachedQuery
     */
    public static List<order.Partner> getPage(int offset, int limit) {
        if (cachedQuery == null) {
           return new ArrayList<>();
        }
        cachedQuery.d(limit);
        cachedQuery.e(offset);
        return cachedQuery.i();
    }

    /**
     * Get entity dao
     */
    private static AdresarDao getDao() {
        return MKValnevoApplication.getComponent().getDaoSession().getAdresarDao();
    }

    public static void save(final order.Partner entity) {
         getDao().t(entity);
    }

    public static void saveAll(final List<order.Partner> entities) {
         getDao().u(entities);
    }

    /**
     * Reset the cached cachedQuery
     */
    public static void resetCache(){
        cachedQuery = null;
   }
}
