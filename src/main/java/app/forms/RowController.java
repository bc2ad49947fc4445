/*
 * Sets out the controller operations for an InvoiceRecord row: creating items, reporting input
 * errors, adjusting option lists and producing display text. Optional abilities come as
 * sub-interfaces that each extend RowController. An implementation adds setting, copying,
 * updating, filtering, checking, locking, reports or selection by implementing the matching
 * sub-interface.
 */
package app.forms;

import android.content.Intent;

import app.contact.ContactException;

import documents.DocumentType;

import app.invoice2.OptionList;
import app.invoice2.InvoiceRecord;

import scanner.ScanSettings;

/**
 * Basic controller of the {@link app.invoice2.InvoiceRecord}
 */
public interface RowController<T extends InvoiceRecord> {

    T newItem();

    CharSequence getInputError(T item, int index, CharSequence display);

    OptionList adjustSelection(OptionList list, int table);

    CharSequence getDisplayText(long table, T item) throws ContactException;

    interface ItemSetter<U extends InvoiceRecord> extends RowController<U> {

        void setItem(U item, int id);

        void setItemText(U item, int table, String text);
    }

    interface ItemCopier<U extends InvoiceRecord> extends RowController<U> {

        U copyItem(U item, boolean duration);
    }

    interface ItemUpdater<T extends InvoiceRecord> extends RowController<T> {

        T updateItem(T item, int errorId);
    }

    interface ItemFilter<U extends InvoiceRecord> extends RowController<U> {

        boolean accepts(OptionList list);


        U filterItem(U item, int id, CharSequence display);

        CharSequence getFilterText(U item, int id, CharSequence display);

    }

    interface ItemChecker<U extends InvoiceRecord> extends RowController<U> {

        boolean isItemValid(U item, int debug);

    }

    interface LockableController<U extends InvoiceRecord> extends RowController<U> {

        LockState getLockState();

        void checkLock() throws LockException;

        /**
         * The constructor is package-private, so only code in app.forms can create this exception.
         * The code, position and listener are public finals that the catcher reads directly.
         */
        class LockException extends Exception {

            public final int code;
            public final int position;
            public final Listener listener;

            LockException(int code, int position, Listener listener) {
                this.code = code;
                this.position = position;
                this.listener = listener;
            }
        }

        interface Listener {
            void onEvent();
        }

        /**
         * The three states that getLockState can report.
         */
        enum LockState {
            UNLOCKED, LOCKED, DISABLED
        }
    }

    interface ReportController<U extends InvoiceRecord> extends RowController<U> {

        ReportInfo getReport(int index);

        int getReportCount(int table);

        Intent getReportIntent(int id);

        /**
         * Immutable holder whose three fields are all public and final.
         */
        class ReportInfo {
            public final int index;
            public final boolean printed;
            public final ScanSettings form;

            public ReportInfo(int index, boolean printed, ScanSettings form) {
                this.index = index;
                this.printed = printed;
                this.form = form;
            }
        }
    }

    interface SelectionController<U extends InvoiceRecord> extends RowController<U> {

        void setSelection(DocumentType table, long recordId);

        SelectionResult getSelection(U header, int table);

        class SelectionResult {
            private final String name;
            private final DocumentType table;
            private final long id;

            /**
             * The constructor is package-private, so only app.forms code builds a result, and
             * callers read it through the getters. Its arguments are ordered table, id, name, not
             * in field order.
             */
            SelectionResult(DocumentType table, long id, String name) {
                this.name = name;
                this.table = table;
                this.id = id;
            }

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public DocumentType getTable() {
                return table;
            }
        }
    }
}
