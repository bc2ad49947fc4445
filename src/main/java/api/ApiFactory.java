package api;

import android.content.Context;

import amounts.PaymentAmounts;
import app.component.ComponentProvider;
import app.daldenor.Services;
import app.ledger.PaymentSinkAdapter;
import app.ledger.store.PaymentSinkImpl;
import app.source.ProfileSource;
import app.stock.hints.StockDocumentHints;
import app.stock.hintsource.UnitFormatterAdapter;
import app.storage.AmountAccumulator;
import asyncload.AsyncRunner;
import billdetail.BillDetailPresenter;
import sk.belvifen.valnevo.MKValnevoApplication;
import stock.DocumentResolver;
import viewmodel3.ViewModelFactory;

/**
 * Builds the view-model factory of the stock-document and bill screens for one agenda (profile).
 * Each provider builds its part anew when a view model asks for it, on the application context.
 */
public class ApiFactory {

    public static ViewModelFactory createFactory(Context context, final String profileName) {
        final Context ac = context.getApplicationContext();
        final UnitFormatterAdapter labels = new UnitFormatterAdapter(new StockDocumentHints(ac.getResources()));
        return new ViewModelFactory(MKValnevoApplication.getComponent().getPreferences(),
                () -> ComponentProvider.createRepository(ac, profileName),
                AsyncRunner::new,
                () -> Services.factory.createReceiptPrinter(ac),
                () -> new DocumentResolver(labels),
                () -> new BillDetailPresenter(ComponentProvider.createConfig(ac)),
                () -> (PaymentAmounts) new PaymentSinkAdapter(new PaymentSinkImpl(new AmountAccumulator())),
                () -> (ProfileSource) new app.source.ProcessedBills(ac, profileName),
                () -> ComponentProvider.createSyncEngine(ac, profileName, labels));
    }

    /** The list screens' name for createFactory. */
    public static ViewModelFactory create(Context context, String profileName) {
        return createFactory(context, profileName);
    }

    /** The detail screens' name for createFactory. */
    public static ViewModelFactory createViewModelFactory(Context context, String profileName) {
        return createFactory(context, profileName);
    }
}
