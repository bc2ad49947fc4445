/*
 * Base fragment whose search view offers actions that launch a barcode scanner and fill the
 * focused text field with the scanned result. setUpSearchView builds the actions, optionally
 * including history, and any action click starts the scan with a fixed request code.
 * onActivityResult writes the trimmed barcode into whichever EditText has focus, then calls the
 * subclass's applySearchText. settings is read in onCreate, so the scan paths need onCreate to
 * have run.
 */
package app.valnevo.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.barcode.BarcodeResultProcessor;
import app.valnevo.search.CameraSearchAction;
import app.valnevo.search.CloseSearchAction;
import app.valnevo.search.HistorySearchAction;
import app.prefs.AppPreferences;
import scanner.ScanLauncher;
import scanner.ScanSettings;
import app.ui2.BaseEditFragment;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.mvc.view.list.search.SearchAction;
import sk.belvifen.valnevo.mvc.view.list.search.SearchViewWithActionsMvcImpl;

public abstract class SearchableActivityBase extends BaseEditFragment
        implements SearchAction.ClickListener {

    /**
     * Tags scans started here so onActivityResult can pick out their results.
     */
    private static final int REQUEST_CODE_SEARCH_CARD = 876;

    private SearchViewWithActionsMvcImpl searchView;

    private HistorySearchAction searchProvider;
    private AppPreferences settings;

    private List<SearchAction> createSearchProviders(boolean requireHistory) {
        List<SearchAction> providers = new ArrayList<>();

        // Created even when history is not shown, so filterSearchText still records history.
        searchProvider = new HistorySearchAction();

        if (requireHistory) {
            providers.add(searchProvider);
        }

        providers.add(new CameraSearchAction(this));
        providers.add(new CloseSearchAction());

        return providers;
    }

    protected abstract void applySearchText(EditText editText);

    @Override
    public void onActionClick(SearchViewWithActionsMvcImpl view, int searchAction) {
        // Starts a scan whichever action id was clicked.
        final ScanSettings scannerSettings = settings.getScannerProvider();
        startActivityForResult(new ScanLauncher().createScanIntent(scannerSettings, requireContext()), REQUEST_CODE_SEARCH_CARD);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results for other request codes, or results arriving with no view or no focused
        // EditText, go to the superclass unchanged.
        if (requestCode != REQUEST_CODE_SEARCH_CARD) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        final View view = getView();
        if (view == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        // The barcode goes to the focused field, so focus at the moment the result arrives decides
        // the target.
        final View focused = view.findFocus();
        if (!(focused instanceof EditText)) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        final EditText edit = (EditText) focused;
        applySearchResult(resultCode, data, edit);
    }

    private void applySearchResult(int resultCode, Intent data, EditText edit) {
        final ScanSettings settings = this.settings.getScannerProvider();
        final String barcode = new BarcodeResultProcessor().process(requireActivity(), resultCode, data, settings);
        // A null result from the processor leaves the field untouched.
        if (barcode == null) {
            return;
        }

        // Whitespace around the code is trimmed before the subclass handles the text.
        edit.setText(barcode.trim());
        applySearchText(edit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.settings = MKValnevoApplication.getComponent().getPreferences();
    }

    protected void setUpSearchView(LayoutInflater inflater, LinearLayout container, boolean requireHistory) {
        searchView = new SearchViewWithActionsMvcImpl(inflater, container,
                createSearchProviders(requireHistory));
    }

    /**
     * The search is given up; a screen clears what it picked for it.
     */
    protected void onCancel() {
    }

    protected void filterSearchText(String searchText) {
        if (searchProvider != null) {
            // Adds the text to history only once setUpSearchView has created the history action.
            searchProvider.addToHistory(searchText);
        }
    }
}
