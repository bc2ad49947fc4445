package app.contact.repo;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.dao.SEanDao;

public class EanStore {

    private static DeleteQuery<order.ProductEan> pluQuery;

    public static void deleteAll() {
        getDao().g();
    }

    public static void deleteById(final long id) {
        order.ProductEan entity = findById(id);
        getDao().f(entity);
    }

    public static void deleteByPluIds(Collection<Long> ids) {
        if (pluQuery == null) {
            pluQuery = getDao()
                    .queryBuilder()
                    .where(SEanDao.Properties.Plu.c(Collections.singletonList(-1)))
                    .buildDelete();
        }

        pluQuery.setParameter(0, ids);
        pluQuery.executeDeleteWithoutDetachingEntities();
    }

    public static List<order.ProductEan> findAll(List<WhereCondition> filters) {
        QueryBuilder<order.ProductEan> qb = getDao().queryBuilder();
        for (WhereCondition filter : filters) {
            qb.where(filter);
        }
        return qb.n();
    }

    public static List<order.ProductEan> findByFilter(WhereCondition filter) {
        QueryBuilder<order.ProductEan> qb = getDao().queryBuilder();
        qb.where(filter);
        return qb.n();
    }

    public static order.ProductEan findById(long id) {
        return getDao().x(id);
    }

    /**
     * Get entity dao
     */
    private static SEanDao getDao() {
        return MKValnevoApplication.getComponent().getDaoSession().getSEanDao();
   }

    public static void save(final order.ProductEan entity) {
         getDao().t(entity);
    }

    public static void saveAll(final List<order.ProductEan> entities) {
         getDao().u(entities);
    }

    /**
     * Reset the cached cachedQuery
     */
    public static void resetCache(){
        pluQuery = null;
   }

}
