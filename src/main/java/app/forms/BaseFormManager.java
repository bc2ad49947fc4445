/*
 * Shared base for the form managers. It keeps the RecordSaver and Context supplied by a subclass
 * and offers two ways to commit a form item, both starting from recordSaver.buildRecord.
 * getDisplayText stores the record locally at once. loadRow hands the record to TableSyncManager
 * for saving and upload, together with any tasks the subclass returns from buildUploadParams.
 * Subclasses supply the view, the blank or prefilled item and the spinner rows.
 */
package app.forms;

import android.content.Context;
import android.util.Log;

import java.util.Collections;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;

import app.contact.ContactException;
import app.invoice2.InvoiceRecord;
import app.invoice2.OptionList;
import app.sync4.TableSyncManager;
import app.task.QueryTask;
import app.util.AndroidUtils;
import app.util.LogUtils;

import service.BaseServiceException;
import service.ServerConfig;

import order.LocalRecord;

abstract class BaseFormManager<T extends InvoiceRecord> implements FormFactory<T> {

    private final RecordSaver<T> recordSaver;
    private final Context context;

    BaseFormManager(Context context, RecordSaver<T> recordSaver) {
        this.recordSaver = recordSaver;
        this.context = context;
    }

    String getEmptyMessage() {
        return context.getString(R.string.form_error_empty);
    }

    CharSequence getExistingMessage(String label) {
        return context.getString(R.string.form_error_existing, label);
    }

    /**
     * Returns no upload tasks by default; in that case loadRow performs the local save itself
     * after a successful sync.
     */
    QueryTask[] buildUploadParams(ServerConfig configProvider, String deviceName) { return  null; }

    /**
     * For managers whose forms have no spinner rows; createRow calls it, so the return that
     * follows is never reached.
     */
    void rejectSpinners() {
        throw  new RuntimeException("No spinners in form manager: " + getClass().getName());
    }

    @Override
    public CharSequence getDisplayText(long filterSequence, T item) throws ContactException {
        LogUtils.logVerbose("FORM:Manager", "Adding new VO");
        LocalRecord local = recordSaver.buildRecord(filterSequence, item);
        recordSaver.save(local, true);
        return null;
    }

    @Override
    public void loadRow(long filterSequence, T item, final TableSyncManager.ResultListener listener) throws ContactException {
        LogUtils.logVerbose("FORM:Manager", "Sending new VO");
        final LocalRecord local = recordSaver.buildRecord(filterSequence, item);
        ServerConfig serverConfig = MKValnevoApplication.getComponent().getPreferences().createConnectionConfig();
        final QueryTask[] tasks = buildUploadParams(
                serverConfig,
                AndroidUtils.getAndroidId(context));

        new TableSyncManager(context).
                saveAndUpload(Collections.singletonList(local), false, tasks, new TableSyncManager.ResultListener() {
                    @Override
                    public void onSuccess(int count) {
                        // The record is stored through the saver here only when no upload tasks
                        // were given. A failure is only logged, and the listener still receives
                        // onSuccess with the count.
                        if (tasks == null) {
                            try {
                                recordSaver.save(local, false);
                            } catch (ContactException e) {
                                Log.w("FORM:Manager", "Problem with storing local record after upload");
                            }
                        }
                        listener.onSuccess(count);
                    }

                    @Override
                    public void onError(BaseServiceException exception) {
                        listener.onError(exception);
                    }
                });
    }

    @Override
    public boolean isEditable() {
        // Can be edited ...
        return true;
    }

    /**
     * No selection adjustment is needed
     *
     * @param items list of filtered items
     * @param keyEvent passed value, not used
     * @return always null
     */
    @Override
    public OptionList adjustSelection(OptionList items, int keyEvent) {
        return null;
    }

    @Override
    public boolean isDeletable() {
        return true;
    }
}
