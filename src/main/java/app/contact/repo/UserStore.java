/*
 * Static access to order.UserInfo rows through greenDAO: load one, list all, count, batch save and
 * delete all.
 */
package app.contact.repo;

import java.util.List;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.dao.UzivatelDao;

import order.UserInfo;

public class UserStore {

    public static void deleteAll() {
        getDao().deleteAll();
    }

    public static UserInfo findById(long id) {
        return getDao().load(id);
    }

    public static List<UserInfo> findAll() {
        return getDao().loadAll();
    }

    public static long countAll() {
        return getDao().count();
    }

    private static UzivatelDao getDao() {
        return MKValnevoApplication.getComponent().getDaoSession().getUzivatelDao();
    }

    /**
     * Returns true only when a user with this id exists and the given string equals that user's
     * display name; an unknown id gives false.
     */
    public static boolean checkCredentials(long id, String password) {
        UserInfo user = findById(id);

        return user != null && user.getDisplayName().equals(password);
    }

    /**
     * Writes in one transaction; rows with existing keys are replaced.
     */
    public static void saveAll(final List<UserInfo> entities) {
         getDao().insertOrReplaceInTx(entities);
    }

    public static void reset() {
   }
}
