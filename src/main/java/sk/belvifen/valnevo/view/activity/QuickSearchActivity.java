/*
 * Base activity for screens with a quick search bar above frame_container. setupToolbar builds the
 * search view, its actions and text watchers from preferences, and creates the ListScreenFactory
 * that subclasses use to fill the container. Typed or scanned text is sorted by watcher type in
 * dispatchSearchEvent and applied as a filter to the adapter currently shown. A barcode scan
 * started from the camera action comes back through onActivityResult and is written into the
 * search field. onStartHook reapplies top-bar and bottom-margin preferences and notifies the
 * visible BaseFragment2.
 */
package sk.belvifen.valnevo.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import app.barcode.BarcodeResultProcessor;

import app.activity.BaseActivity;

import app.ui.ListScreenFactory;

import app.prefs.AppPreferences;

import scanner.ScanLauncher;
import scanner.ScanSettings;

import app.valnevo.search.CameraSearchAction;
import app.valnevo.search.CloseSearchAction;
import app.valnevo.search.HistorySearchAction;

import app.textinput.TextWatcherInstaller;
import app.textinput.WatcherSetFactory;
import app.textinput.WatcherType;

import app.util.LogUtils;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.view.list.search.SearchAction;
import sk.belvifen.valnevo.mvc.view.list.search.SearchViewWithActionsMvcImpl;
import sk.belvifen.valnevo.view.adapter.list.ListAdapter;
import sk.belvifen.valnevo.view.fragment.BaseFragment2;

public abstract class QuickSearchActivity extends BaseActivity
{
    @BindView(R.id.rl_search_bar)
    RelativeLayout searchBar;
    @BindView(R.id.frame_container)
    View container;

    /**
     * Request code for the scan intent, matched in onActivityResult.
     */
    private static final int RC_SCAN_BARCODE = 7453;

    private SearchViewWithActionsMvcImpl searchView;
    /**
     * Replaced each time setupSearchView runs; detached and reattached around text set in code.
     */
    private TextWatcher searchWatcher;
    private ListScreenFactory listSearcher;
    private AppPreferences appSettings;

    /**
     * The watcher is detached while the text is emptied so clearing the field does not start a new
     * search.
     */
    protected void clearSearch()
    {
        detachSearchWatcher();
        searchView.setSearchText("");
        attachSearchWatcher();
    }

    protected boolean allowsSearch()
    {
        return true;
    }

    protected void resetSearchView()
    {
        if (searchView != null)
            searchView.resetState();
    }

    protected ListScreenFactory getListSearcher()
    {
        return listSearcher;
    }

    /**
     * Valid only between setupToolbar and releaseViews; searchView is null outside that window.
     */
    public String getSearchText()
    {
        return searchView.getSearchInput();
    }

    protected void hideSearchBar()
    {
        searchBar.setVisibility(View.GONE);
    }

    /**
     * The old search view is removed before a new one is built from current preferences, so only
     * one view sits in the bar. Caches are cleared and margins reapplied for the new settings.
     */
    protected void rebuildSearchBar()
    {
        searchBar.removeView(searchView.getRootView());
        setupSearchView();
        MKValnevoApplication.getComponent().getDaoSession().clearAllCaches();
        updateLayoutMargins();
    }

    protected void setSearchText(String value)
    {
        // A null value leaves the current text unchanged.
        if (value == null)
            return;

        // remove listener to prevent unnecessary callbacks
        detachSearchWatcher();
        searchView.setSearchText(value);
        attachSearchWatcher();
    }

    protected void onSearchUpdated()
    {
    }

    protected void showSearchBar()
    {
        searchBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(final int requestCode,
                                    final int resultCode,
                                    final Intent data)
    {
        switch (requestCode)
        {
            case RC_SCAN_BARCODE:
                ScanSettings provider = MKValnevoApplication.getComponent().getPreferences().getScannerProvider();
                String result = new BarcodeResultProcessor().process(this, resultCode, data, provider);
                // A null result leaves the field unchanged. Unlike setSearchText, the watcher
                // stays attached here, so the scanned code reaches the search watchers.
                if (result != null)
                {
                    // zobrazit kod v searche
                    searchView.setSearchText(result);
                }
                break;
            default:
                // Other request codes pass to the base class, including those MainActivity
                // forwards after handling its own.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onStartHook()
    {
        super.onStartHook();

        updateLayoutMargins();
        refreshFragment();
    }

    @Override
    protected void releaseViews()
    {
        super.releaseViews();
        if (searchWatcher != null)
        {
            searchWatcher = null;
        }

        // The factory is released and dropped so subclasses calling getListSearcher after release
        // get null.
        if (listSearcher != null)
        {
            listSearcher.release();
            listSearcher = null;
        }

        searchView = null;
    }

    @Override
    protected void setupToolbar()
    {
        super.setupToolbar();
        appSettings = MKValnevoApplication.getComponent().getPreferences();

        // setup the search view
        setupSearchView();

        // Created after setupSearchView; it places list fragments into frame_container through the
        // support fragment manager.
        listSearcher = new ListScreenFactory(this, getSupportFragmentManager(), R.id.frame_container);
    }

    private void detachSearchWatcher()
    {
        searchView.removeTextWatcher(searchWatcher);
    }

    private void attachSearchWatcher()
    {
        searchView.addTextWatcher(searchWatcher);
    }

    /**
     * Builds a scan intent for the configured scanner provider; the result comes back to
     * onActivityResult under RC_SCAN_BARCODE.
     */
    private void startVoiceSearch(
            final SearchViewWithActionsMvcImpl searchViewMvc, final int position)
    {
        ScanSettings provider = MKValnevoApplication.getComponent().getPreferences().getScannerProvider();
        Intent intent = new ScanLauncher().createScanIntent(provider, this);
        startActivityForResultSafely(intent, RC_SCAN_BARCODE);
    }

    private void dispatchSearchEvent(
            HistorySearchAction historyAdd,
            String text,
            WatcherType type)
    {
        switch (type)
        {
            // LINE_END and AVERAGE_INPUT_TIME are treated as a finished scan: the field is
            // cleared, the code is saved to history and a terminal filter is applied. CONTINUOUS
            // applies a non-terminal filter while typing; any other type is ignored.
            case LINE_END:
            case AVERAGE_INPUT_TIME:
                // clean the input after replacing text input from scanner
                clearSearch();

                // add scanned codes to the quick search list
                historyAdd.addToHistory(text);
                // searcher nastaveny tak, ze vzdy aplikuje filter
                searchImmediately(text);
                break;

            case CONTINUOUS:
                runSearch(text, false);
                break;

            default:
                //nothing to be done
                break;
        }
    }

    private void searchImmediately(final String text)
    {
        runSearch(text, true);
    }

    private void runSearch(String text, boolean isTerminal)
    {
        // Screens without a list adapter, such as the fragment sections, make this a no-op.
        ListAdapter adapter = listSearcher.currentAdapter();
        if (adapter != null)
        {
            LogUtils.logVerbose("UI:QuickSearchActivity", "Searcher for: " + text);
            adapter.applyFilter(text, isTerminal);
        }
    }

    private void refreshFragment()
    {
        // refresh actual fragment
        Fragment actual = getSupportFragmentManager().findFragmentById(R.id.frame_container);
        // Only BaseFragment2 instances are told they were shown again; other fragments are left
        // alone.
        if (actual instanceof BaseFragment2)
        {
            ((BaseFragment2)actual).onPageShown();
        }
    }

    /**
     * Funkcia, ktora nastavi viewy pre search. Vhodne zavolat po zmene nastaveni.
     */
    private void setupSearchView()
    {
        // The camera setting decides both the click listener and whether the camera action is
        // added. Actions are ordered close, camera when enabled, then history.
        boolean allowImages = appSettings.isCameraEnabled();
        SearchAction.ClickListener listener = allowImages ?
                (action, id) -> startVoiceSearch(action, id) : null;

        List<SearchAction> actions = new ArrayList<>();
        actions.add(new CloseSearchAction());
        HistorySearchAction historyAdd = new HistorySearchAction();
        if (allowImages)
            actions.add(new CameraSearchAction(listener));
        actions.add(historyAdd);

        searchView = new SearchViewWithActionsMvcImpl(
                getLayoutInflater(),
                searchBar,
                "", getString(R.string.label_search),
                actions);

        // The watcher set follows the scanner flag, the continuous search flag combined with
        // allowsSearch, and the minimum length for continuous search; every event goes to
        // dispatchSearchEvent with the same history action.
        searchWatcher =
                new TextWatcherInstaller(
                        searchView,
                        (text, type) -> dispatchSearchEvent(historyAdd, text, type))
                        .install(new WatcherSetFactory()
                                .createWatcherSet(
                                        appSettings.isUsingScanner(),
                                        appSettings.isContinuousSearch() && allowsSearch(),
                                        appSettings.getContinuousSearchMinLength()
                                )
                        );

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        searchBar.addView(searchView.getRootView(), params);
    }

    /**
     * Funkcia, ktora upravi spravanie horneho baru a okraje obsahu
     * podla nastaveni.
     */
    private void updateLayoutMargins()
    {

        // set the scroll flags of the top bar and the margins for the bottom bar again
        {
            ViewGroup.LayoutParams layoutParams = getToolbar().getLayoutParams();
            // Scroll flags apply only when the toolbar sits in an AppBarLayout; otherwise the top
            // bar is left as is.
            if (layoutParams instanceof AppBarLayout.LayoutParams)
            {
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams)layoutParams;

                // schovavanie vrchneho baru
                if (!MKValnevoApplication.getComponent().getPreferences().isTopBarHiding())
                    params.setScrollFlags(0);
                else
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                            AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);

                getToolbar().setLayoutParams(params);
            }
        }

        {
            // The cast needs the container to be a direct child of a CoordinatorLayout. Without
            // bottom-bar hiding, a bottom margin of bottom_bar_height keeps content above the
            // bottom bar.
            ViewGroup.MarginLayoutParams params =
                    (CoordinatorLayout.LayoutParams)container.getLayoutParams();
            if (MKValnevoApplication.getComponent().getPreferences().isBottomBarHiding())
                params.setMargins(0, 0, 0, 0);
            else
                params.setMargins(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.bottom_bar_height));
            container.setLayoutParams(params);
        }

    }

    /**
     * When no activity can handle the intent, the exception is logged and nothing is launched.
     */
    private void startActivityForResultSafely(final Intent intent, final int requestCardNo)
    {
        try
        {
            startActivityForResult(intent, requestCardNo);
        }
        catch (ActivityNotFoundException e)
        {
            // ak sa to nepodari - prijat chybu
            LogUtils.logException(e);
        }
    }
}
