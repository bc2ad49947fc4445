/*
 * Declares what a concrete factory in app.daldenor must supply: nine package-private create
 * methods that build view-model factories, a text formatter and an error-dialog helper, plus
 * public values such as a view type, a LiveData title, a timeout and an enabled flag. Services
 * holds one instance and forwards each package-private create call to it. That instance has to be
 * assigned to Services.factory before any of those calls.
 */
package app.daldenor;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.LiveData;

import app.model8.BalanceFormFields;
import app.model8.ReceiptHeaderFields;
import app.model8.TillReceipt;

import app.ui2.ErrorDialogs;

import billing.receipt.TextFormatter;

import contact.AddressNoteViewModelFactory;

import serviceinfo.ServiceInfoLoader;

import report.CashDayViewModelFactory;

import sk.belvifen.daldenor.architecture.entity.TransferType;

import invoice.InvoiceViewModelFactory;

import invoice.PaymentViewModelFactory;

import viewmodel.ViewModelFactory;

import viewmodel2.BalanceViewModelFactory;

import viewmodel2.TransferViewModelFactory;

/**
 * Package-private create methods can be implemented only by subclasses in app.daldenor and are
 * reached from other packages through Services. The public members are callable from any package.
 */
public abstract class ServiceFactory {


    abstract ViewModelFactory createCache(Context context);

    abstract InvoiceViewModelFactory createSettings();

    abstract TextFormatter createClock();

    abstract BalanceViewModelFactory createDatabase(Context context);

    abstract PaymentViewModelFactory createStorage(Context context);

    /**
     * Services.newTransferView passes the receipt and the transfer type in this same order.
     */
    abstract TransferViewModelFactory createTransferView(TillReceipt receipt, TransferType transferType);

    abstract CashDayViewModelFactory createAdapter(BalanceFormFields header);

    abstract AddressNoteViewModelFactory createPresenter(ReceiptHeaderFields userController);

    public abstract int getViewType();

    public abstract LiveData<String> getTitle();

    /**
     * Public, unlike the other create methods, so callers reach it on the factory instance itself;
     * Services has no wrapper for it.
     */
    public abstract ServiceInfoLoader createReceiptPrinter(Context context);

    public abstract long getTimeout();

    public abstract boolean isEnabled();

    abstract ErrorDialogs createResourceProvider(Resources resources);
}
