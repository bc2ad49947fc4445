package app.contact.repo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.CountQuery;
import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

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
        qb.p(DokladDao.Properties.DatumVyhotovenia);
        qb.m(100);
        qb.o(0);
        cachedQuery = qb.build();
        return qb.count();
    }

    public static Query<order.Order> queryLimited(List<WhereCondition> filters, int limit) {
        QueryBuilder<order.Order> qb = getDao().queryBuilder();
        for (WhereCondition filter : filters) {
            qb.where(filter);
        }
        qb.p(DokladDao.Properties.DatumVyhotovenia);
        qb.m(limit);
        qb.o(0);

        if (qb.count() == 0) return null;

        return qb.build();
    }

    public static void deleteById(final long id) {
        order.Order entity = findById(id);
        getDao().f(entity);
    }

    public static long countSinceDate(Date date) {
        if (loadQuery == null) {
            QueryBuilder<order.Order> qb = getDao().queryBuilder();
            qb.where(DokladDao.Properties.Stav.a("Od."));
            if (date == null)
                date = new Date();
            qb.where(DokladDao.Properties.DatumVyhotovenia.h(date));
            loadCountQuery = qb.buildCount();
            loadQuery = qb.buildDelete();
        } else {
            if (date == null)
                date = new Date();
            loadQuery.setParameter(1, date.getTime());
            loadCountQuery.setParameter(1, date.getTime());
        }

        long count = loadCountQuery.count();
        loadQuery.executeDeleteWithoutDetachingEntities();
        return count;
    }

    public static List<order.Order> findAll(List<WhereCondition> filters) {
        QueryBuilder<order.Order> qb = getDao().queryBuilder();
        for (WhereCondition filter : filters) {
            qb.where(filter);
        }
        return qb.n();
    }

    public static order.Order findById(long id) {
        return getDao().x(id);
   }
    /**
     * Get the actual page of the cachedQuery
     */
    public static List<order.Order> getPage(int offset, int limit) {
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
    private static DokladDao getDao() {
        return MKValnevoApplication.getComponent().getDaoSession().getDokladDao();
    }

    public static void save(final order.Order entity) {
         getDao().t(entity);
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
