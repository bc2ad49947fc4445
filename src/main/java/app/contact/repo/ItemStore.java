/*
 * Static access to order.OrderItem rows through greenDAO, mostly scoped to one document by
 * DokladId and sorted newest-first by Pridane. queryForDocument supplies the shared builder, which
 * queryByDocument extends with filters and a limit.
 */
package app.contact.repo;

import java.util.List;

import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.dao.PolozkaDao;

public class ItemStore {

    private static Query<order.OrderItem> cachedQuery;

    /**
     * Adds filters and a limit to the document's builder. Pridane descending is appended again on
     * top of the order queryForDocument already set. Returns null when no item matches, so callers
     * must check before listing.
     */
    public static Query<order.OrderItem> queryByDocument(long docId, List<WhereCondition> filters, int limit) {
        QueryBuilder<order.OrderItem> qb = queryForDocument(docId);
        for (WhereCondition filter : filters) {
            qb.where(filter);
        }
        qb.limit(limit);
        qb.offset(0);
        qb.orderDesc(PolozkaDao.Properties.Pridane);

        if (qb.count() == 0) return null;

        return qb.build();
    }

    public static void deleteById(final long id) {
        order.OrderItem entity = findById(id);
        if (entity != null) {
            getDao().delete(entity);
        }
    }

    /**
     * Deletes only the given entities, all in one transaction.
     */
    public static void deleteAll(final List<order.OrderItem> entities) {
         getDao().deleteInTx(entities);
    }

    public static order.OrderItem findById(long id) {
        return getDao().load(id);
   }

    /**
     * Each call returns a new builder, which callers can extend with more conditions.
     */
    public static QueryBuilder<order.OrderItem> queryForDocument(long docId) {
        return getDao().queryBuilder()
                .where(PolozkaDao.Properties.DokladId.eq(docId))
                .orderDesc(PolozkaDao.Properties.Pridane);
    }

    /**
     * Get entity dao
     */
    private static PolozkaDao getDao() {
        return MKValnevoApplication.getComponent().getDaoSession().getPolozkaDao();
    }

    public static void save(final order.OrderItem entity) {
         getDao().insertOrReplace(entity);
    }

    /**
     * Reset the cached cachedQuery
     */
    public static void resetCache(){
        cachedQuery = null;
   }
}
