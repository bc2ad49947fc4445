package app.contact.repo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.dao.SCennikDao;

public class PriceListStore {

    private static Query<order.ProductItem> cachedQuery;
    private static Query<order.ProductItem> pluQuery;

    public static Query<order.ProductItem> queryLimited(List<WhereCondition> filters, int limit) {
        QueryBuilder<order.ProductItem> qb = getDao().queryBuilder();
        for (WhereCondition filter : filters) {
            qb.where(filter);
        }
        qb.p(SCennikDao.Properties.Nazov_ASCII);
        qb.m(limit);
        qb.o(0);

        if (qb.count() == 0) return null;

        return qb.build();
    }

    @Deprecated
    public static long loadCount(List<WhereCondition> filters) {
        QueryBuilder<order.ProductItem> qb = getDao().queryBuilder();
        for (WhereCondition filter : filters) {
            qb.where(filter);
        }
        qb.m(100);
        qb.o(0);
        cachedQuery = qb.build();
        return qb.count();
    }

    public static void deleteAll() {
        getDao().g();
    }

    public static void deleteById(final long id) {
        order.ProductItem entity = findById(id);
        getDao().f(entity);
    }

    public static List<order.ProductItem> findAll(List<WhereCondition> filters) {
        QueryBuilder<order.ProductItem> qb = getDao().queryBuilder();
        for (WhereCondition filter : filters) {
            qb.where(filter);
        }
        return qb.n();
    }

    public static List<order.ProductItem> findByFilter(WhereCondition filter) {
        QueryBuilder<order.ProductItem> qb = getDao().queryBuilder();
        qb.where(filter);
        return qb.n();
    }

    public static order.ProductItem findById(long id) {
        return getDao().x(id);
    }

    /**
     * Get the actual page of the cachedQuery
     */
    public static List<order.ProductItem> getPage(int offset, int limit) {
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
    private static SCennikDao getDao() {
        return MKValnevoApplication.getComponent().getDaoSession().getSCennikDao();
   }

    public static order.ProductItem findByPlu(long id) {
        if (pluQuery == null) {
            pluQuery = getDao().queryBuilder()
                    .where(SCennikDao.Properties.Plu.a(id))
                    .build();
        }

        return pluQuery.forCurrentThread()
                .setParameter(0, id)
                .k();
    }

    public static List<order.ProductItem> findBySortiment(String sc, Property[] columns) {
         return getDao().queryBuilder()
                .where(SCennikDao.Properties.Sortiment.a(sc))
                .p(columns)
                .n();
    }

    public static void save(final order.ProductItem entity) {
         getDao().t(entity);
    }

    public static void saveAll(final List<order.ProductItem> entities) {
         getDao().u(entities);
    }

    /**
     * Reset the cached cachedQuery
     */
    public static void resetCache(){
        pluQuery = null;
        cachedQuery = null;
   }

}
