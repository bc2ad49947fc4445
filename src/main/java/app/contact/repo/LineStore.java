/*
 * Static access to order.Link rows through greenDAO: insert-or-replace a batch, delete all rows,
 * and list all rows sorted ascending by Linka. resetCache clears both static query fields.
 */
package app.contact.repo;

import java.util.List;

import de.greenrobot.dao.query.Query;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.dao.LinkaDao;

public class LineStore {

    private static Query<order.Link> cachedQuery;
    private static Query<order.Link> cachedLines;

    public static void deleteAll() {
        getDao().deleteAll();
    }

    public static List<order.Link> findAllLines() {
        return getDao().queryBuilder()
                .orderAsc(LinkaDao.Properties.Linka)
                .list();
    }


    /**
     * Get entity dao
     */
    private static LinkaDao getDao() {
        return MKValnevoApplication.getComponent().getDaoSession().getLinkaDao();
    }

    public static void saveAll(final List<order.Link> entities) {
        // Writes in one transaction; rows with existing keys are replaced.
        getDao().insertOrReplaceInTx(entities);
    }

    /**
     * Reset the cached cachedQuery
     */
    public static void resetCache(){
        cachedQuery = cachedLines = null;
   }
}
