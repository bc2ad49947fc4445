/*
 * Static batch writes for order.LocalRecordValue rows through greenDAO: saveAll inserts or
 * replaces, replaceAll updates existing rows, and saveNonNullValues filters the list before
 * updating.
 */
package app.contact.repo;

import java.util.ArrayList;
import java.util.List;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.dao.LocalRecordValueDao;

public class LocalRecordValueStore {

    private static LocalRecordValueDao getDao() {
        return MKValnevoApplication.getComponent().getDaoSession().getLocalRecordValueDao();
    }

    public static void saveAll(List<order.LocalRecordValue> values) {
        getDao().insertOrReplaceInTx(values);
    }

    public static void reset() {
    }

    /**
     * updateInTx only updates rows by key, in one transaction; it does not insert.
     */
    public static void replaceAll(List<order.LocalRecordValue> values) {
        getDao().updateInTx(values);
    }

    /**
     * Values with a null id are dropped because they have no row key to update. For example, three
     * values with ids 4, null and 9 update only rows 4 and 9.
     */
    public static void saveNonNullValues(List<order.LocalRecordValue> values) {
        List<order.LocalRecordValue> validRecords = new ArrayList<>();

        for (order.LocalRecordValue value : values) {
            if (value.getId() != null)
                validRecords.add(value);
        }

        replaceAll(validRecords);
    }
}
