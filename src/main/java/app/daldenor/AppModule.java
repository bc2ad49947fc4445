/*
 * Extends the base module so that most factory methods hand out one shared instance. Each override
 * checks its own field, calls the base factory only while that field is null, stores the result
 * and returns it from then on. The fields are private to this class and never reset, so an
 * instance lives as long as the module. Arguments such as a Context or Resources matter only on
 * the first call, and later calls return the stored object whatever is passed. Overrides whose
 * result depends on varying inputs forward every call to the base module unchanged.
 */
package app.daldenor;

import android.content.Context;
import android.content.res.Resources;

import balance.ItemRepository;
import balance.LookupRepository;

import app.telnonex.DaldenorApi;
import app.telnonex.DaldenorClient;

import fiscal.InvoiceProcessor;

import errors.ErrorTextProvider;
import status.TypeLookup;

import app.model8.BalanceFormFields;
import app.model8.ReceiptHeaderFields;
import app.model8.TillReceipt;

import app.payment2.DeliveryNotePaymentProcessor;
import app.payment2.DownloadPaymentService;

import app.ledger.DailyBalanceAdapter;
import app.ledger.ReceiptStoreAdapter;

import livedata.CallableRunner;

import invoice.InvoiceViewModelFactory;
import invoice.PaymentViewModelFactory;

import app.ui2.ErrorDialogs;

import viewmodel.ViewModelFactory;

import viewmodel2.BalanceViewModelFactory;
import viewmodel2.TransferViewModelFactory;

import contact.AddressNoteViewModelFactory;

import report.CashDayViewModelFactory;

import transfer.TransferService;

import billing.receipt.TextFormatter;


import payment.methods.PaymentMethodsAdapter;

import sk.belvifen.daldenor.architecture.entity.TransferType;
import sk.belvifen.daldenor.architecture.framework.database.DaldenorDatabase;

/**
 * Caches the objects created by the base module so each of them is created only once. Methods that build a new
 * object for every call pass straight through to the base module.
 */
public class AppModule extends DaldenorModule {
    /**
     * Cache fields, one per cached factory method. Each starts null and is set by the first call
     * that gets a non-null result from the base module. If the base module returns null, the field
     * stays null and the next call asks the base module again.
     */
    private DaldenorDatabase database_;
    private ErrorDialogs texts_;

    private PaymentViewModelFactory store_;
    private ViewModelFactory settings_;
    private TypeLookup broker_;
    private TextFormatter formatter_;
    private InvoiceProcessor syncService_;
    private TransferService session_;
    private DeliveryNotePaymentProcessor requestFactory_;

    private CallableRunner reportPrinter_;

    private ReceiptStoreAdapter cache_;

    private DaldenorClient auth_;
    private LookupRepository factory_;
    private ItemRepository config2_;
    private DaldenorApi storage_;
    private PaymentMethodsAdapter apiClient_;
    private DailyBalanceAdapter client_;
    private DownloadPaymentService network_;
    private net.mirazo.DaldenorApi repository_;
    private BalanceViewModelFactory device_;
    private ErrorTextProvider strings_;


   /**
    * Only passes the configuration to the base module; no cached object is created here, all are
    * built lazily on first request.
    */
   public AppModule(AppConfig config) {
        super(config);
    }

    /**
     * Whatever the base module builds from the first Context is reused, even if a later call
     * passes a different Context.
     */
    @Override
    ItemRepository createBalanceService(Context context) {
        if (config2_ == null) {
            config2_ = super.createBalanceService(context);
        }
        return config2_;
    }

    /**
     * The database is opened once; every later call, with any Context, gets the same
     * DaldenorDatabase object.
     */
    @Override
    DaldenorDatabase openDatabase(Context context) {
        if (database_ == null) {
            database_ = super.openDatabase(context);
        }
        return database_;
    }

    /**
     * Takes no argument, so the first result is simply reused for the module's lifetime.
     */
    @Override
    net.mirazo.DaldenorApi createSecurityContext() {
        if (repository_ == null) {
            repository_ = super.createSecurityContext();
        }
        return repository_;
    }

    @Override
    DailyBalanceAdapter createPaymentRepository(Context context) {
        if (client_ == null) {
            client_ = super.createPaymentRepository(context);
        }
        return client_;
    }

    @Override
    ReceiptStoreAdapter createBillRepository(Context context) {
        if (cache_ == null) {
            cache_ = super.createBillRepository(context);
        }
        return cache_;
    }

    @Override
    DaldenorClient createDeviceGateway() {
        if (auth_ == null) {
            auth_ = super.createDeviceGateway();
        }
        return auth_;
    }

    @Override
    DaldenorApi createPrinterService(Context context) {
        if (storage_ == null) {
            storage_ = super.createPrinterService(context);
        }
        return storage_;
    }

    /**
     * Not cached: each mode may resolve to a different Endpoint, so every call goes to the base
     * module.
     */
    @Override
    Endpoint resolveEndpoint(ConnectionMode mode) {
        return super.resolveEndpoint(mode);
    }

    /**
     * Cached apart from createResourceProvider: the two use different fields and return types, so
     * calling one never fills the other.
     */
    @Override
    ErrorTextProvider createResourceProvider2(Resources resources) {
        if (strings_ == null) {
            strings_ = super.createResourceProvider2(resources);
        }
        return strings_;
    }

    @Override
    LookupRepository createExtendedBalance(Context context) {
        if (factory_ == null) {
            factory_ = super.createExtendedBalance(context);
        }
        return factory_;
    }

    /**
     * Not cached, because the result depends on the fields passed; each call gets whatever the
     * base module builds for them.
     */
    @Override
    AddressNoteViewModelFactory createPresenter(ReceiptHeaderFields fields) {
        return super.createPresenter(fields);
    }

    @Override
    CashDayViewModelFactory createAdapter(BalanceFormFields fields) {
        return super.createAdapter(fields);
    }

    /**
     * Forwards unchanged, with no caching.
     */
    @Override
    public int getViewType() {
        return super.getViewType();
    }

    @Override
    InvoiceProcessor createInvoiceService(Context context) {
        if (syncService_ == null) {
            syncService_ = super.createInvoiceService(context);
        }
        return syncService_;
    }

    @Override
    DeliveryNotePaymentProcessor createDocumentPaymentService(Context context) {
        if (requestFactory_ == null) {
            requestFactory_ = super.createDocumentPaymentService(context);
        }
        return requestFactory_;
    }

    @Override
    ErrorDialogs createResourceProvider(Resources resources) {
        if (texts_ == null) {
            texts_ = super.createResourceProvider(resources);
        }
        return texts_;
    }

    @Override
    DownloadPaymentService createPaymentStockOutService(Context context) {
        if (network_ == null) {
            network_ = super.createPaymentStockOutService(context);
        }
        return network_;
    }

    @Override
    TransferService createTransferService(Context context) {
        if (session_ == null) {
            session_ = super.createTransferService(context);
        }
        return session_;
    }

    @Override
    PaymentViewModelFactory createStorage(Context context) {
        if (store_ == null) {
            store_ = super.createStorage(context);
        }
        return store_;
    }

    /**
     * No field backs this method, so each call reaches the base module.
     */
    @Override
    InvoiceViewModelFactory createSettings() {
        return super.createSettings();
    }

    @Override
    PaymentMethodsAdapter createResourceStrings(Context context) {
        if (apiClient_ == null) {
            apiClient_ = super.createResourceStrings(context);
        }
        return apiClient_;
    }

    @Override
    TextFormatter createClock() {
        if (formatter_ == null) {
            formatter_ = super.createClock();
        }
        return formatter_;
    }

    @Override
    BalanceViewModelFactory createDatabase(Context context) {
        if (device_ == null) {
            device_ = super.createDatabase(context);
        }
        return device_;
    }

    /**
     * Not cached: the day and transfer type vary per call, so one stored result would not match
     * later arguments.
     */
    @Override
    TransferViewModelFactory createTransferView(TillReceipt day, TransferType transferType) {
        return super.createTransferView(day, transferType);
    }

    @Override
    CallableRunner createDatabaseRepository(Context context) {
        if (reportPrinter_ == null) {
            reportPrinter_ = super.createDatabaseRepository(context);
        }
        return reportPrinter_;
    }

    /**
     * Same null-check pattern as the other cached methods; the ViewModelFactory from the first
     * call is shared by every later caller.
     */
    @Override
    ViewModelFactory createCache(Context context) {
        if (settings_ == null) {
            settings_ = super.createCache(context);
        }
        return settings_;

    }

    @Override
    TypeLookup createStatusService(Context context) {
        if (broker_ == null) {
            broker_ = super.createStatusService(context);
        }
        return broker_;
    }
}
