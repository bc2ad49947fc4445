/*
 * Main drawer screen: a navigation drawer swaps the content of frame_container between searchable
 * document, address-book and price lists, fragment screens and other activities, and it remembers
 * the last section opened. setupToolbar runs after the search bar and ListScreenFactory exist,
 * since every section is opened through openNavigationItem and relies on them. openNavigationItem
 * stores the current list in listController, which later resets and item handlers use. Switching
 * databases from the drawer re-checks the session against the user table, then logs out or forces
 * a new login. A CounterViewModel counter is matched against a fixed set of navigation destination
 * ids to set the drawer's lock state.
 */
package sk.belvifen.valnevo.view.activity;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;

import app.ui.NavDrawerController;
import app.ui.SnackbarHelper;

import documents.DocumentType;

import args.ActivityArgs;


import app.lookup.ListProvider;

import app.logging.LoggerProvider;

import order.Order;
import order.UserInfo;

import app.prefs.AcsSettings;

import app.viewmodel4.ItemLoadViewModel;

import app.contact.repo.DocumentStore;
import app.contact.repo.ItemStore;
import app.contact.repo.UserStore;

import saldo.SaldoOverviewFragment;

import app.daldenor.Services;

import livedata.CounterViewModel;
import livedata.ViewModelFactory;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.controler.activity.DetailListActivity;
import sk.belvifen.valnevo.mvc.controler.activity.InputFormActivity;
import sk.belvifen.valnevo.view.activity.detail.AdresarDetailActivity;
import sk.belvifen.valnevo.view.activity.detail.CennikDetailActivity;
import sk.belvifen.valnevo.view.activity.prefs.SettingsMasterActivity;
import sk.belvifen.valnevo.view.adapter.list.ListAdapter;
import sk.belvifen.valnevo.view.fragment.DataDownloadFragment;
import sk.belvifen.daldenor.architecture.framework.ui.DaldenorTestActivity;

public class MainActivity extends QuickSearchActivity
{
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    /**
     * Built in setupToolbar and released in releaseViews, so it is null before setup and after
     * release.
     */
    private NavDrawerController drawerController;

    /**
     * The list shown by the last list section opened; stays null until one is opened, and fragment
     * sections leave the previous value in place.
     */
    private ListProvider listController;
    /**
     * Starts at 0, so the first back press always takes the single-press branch of onBackPressed.
     */
    private long lastBackPressTime;
    /**
     * Navigation destination ids that updateFilterState matches against the counter value; filled
     * by observeFilterState.
     */
    private final Set<Integer> filterFragmentIds = new HashSet<>();

    /**
     * True only for a NavHostFragment whose NavController has a current destination; a null or
     * other fragment fails the instanceof check and gives false.
     */
    private boolean hasNavHostContent(final Fragment fragment)
    {
        return fragment instanceof NavHostFragment &&
                ((NavHostFragment)fragment).getNavController().getCurrentDestination() != null;
    }

    /**
     * Null counter values from the LiveData are ignored; any other value is tested for membership
     * in filterFragmentIds and the result goes to setDrawerLocked.
     */
    private void updateFilterState(Integer count)
    {
        if (count == null) return;
        setDrawerLocked(filterFragmentIds.contains(count));
    }

    /**
     * Compares the session before a database switch with the newly selected database.
     * userCountBefore and userInfo are captured before the switch and userCountNow after it. If
     * both databases have no users, or the logged-in user's credentials still match, the screen
     * only refreshes. Otherwise the session is logged out; when users appear where there were
     * none, or the credentials no longer match, LoginActivity is started and this activity
     * finishes.
     */
    private void checkLoginState(final UserInfo userInfo, final long userCountBefore)
    {
        long userCountNow = UserStore.countAll();
        if ((userCountBefore == 0) && (userCountNow == 0) ||
                (userInfo != null && UserStore.checkCredentials(userInfo.getUserId(), userInfo.getDisplayName())))
        {
            // no more action neccessary

            onStartHook();
            // listController is null until a list section has been opened, so the reset is
            // guarded.
            if (listController != null)
                listController.reset();
        }
        else
        {
            // there is something to do with login
            // logout is neceassary
            if ((userCountBefore != 0 && userCountNow == 0) ||
                    (userInfo != null && !UserStore.checkCredentials(userInfo.getUserId(), userInfo.getDisplayName())))
            {
                // Users existed before the switch but the new database has none, so the session
                // cannot stay logged in.
                MKValnevoApplication.getSessionManager().logout();
            }

            // Example: switching from a database with 0 users to one with 3 lands here and forces
            // a fresh login against the new user table.
            if ((userCountBefore == 0 && userCountNow != 0) ||
                    (userInfo != null && !UserStore.checkCredentials(userInfo.getUserId(), userInfo.getDisplayName())))
            {
                // do logout
                MKValnevoApplication.getSessionManager().logout();

                // do relogin
                LoginActivity.startRelogin(this);
                // finish ends this activity so the user cannot go back to it without logging in.
                finish(); // prerusi vykonavanie aktivity
            }
        }
    }

    /**
     * Opens one drawer section by menu id. The section is saved as the last one before any
     * permission check, so a refused section is still reopened by the next setupToolbar. Guarded
     * sections show the forbidden dialog and return before touching the title or content. List
     * sections rebuild listController through the ListScreenFactory; other sections replace
     * frame_container or start another activity.
     */
    private void openNavigationItem(int menuId)
    {
        // The drawer is unlocked on every section change; for navigation graphs the counter
        // observer can change the lock again.
        drawerController.unlockDrawer();
        SnackbarHelper.dismiss();

        MKValnevoApplication.getComponent().getPreferences().setLastAppSection(
                NavDrawerController.menuIdToType(menuId));

        AcsSettings acs = MKValnevoApplication.getComponent().getAcsSettings();

        switch (menuId)
        {
            case R.id.nav_valnevo:
                updateTitle(getString(R.string.label_valnevo));
                showSearchBar();
                resetSearchView();

                // Auto-delete period in days; 0 or less skips the date count.
                int delDays = MKValnevoApplication.getComponent().getPreferences().getAutoDeleteDays();
                if (delDays > 0)
                {
                    // The cutoff is now minus delDays days in milliseconds; delDays is cast to
                    // long first, since 30 days gives 2,592,000,000 ms, more than an int can hold.
                    // Example: delDays 7 gives now minus 604,800,000 ms.
                    DocumentStore.countSinceDate(
                            new Date(System.currentTimeMillis() - (long)delDays * 24 * 3600 * 1000));
                }

                // Checkable document list, the only list with a long-click action; its listener
                // reads records back through listController.
                listController = getListSearcher().createCheckableList(
                        new ListAdapter.ItemLongClickListener()
                        {
                            @Override
                            public boolean onItemLongClick(final int pos, final long id)
                            {
                                // The row at pos is read from the current list as an Order before
                                // the dialog opens, so the confirmation acts on that record.
                                final Order record = (Order)listController.getItem(pos);
                                new AlertDialog.Builder(MainActivity.this)
                                        .setTitle(R.string.detail_label_delete_confirm)
                                        .setMessage(R.string.detail_label_deleted_doklad)
                                        .setPositiveButton(R.string.label_yes,
                                                new DialogInterface.OnClickListener()
                                                {
                                                    // the user clicked yes
                                                    public void onClick(final DialogInterface dialog, final int which)
                                                    {
                                                        // The record's items are deleted before the
                                                        // document is deleted by id.
                                                        ItemStore.deleteAll(record.getItems());

                                                        // The list is reset and onStartHook is run so the
                                                        // list and drawer views show the deletion at once.
                                                        DocumentStore.deleteById(id);
                                                        listController.reset();
                                                        onStartHook();

                                                        // When daldeNor issuing is ready, the record is also
                                                        // removed through ItemLoadViewModel, which is scoped
                                                        // to this activity.
                                                        if (MKValnevoApplication.getComponent().getAcsSettings()
                                                                .isIssueDaldenorReady()) {
                                                            // The ViewModel is obtained with this activity as
                                                            // owner, so the same ItemLoadViewModel instance is
                                                            // shared with anything else using this activity's
                                                            // scope.
                                                            viewmodel.ViewModelFactory factory
                                                                = Services.newCache(MainActivity.this);
                                                            ItemLoadViewModel viewModel
                                                                = new ViewModelProvider(MainActivity.this, factory)
                                                                .get(ItemLoadViewModel.class);
                                                            viewModel.removeRecord(id);
                                                        }
                                                    }
                                                }

                                        )
                                        .setNegativeButton(R.string.label_no, null)
                                        .show();
                                // Returning true consumes the long click.
                                return true;
                            }

                            @Override
                            public void onItemClick(final int pos, final long id)
                            {
                                try
                                {
                                    // získaj doklad, z jeho typu zisti, či sa jedná o tabak alebo doklad
                                    Order order = DocumentStore.findById(id);
                                    // Type "T" documents open in the input form as DokladTabak;
                                    // every other type opens in DokladActivity.
                                    if (order.getType().equals("T"))
                                    {
                                        // tabak
                                        InputFormActivity.start(MainActivity.this, DocumentType.DokladTabak,
                                                id, 0);
                                    }
                                    else
                                    {
                                        DokladActivity.startForDokladId(MainActivity.this, id);
                                    }
                                }
                                catch (Throwable throwable)
                                {
                                    // Any Throwable from the lookup or the launch is logged and
                                    // not rethrown, so a failing row click does not crash the
                                    // screen.
                                    MKValnevoApplication.logError(throwable);
                                }
                            }

                            @Override
                            public void onEmpty()
                            {
                                // Empty results go to onSearchUpdated, which subclasses of
                                // QuickSearchActivity may override.
                                onSearchUpdated();
                            }
                        });
                break;

            case R.id.nav_local_records:
                // Zobrazit zoznamy lokalnych dokladov
                DetailListActivity.start(this, getString(R.string.nav_local_records), DocumentType.LocalRecord);
                break;

            case R.id.nav_adresar:
                // Each guarded section checks its own ACS flag; when it is off, the forbidden
                // dialog is shown and the method returns without changing title, search bar or
                // content.
                if (!acs.isAddressBookEnabled())
                {
                    showForbiddenDialog();
                    return;
                }

                updateTitle(getString(R.string.label_adresar));
                showSearchBar();
                resetSearchView();

                // Address book list opened with no initial filter; a click opens the detail
                // activity for the row id.
                listController = getListSearcher().createSearchList(null,
                        new ListAdapter.ItemListener()
                        {
                            @Override
                            public void onItemClick(final int pos, final long id)
                            {
                                AdresarDetailActivity.startAdresarDetail(MainActivity.this, id);
                            }

                            @Override
                            public void onEmpty()
                            {
                                onSearchUpdated();
                            }
                        }
                );
                break;

            case R.id.nav_cennik:
                if (!acs.isCatalogEnabled())
                {
                    showForbiddenDialog();
                    return;
                }

                showSearchBar();
                resetSearchView();
                updateTitle(getString(R.string.label_cennik));

                // Price list created with createFilteredList and no initial filter; a click opens
                // the price list detail for the row id.
                listController = getListSearcher().createFilteredList(null, new ListAdapter.ItemListener()
                        {
                            @Override
                            public void onItemClick(final int pos, final long id)
                            {
                                CennikDetailActivity.start(MainActivity.this, id);
                            }

                            @Override
                            public void onEmpty()
                            {
                                onSearchUpdated();
                            }
                        }
                );
                break;

            case R.id.nav_settings:
                // show settings activity, then reset whole adapter
                startActivityForResult(SettingsMasterActivity.createIntent(this), 1234);
                if (null != listController)
                    listController.reset();
                break;

            case R.id.nav_data:
                updateTitle(getString(R.string.label_synchro));
                hideSearchBar();
                // Fragment sections hide the search bar and replace whatever is in
                // frame_container; the tag lets the fragment be found again.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(
                                R.id.frame_container,
                                DataDownloadFragment.newInstance(),
                                "UI:DataDownloadFragment")
                        .commit();
                break;

            case R.id.nav_saldo:
                if (!acs.isInvoicesEnabled())
                {
                    showForbiddenDialog();
                    return;
                }
                updateTitle(getString(R.string.label_saldo));
                hideSearchBar();
                getSupportFragmentManager()
                    .beginTransaction()
                    .replace(
                        R.id.frame_container,
                        SaldoOverviewFragment.newInstance(),
                        "UI:SaldoOverviewFragment")
                    .commit();
                break;

            case R.id.nav_rozvoz:
                if (!acs.isIssueDaldenorReady())
                {
                    showForbiddenDialog();
                    return;
                }

                hideSearchBar();
                // The bill payment screens run in their own navigation graph; making the host the
                // primary navigation fragment lets it take part in back handling, and
                // onBackPressed checks for it through hasNavHostContent.
                NavHostFragment billPaymentHost = NavHostFragment.create(R.xml.form_bill_payment_navigation);
                getSupportFragmentManager()
                    .beginTransaction()
                    .replace(
                        R.id.frame_container,
                        billPaymentHost,
                        "NavHostFragment+bill_payment")
                    .setPrimaryNavigationFragment(billPaymentHost)
                    .commit();
                break;

            case R.id.nav_vybavovanie:
                // The section is refused only when all three fulfillment kinds are disabled; any
                // one enabled is enough.
                if (
                    !acs.isReceiptFulfillmentEnabled()
                    && !acs.isIssueFulfillmentEnabled()
                    && !acs.isOrderFulfillmentEnabled())
                {
                    showForbiddenDialog();
                    return;
                }

                updateTitle(getString(R.string.label_vybavovanie));
                hideSearchBar();
                NavHostFragment stockDocumentHost = NavHostFragment.create(R.xml.stock_document_navigation);
                getSupportFragmentManager()
                    .beginTransaction()
                    .replace(
                        R.id.frame_container,
                        stockDocumentHost,
                        "NavHostFragment+stock_document")
                    .setPrimaryNavigationFragment(stockDocumentHost)
                    .commit();
                break;

            case R.id.nav_daldenor:
                if (!acs.isIssueDaldenorReady())
                {
                    showForbiddenDialog();
                    return;
                }

                // Sync is started before the test activity opens; tracking flag and prefix from
                // the ACS settings are passed in ActivityArgs.
                startSync();

                AcsSettings settings = MKValnevoApplication.getComponent().getAcsSettings();
                DaldenorTestActivity.start(
                    this,
                    new ActivityArgs.Builder().setTransferTracking(settings.isDaldenorTransferTracking())
                        .setTransferPrefix(settings.getDaldenorTransferPrefix())
                        .build()
                );
                break;
        }
    }

    /**
     * Registers the destination ids that count as filter screens, then observes the shared counter
     * with this activity's lifecycle so updates stop when it is destroyed. The set is a HashSet,
     * so adding the same ids again has no effect.
     */
    private void observeFilterState()
    {
        filterFragmentIds.add(R.id.objednavkaFilterFragment);
        filterFragmentIds.add(R.id.objednavkaWarningFragment);
        filterFragmentIds.add(R.id.lockedStockDocumentFragment);
        filterFragmentIds.add(R.id.stockDocumentTypesFragment);
        filterFragmentIds.add(R.id.bill_payment_filter_form_fragment);

        ViewModelFactory factory = LoggerProvider.createMetrics(this);
        CounterViewModel counterViewModel = new ViewModelProvider(this, factory)
            .get(CounterViewModel.class);

        counterViewModel.getCounter().observe(this, counter -> {
            updateFilterState(counter);
        });
    }

    /**
     * Shared refusal dialog for sections whose ACS flag is off; OK only dismisses it.
     */
    private void showForbiddenDialog()
    {
        new AlertDialog.Builder(this)
            .setTitle(R.string.detail_label_forbidden_dialog_title)
            .setMessage(R.string.detail_label_forbidden_dialog_message)
            .setPositiveButton(R.string.ok, null)
            .show();
    }

    public void setDrawerLocked(boolean locked)
    {
        if (locked)
            drawerController.unlockDrawer();
        else
            drawerController.lockDrawer();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_control_drawer;
    }

    /**
     * 1234 is the settings request from openNavigationItem; the search bar is rebuilt because its
     * actions and watchers are built from preferences. The call is then passed on so the barcode
     * result is still handled by QuickSearchActivity.
     */
    @Override
    protected void onActivityResult(final int requestCode,
                                    final int resultCode,
                                    final Intent data)
    {
        if (requestCode == 1234)
        {
            rebuildSearchBar();
            resetAndReload();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed()
    {
        // Two presses within 700 ms go straight to the default back behaviour, e.g. finishing the
        // activity. A slower press records its time and then closes an open drawer, pops the
        // framework back stack, hands back to the dispatcher when a navigation graph shows a
        // destination, or else opens the drawer.
        if (lastBackPressTime + 700 > System.currentTimeMillis())
        {
            super.onBackPressed();
        }
        else
        {
            lastBackPressTime = System.currentTimeMillis();

            // if drawer is open, close it and return
            if (drawerController.isDrawerOpen())
            {
                drawerController.closeDrawer();
            }
            // else if something in back stack, pop it
            else if (getFragmentManager().getBackStackEntryCount() > 0)
            {
                getFragmentManager().popBackStack();
            }
            else if (hasNavHostContent(
                getSupportFragmentManager().findFragmentById(R.id.frame_container)))
            {
                // The dispatcher delivers the press to registered OnBackPressedCallbacks, such as
                // those of the hosted navigation graph.
                getOnBackPressedDispatcher().onBackPressed();
            }
            else if (!drawerController.isDrawerOpen())
            {
                // otherwise
                drawerController.openDrawer();
            }
            else
            {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // An empty settings map means no account is configured, so LaunchActivity takes over and
        // this activity finishes.
        if (MKValnevoApplication.getComponent().getSettingsMap().isEmpty())
        {
            // no account, go elsewhere
            startActivity(new Intent(this, LaunchActivity.class));
            finish(); // finish MainActivity
        }
    }

    @Override
    public void onStartHook()
    {
        super.onStartHook();
        // Runs after the base hook so the drawer views are refreshed after layout margins and the
        // current fragment are updated.
        drawerController.updateViews();
    }

    @Override
    protected void releaseViews()
    {
        super.releaseViews();
        // The null check lets releaseViews run before setupToolbar and more than once.
        if (drawerController != null)
        {
            drawerController.release();
            drawerController = null;
        }
    }

    @Override
    protected void setupToolbar()
    {
        // super.setupToolbar builds the search view and the ListScreenFactory that
        // openNavigationItem needs, so it must run first.
        super.setupToolbar();

        // initially reset search view
        resetSearchView();

        // setup drawer controller
        drawerController = new NavDrawerController(
                this, drawer,
                new NavDrawerController.NavDrawerCallback()
                {
                    @Override
                    public void onMenuSelected(final int menuItemId)
                    {
                        MainActivity.this.openNavigationItem(menuItemId);
                    }

                    @Override
                    public void onDatabaseSelected(final String selectedDb)
                    {
                        // The user count and logged-in user are read before switching databases,
                        // so checkLoginState can compare the old database with the new one.
                        long userCount = UserStore.countAll();
                        final UserInfo userInitial = MKValnevoApplication.getSessionManager().isLoggedIn() ?
                                UserStore.findById(MKValnevoApplication.getSessionManager().getUserId().longValue()) : null;

                        // Caches are cleared before selecting the database so no entities from the
                        // previous one are served after the switch.
                        MKValnevoApplication.getComponent().getDaoSession().clearAllCaches();
                        MKValnevoApplication.getComponent().selectDatabase(selectedDb);
                        MainActivity.this.resetAndReload();

                        // verify if password conforms
                        MainActivity.this.checkLoginState(userInitial, userCount);
                    }
                });
        // Setup happens before openNavigationItem below, which calls unlockDrawer on this
        // controller.
        drawerController.setup(getToolbar());

        // reset and reload
        resetAndReload();

        // observe filter state for drawer to disable/enable the drawer
        observeFilterState();

        // otvori poslednu sekciu
        openNavigationItem(
                NavDrawerController.typeToMenuId(
                        MKValnevoApplication.getComponent().getPreferences().getLastAppSection()));
    }
}
