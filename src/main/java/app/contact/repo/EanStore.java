/*
 * Static access to order.ProductEan rows through greenDAO: lookup by id or by conditions, saving
 * with insert-or-replace, and deleting by id, all at once, or by a set of Plu values. pluQuery
 * holds the last delete query built, and resetCache clears it; each deleteByPluIds call builds a
 * new one regardless.
 */
package app.contact.repo;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.dao.SEanDao;

public class EanStore {

    private static DeleteQuery<order.ProductEan> pluQuery;

    public static void deleteAll() {
        getDao().deleteAll();
    }

    public static void deleteById(final long id) {
        order.ProductEan entity = findById(id);
        if (entity != null) {
            getDao().delete(entity);
        }
    }

    /**
     * Removes every row whose Plu is in ids with one delete statement. Because it does not detach,
     * entities already loaded into the DAO's identity scope stay there.
     */
    public static void deleteByPluIds(Collection<Long> ids) {
        pluQuery = getDao()
                .queryBuilder()
                .where(SEanDao.Properties.Plu.in(ids))
                .buildDelete();

        pluQuery.executeDeleteWithoutDetachingEntities();
    }

    /**
     * All filters are joined with AND; with an empty list, every row is returned.
     */
    public static List<order.ProductEan> findAll(List<WhereCondition> filters) {
        QueryBuilder<order.ProductEan> qb = getDao().queryBuilder();
        for (WhereCondition filter : filters) {
            qb.where(filter);
        }
        return qb.list();
    }

    public static List<order.ProductEan> findByFilter(WhereCondition filter) {
        QueryBuilder<order.ProductEan> qb = getDao().queryBuilder();
        qb.where(filter);
        return qb.list();
    }

    public static order.ProductEan findById(long id) {
        return getDao().load(id);
    }

    /**
     * Get entity dao
     */
    private static SEanDao getDao() {
        return MKValnevoApplication.getComponent().getDaoSession().getSEanDao();
   }

    public static void save(final order.ProductEan entity) {
         getDao().insertOrReplace(entity);
    }

    /**
     * Writes the whole list in one transaction, and a row with an existing key is replaced.
     */
    public static void saveAll(final List<order.ProductEan> entities) {
         getDao().insertOrReplaceInTx(entities);
    }

    /**
     * Reset the cached cachedQuery
     */
    public static void resetCache(){
        pluQuery = null;
   }

}
