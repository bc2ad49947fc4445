package app.forms;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.contact.repo.LocalRecordStore;
import app.contact.repo.LocalRecordValueStore;
import app.invoice2.InvoiceRecord;

import order.LocalRecord;
import order.LocalRecordValue;

abstract class BaseRecordSaver<T extends InvoiceRecord> implements RecordSaver<T> {

    /**
     * Stores local record of the item
     *
     * @param record   local record with the form data
     * @param readonly if true, the record and its values are stored before
     *                 the concrete save method is called
     */
    @Override
    public void save(LocalRecord record, boolean readonly) {
        // Runs before any write, so a record for the wrong table throws IllegalArgumentException
        // and leaves the stores untouched.
        validate(record);

        if (readonly) {
            // The record is inserted before the loop so that the record id copied into each value
            // is available.
            LocalRecordStore.insert(record);

            // Link values to the record and collect the ones matching isSaveable
            List<LocalRecordValue> modifications = new ArrayList<>();
            for(LocalRecordValue value : record.getValues()) {
                value.setRecordId(record.getId());
                if(isSaveable(record, value)) {
                    modifications.add(value);
                }
            }

            // Store all values
            LocalRecordValueStore.saveAll(record.getValues());

            // Store collected values
            LocalRecordValueStore.replaceAll(modifications);
            record.insert();
            record.clearValues();
        }
        // Call current form save method
        storeLocal(record, readonly);
    }

    @Override
    public void delete(LocalRecord record) {
        validate(record);

        // Non-null values are saved and the record deleted before cleanupLocal, which still reads
        // the record's values to restore originals.
        LocalRecordValueStore.saveNonNullValues(record.getValues());
        LocalRecordStore.delete(record);

        cleanupLocal(record);
    }

    /**
     * True for an unchanged value: both sides empty on a record with a source id, or a non-empty
     * original equal to the modified one. For example, "A"/"A" gives true and "A"/"B" gives false.
     * Empty values on a record without a source id give false.
     */
    boolean isSaveable(LocalRecord record, LocalRecordValue value) {
        if (record.getSourceId() != null &&
                TextUtils.isEmpty(value.getOriginalValue()) &&
                TextUtils.isEmpty(value.getModifiedValue())) {

            // Both original and modified values are empty
            return true;
        } else if (!TextUtils.isEmpty(value.getOriginalValue()) &&
                value.getOriginalValue().equals(value.getModifiedValue())) {
            // Value not changed from the original one
            return true;
        }
        return false;
    }

    /**
     * Check, if passed record can be saved using concrete saver implementation
     *
     * @param record record to save/delete
     * @throws IllegalArgumentException passed record can not be stored using current implementation
     */
    protected abstract void validate(LocalRecord record);

    /**
     * Concrete record saving method. This method is called after successful
     * validation.
     *
     * @param record   original record passed to {@link #save(LocalRecord, boolean)}
     * @param readonly flag passed to {@link #save(LocalRecord, boolean)}
     */
    protected abstract void storeLocal(LocalRecord record, boolean readonly);

    /**
     * Concrete record deleting method. This method is called after validation and
     * deleting the local record.
     *
     * @param record record to delete
     */
    protected abstract void cleanupLocal(LocalRecord record);
}
