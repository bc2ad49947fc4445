/*
 * Defines how a document row form is built. The factory supplies the form's view, creates and
 * loads rows, and reports whether rows may be edited or deleted, on top of the RowController
 * operations. The nested Factory picks the form implementation and its saver from the
 * DocumentType.
 */
package app.forms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.contact.ContactException;

import documents.DocumentType;

import app.invoice2.InvoiceRecord;

import scanner.ScanLauncher;
import scanner.ScanSettings;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.mvc.view.form.FormViewWithListeners;
import sk.belvifen.valnevo.mvc.view.form.row.simple.SpinnerRowViewMvc;

import app.sync4.TableSyncManager;

public interface FormFactory<T extends InvoiceRecord> extends RowController<T> {

    FormViewWithListeners<T> createView(LayoutInflater inflater, ViewGroup container, T row);

    T createRow(int tableIndex, SpinnerRowViewMvc.SpinnerItem spinnerItem);

    void loadRow(long headerId, T row, TableSyncManager.ResultListener operation) throws ContactException;

    boolean isEditable();

    boolean isDeletable();

    class Factory  {

        @SuppressWarnings({"unchecked", "rawtypes"})
        public static FormFactory create(Context context, DocumentType table, long id, long rowId) {


            ScanSettings settings = MKValnevoApplication.getComponent().getPreferences().getScannerProvider();
            ScanLauncher launcher = new ScanLauncher();
            // Adresar and CennikStoragePlace use rowId, Branch uses rowId for the form and id for
            // its saver, and DokladTabak and CennikCustomCode use id. Every other type throws
            // IllegalArgumentException. The scanner settings and a launcher are created on every
            // call, even for forms that do not take them.
            switch (table) {
                case Adresar:
                    return new AddressFormManager(context, rowId, new AddressRecordSaver());
                case CennikStoragePlace:
                    return new StoragePlaceForm(context, rowId, launcher, settings, new StoragePlaceSaver());

                case Branch:
                    return new ContactFormManager(context, rowId, new ContactRecordSaver(id));

                case DokladTabak:
                    return new DokladForm(context, id, launcher, settings, new NoOpSaver());

                case CennikCustomCode:
                    return new ItemCodeForm(context, id, launcher, settings, new RecordSaverRouter(id));

                default:
                    throw new IllegalArgumentException("Unsupported table name");
            }

        }
    }
}
