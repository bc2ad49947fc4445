/*
 * Abstract base for the app's screens: onCreate inflates the subclass layout, binds views with
 * ButterKnife, installs the toolbar and keeps the soft keyboard hidden, and onDestroy releases
 * those bindings again. The options menu, the home button and a long press on the navigation icon
 * lead back to MainActivity, and permission results go to the fragment in frame_container.
 * startSync and initSearchServices build the process-wide factories held in Services.factory and
 * ComponentProvider.factory from preferences, ACS settings and the session, wiring the latter to
 * the store classes through anonymous lookups. resetAndReload reconfigures logging, clears both
 * factories and rebuilds them in that order, then attaches the loading observer.
 */
package app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.invoice.ItemReader;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.component.ComponentProvider;
import app.component.DefaultComponentFactory;
import app.component.SyncConfig;

import app.dao.ProductDetailLookup;

import emulator.EmulatorPrintResultFragment;

import app.daldenor.AppConfig;
import app.daldenor.AppModule;
import app.daldenor.ResultCode;
import app.daldenor.Services;

import gateway.DocumentGateway;

import app.util.AndroidUtils;

import livedata.ProgressViewModel;

import loading.LoadingObserver;

import app.logging.LogConfig;
import app.logging.LoggerProvider;

import logging.LogTarget;

import app.model6.DocumentRecord;
import app.model6.ItemReference;
import app.model6.PaymentKey;
import app.model6.TransactionDetails;

import app.ui.IntentLauncher;

import order.Order;
import order.ProductEan;
import order.ProductItem;

import app.prefs.AcsSettings;
import app.prefs.AppPreferences;

import app.model8.PrintMode;

import de.greenrobot.dao.Property;

import reference.ReferenceLookup;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.dao.SCennikDao;
import sk.belvifen.valnevo.mvc.controler.activity.BaseValnevoActivity;
import sk.belvifen.valnevo.view.activity.MainActivity;
import sk.belvifen.valnevo.view.fragment.BaseFragment2;

import app.contact.repo.AddressBookStore;
import app.contact.repo.ContactStore;
import app.contact.repo.DocumentStore;
import app.contact.repo.PriceListStore;

import app.sync4.MultiDatabaseManager;
import app.sync4.SessionHolder;

import util.ValueUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends BaseValnevoActivity {

    /**
     * Set in onCreate and cleared in releaseViews, so it is null before onCreate and after
     * onDestroy.
     */
    private Unbinder unbinder;

    /**
     * Assigned by setupToolbar and set back to null by releaseViews; getToolbar returns null
     * outside that window.
     */
    private Toolbar toolbar;

    /**
     * Layout resource handed to setContentView in onCreate; it must contain R.id.toolbar, because
     * setupToolbar reads the toolbar's children right after binding.
     */
    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding has to follow setContentView so ButterKnife finds the inflated views; the
        // returned Unbinder is kept for releaseViews.
        unbinder = ButterKnife.bind(this);
        setupToolbar();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Every screen gets the main menu, and all screens except MainActivity also get the
        // back-to-main entry that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.main, menu);
        if (!(this instanceof MainActivity)) {
            getMenuInflater().inflate(R.menu.back_to_main, menu);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, dropping the toolbar reference and unbinding the views.
        releaseViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home behaves like the back key and the back-to-main item opens the main screen; any
        // other id falls through to the superclass.
        switch (item.getItemId()) {

            case android.R.id.home:
                this.onBackPressed();
                return true;
            case R.id.action_back_to_main:
                IntentLauncher.openMain(this);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a BaseFragment2 in frame_container receives the result; for any other fragment, or
        // none, the result is dropped and the superclass is not called.
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_container);
        if (fragment instanceof BaseFragment2)
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subclasses override onStartHook to run code on every start; the default does nothing.
        onStartHook();
    }

    protected Toolbar getToolbar() {
        return toolbar;
    }


    /**
     * Update title using section name
     */
    protected String updateTitle(String movie) {
        // Fills app_name_section_agenda with the section name and the active database label. The
        // toolbar must already be set, so this works only between onCreate and onDestroy.
        final String newTitle = getString(R.string.app_name_section_agenda, movie, MKValnevoApplication.getComponent().getActiveDbLabel());
        getToolbar().setTitle(newTitle);
        return newTitle;
    }

    protected void releaseViews() {
        toolbar = null;
        // The null check makes a second call harmless, because unbinder is null before binding and
        // after the first release.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Setup toolbar for given activity
     *
     */
    protected void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Applies the activity title to the action bar; the toolbar has to exist before
        // setupNavigationLongClick reads its children.
        AndroidUtils.setupToolbar(getSupportActionBar(), getTitle());
        setupNavigationLongClick();
    }

    private void setupNavigationLongClick() {

        // long click on the navigation icon goes back to the main activity
        final View navigationIcon = toolbar.getChildAt(1);
        // Child index 1 counts as the navigation icon only if it is an ImageView. MainActivity
        // gets no listener, since it is already the target.
        if (navigationIcon != null && navigationIcon instanceof ImageView) {
            if (this instanceof MainActivity)
                return;
            navigationIcon.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    IntentLauncher.openMain(BaseActivity.this);
                    return true;
                }
            });
        }
    }

    public void onStartHook() { /* DO nothing */ }

    public void startSync() {

        final SessionHolder sessionId = MKValnevoApplication.getSessionManager();

        // Stays 0 when no user is logged in, so AppConfig then receives 0 instead of a user id.
        long idWorkPlace = 0;
        if (sessionId.isLoggedIn()) {
            idWorkPlace = sessionId.getUserId();
        }

        MultiDatabaseManager databaseManager = MKValnevoApplication.getComponent();

        final AcsSettings store = databaseManager.getAcsSettings();

        // The DaldeNor factory is built only while Services.factory is null. resetAndReload clears it
        // to force a rebuild.
        if (store.isIssueDaldenorReady() && (Services.factory == null)) {

            AppPreferences prefs = databaseManager.getPreferences();

            // The config combines the user id, device id, connection settings, DaldeNor character
            // count, port and type, the print mode from resolvePrintMode, the active database
            // name, the balance mode and the navigation bar colour.
            final AppConfig config = new AppConfig(idWorkPlace, AndroidUtils.getAndroidId(this),
                    prefs.createConnectionConfig(),
                    store.getDaldenorCharacterCount(),
                    store.getDaldenorPort(),
                    store.getDaldenorType(),
                    ResultCode.OK,
                    this.resolvePrintMode(store),
                    databaseManager.getActiveName(),
                    prefs.getBalanceMode(),
                    prefs.getNavigationBarColor());

            Services.factory = new AppModule(config);

            // Only an enabled factory has its title LiveData observed. Removing this activity's
            // observers first stops repeated calls from stacking observers, and each value goes to
            // showPrintResult.
            if (Services.factory.isEnabled()) {
                final LiveData<String> printResult = Services.factory.getTitle();
                printResult.removeObservers(this);
                printResult.observe(this, this::showPrintResult);
            }
        }

    }

    /**
     * Inactive DaldeNor gives DISABLED. Active with receipt confirmation gives ENABLED_DOUBLE_PRINT.
     * Active without it gives ENABLED_SINGLE_PRINT.
     */
    private PrintMode resolvePrintMode(AcsSettings store) {
        if (!store.isDaldenorActive())
            return PrintMode.DISABLED;

        if (store.isDaldenorReceiptConfirmation())
            return PrintMode.ENABLED_DOUBLE_PRINT;
        else
            return PrintMode.ENABLED_SINGLE_PRINT;
    }

    private void initPrintManager() {

        AppPreferences prefs = MKValnevoApplication.getComponent().getPreferences();

        LogTarget target = prefs.getLogTarget();

        // File logging gets a maximum size of 10, and every other target gets 0.
        int maxSize = target == LogTarget.FILE ? 10 : 0;

        // The target, size, app files directory and diagnostic flag replace the configuration held
        // by LoggerProvider.factory.
        LogConfig config = new LogConfig(target, maxSize, getFilesDir(), prefs.isDiagnosticData());

        LoggerProvider.factory.configure(config);
    }

    public void initSearchServices() {
        AppPreferences prefs = MKValnevoApplication.getComponent().getPreferences();
        // Rebuilt on each call from preferences, the session user id and ACS settings; the first
        // argument is always false here.
        SyncConfig config = new SyncConfig(false, AndroidUtils.getAndroidId(this),
                prefs.createConnectionConfig(), MKValnevoApplication.getSessionManager().getUserId(),
                MKValnevoApplication.getComponent().getAcsSettings().getWarehouseFulfillment(),
                MKValnevoApplication.getComponent().getAcsSettings().getId(),
                MKValnevoApplication.getComponent().getAcsSettings().getOrderFulfillmentSorting());

        // Replaces any existing factory. Each lookup passed in delegates directly to a store
        // class: price list, address book, contact and document stores.
        ComponentProvider.factory = new DefaultComponentFactory(config,
                BaseActivity::buildPriceColumns,
                new ProductDetailLookup() {
                    @Override
                    public TransactionDetails findDetail(long id) {
                        return PriceListStore.findByPlu(id);
                    }
                },
                AddressBookStore::findById,
                new ReferenceLookup() {
                    @Override
                    public ItemReference findById(long id) {
                        return ContactStore.findById(id);
                    }

                    @Override
                    public ItemReference findByCode(long code, String name) {
                        return ContactStore.findByCodeAndFirm(code, name);
                    }
                },
                new DocumentGateway() {
                    @Override
                    public void deleteById(long docId) {
                        DocumentStore.deleteById(docId);
                    }

                    @Override
                    public DocumentRecord create(char type) {
                        Order record = Order.create(type);
                        // A new document always gets payment type "H", and its type character
                        // becomes its type.
                        record.setPaymentType("H");
                        record.setType(String.valueOf(type));
                        // The record is saved with its payment type and type already set, and
                        // remove is called on it only after the save, just before it is returned.
                        DocumentStore.save(record);
                        record.remove();
                        return record;
                    }

                    @Override
                    public DocumentRecord findById(long documentId) {
                        return DocumentStore.findById(documentId);
                    }
                },
                new ItemReader() {
                    @Override
                    public List<PaymentKey> findItemsByInvoiceId(long code) {
                        List<PaymentKey> result = new ArrayList<>();
                        // The id is looked up as a PLU in the price list. An unknown PLU returns
                        // null rather than an empty list, and findItemsByIds relies on that to
                        // skip it.
                        ProductItem item = PriceListStore.findByPlu(code);
                        if (item == null)
                            return null;
                        // The PLU as text is always the first key, with quantity 1. Then come the
                        // main EAN, the second-unit EAN with that unit's coefficient, the item
                        // code and each extra EAN. Example: PLU 42 with an EAN, no second-unit EAN
                        // and a code gives three keys, all with quantity 1.
                        result.add(new PaymentKey(code, Long.toString(code), 1));
                        if (!TextUtils.isEmpty(item.getEan())) {
                            result.add(new PaymentKey(code, item.getEan(), 1));
                        }
                        if (!TextUtils.isEmpty(item.getEanUnit2())) {
                            result.add(new PaymentKey(code, item.getEanUnit2(),
                                    item.getUnit2Coefficient()));
                        }
                        if (!TextUtils.isEmpty(item.getCode())) {
                            result.add(new PaymentKey(code, item.getCode(), 1));
                        }
                        for (ProductEan pe : item.getEans()) {
                            if (!TextUtils.isEmpty(pe.getEan())) {
                                double quantity = pe.getQuantity();
                                // An extra EAN whose stored quantity is zero counts as 1, so that
                                // barcode still adds one unit.
                                if (ValueUtils.isZero(quantity))
                                    quantity = 1;
                                result.add(new PaymentKey(code, pe.getEan(), quantity));
                            }
                        }
                        return result;
                    }

                    @Override
                    public List<PaymentKey> findItemsByIds(List<Long> ids) {
                        List<PaymentKey> result = new ArrayList<>();
                        // Keys for all ids are concatenated in input order. Duplicate ids give
                        // duplicate keys, and an empty id list gives an empty result.
                        for (Long id : ids) {
                            List<PaymentKey> keys = findItemsByInvoiceId(id);
                            if (keys == null)
                                continue;
                            result.addAll(keys);
                        }
                        return result;
                    }
                });
    }


    private void observeLoadingState() {
        // The ViewModel is scoped to this activity, and its progress events drive a
        // LoadingObserver that uses the default loading text.
        final ProgressViewModel viewModel = new ViewModelProvider(this)
                .get(ProgressViewModel.class);

        viewModel.getProgressEvents().observe(this, new LoadingObserver(getSupportFragmentManager(), R.string.use_case_loading_default));
    }

    private static List buildPriceColumns(String column, String idx) {

        // The idx letter picks the properties passed to findBySortiment: P gives Plu, U gives
        // Ulozenie then Nazov, and anything else, including null, gives Nazov_ASCII.
        final Property[] columns = "P".equals(idx) ? new Property[]{SCennikDao.Properties.Plu} :
                "U".equals(idx) ? new Property[]{SCennikDao.Properties.Ulozenie, SCennikDao.Properties.Nazov} :
                        new Property[]{SCennikDao.Properties.Nazov_ASCII};

        List result = PriceListStore.findBySortiment(column, columns);
        // The store's result is copied into a new ArrayList before it is returned.
        return new ArrayList(result);
    }

    private void showPrintResult(String result) {
        // Null values are ignored; every other value opens a new EmulatorPrintResultFragment
        // dialog.
        if (result == null)
            return;
        EmulatorPrintResultFragment fragment = new EmulatorPrintResultFragment(result);
        fragment.show(getSupportFragmentManager(), "EmulatorPrintResultFragment");
    }

    public void resetAndReload() {
        // Logging is reconfigured before either factory is rebuilt.
        initPrintManager();

        // reconnect the DaldeNor
        Services.factory = null;
        // Clearing Services.factory is what lets startSync build a new AppModule; without it, the
        // existing one would be kept.
        startSync();

        ComponentProvider.factory = null;
        initSearchServices();

        // Each call to resetAndReload attaches one more LoadingObserver to the progress events.
        observeLoadingState();

    }
}
