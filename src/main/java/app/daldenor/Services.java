/*
 * A static access point that forwards each package-private create method of ServiceFactory to the
 * single instance held in factory. Arguments pass through unchanged, and the result comes straight
 * back. Every method dereferences factory, so it must be assigned before the first call or a
 * NullPointerException is thrown.
 */
package app.daldenor;

import android.content.Context;
import android.content.res.Resources;

import app.model8.BalanceFormFields;
import app.model8.ReceiptHeaderFields;
import app.model8.TillReceipt;

import app.ui2.ErrorDialogs;

import billing.receipt.TextFormatter;

import contact.AddressNoteViewModelFactory;

import report.CashDayViewModelFactory;

import sk.belvifen.daldenor.architecture.entity.TransferType;

import invoice.InvoiceViewModelFactory;

import invoice.PaymentViewModelFactory;

import viewmodel.ViewModelFactory;

import viewmodel2.BalanceViewModelFactory;

import viewmodel2.TransferViewModelFactory;

public class Services {

    /**
     * Public and mutable; it is read again on every call, so replacing it changes what later calls
     * build, and nothing here caches a created object.
     */
    public static ServiceFactory factory;

    /**
     * The wrapper names differ from the factory methods they call (here createPresenter), so match
     * them by the factory call in the body.
     */
    public static AddressNoteViewModelFactory newFilter(ReceiptHeaderFields header) {
        return factory.createPresenter(header);
    }

    public static CashDayViewModelFactory newAdapter(BalanceFormFields form) {
        return factory.createAdapter(form);
    }

    public static ErrorDialogs newResourceProvider(Resources res) {
        return factory.createResourceProvider(res);
    }

    public static PaymentViewModelFactory newStorage(Context context) {
        return factory.createStorage(context);
    }

    public static InvoiceViewModelFactory newSettings() {
        return factory.createSettings();
    }

    public static TextFormatter newClock() {
        return factory.createClock();
    }

    public static BalanceViewModelFactory newDatabase(Context context) {
        return factory.createDatabase(context);
    }

    /**
     * The two arguments keep their order in the factory call.
     */
    public static TransferViewModelFactory newTransferView(TillReceipt tillReceipt, TransferType transferType) {
        return factory.createTransferView(tillReceipt, transferType);
    }

    public static ViewModelFactory newCache(Context context) {
        return factory.createCache(context);
    }
}
