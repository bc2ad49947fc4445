/*
 * Shows a list of documents of one type in a fragment chosen from launch extras and app
 * preferences, and reports back to the caller through result codes. createIntent packs title,
 * search text, selection mode, search mode and two optional amounts on top of the shared type and
 * master id; onCreate unpacks them and picks an adding, secondary-search (grid keyboard or plain)
 * or simple-search fragment. The fragment calls back through ListFragment.ItemListener:
 * onCountChanged records a changed count with result 3 unless in selection mode, and onItemOpened
 * returns the chosen item with result 2, or cancels for id 0, and finishes.
 */
package sk.belvifen.valnevo.mvc.controler.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import app.prefs.AppPreferences;
import app.textinput.WatcherSetFactory;
import app.textinput.WatcherType;

import app.ui3.ToolbarActivity;

import java.util.EnumSet;

import documents.DocumentType;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.mvc.controler.fragment.KeyboardSearchFragment;
import sk.belvifen.valnevo.mvc.controler.fragment.ListFragment;
import sk.belvifen.valnevo.mvc.controler.fragment.ListFragmentAdd;
import sk.belvifen.valnevo.mvc.controler.fragment.ListFragmentSecondarySearch;
import sk.belvifen.valnevo.mvc.controler.fragment.ListFragmentSimpleSearch;

public class DetailListActivity extends ToolbarActivity implements ListFragment.ItemListener {

    /**
     * Rebuilt from the current preferences on each call, so scanner and continuous-search settings
     * apply to every new fragment.
     */
    private EnumSet<WatcherType> getSearchFilterSet() {
        AppPreferences appPrefs = MKValnevoApplication.getComponent().getPreferences();
        return new WatcherSetFactory().createWatcherSet(appPrefs.isUsingScanner(),
                appPrefs.isContinuousSearch(),
                appPrefs.getContinuousSearchMinLength());
    }

    public static Intent createIntent(Context context, String title, DocumentType type, long masterId, String defaultSearch,
                                      boolean selectionMode, boolean focusSearch, SearchMode searchMode, Double itemAmount,
                                      Double itemAmountCoeficient) {
        // The item id is always 0 here; onItemOpened fills in the chosen one later.
        Intent intent = BaseValnevoActivity.createIntent(context, type, masterId, 0, DetailListActivity.class);
        intent.putExtra("KEY_TITLE", title);
        intent.putExtra("KEY_DEFAULT_SEARCH", defaultSearch);
        intent.putExtra("KEY_SELECTION_MODE", selectionMode);
        // The search mode travels as two booleans: SIMPLE_SEARCH sets both false, which sends
        // onCreate to its last branch.
        intent.putExtra("KEY_LIST_ADD_TYPE", searchMode == SearchMode.ADDING);
        intent.putExtra("KEY_LIST_SECONDARY_SEARCH_TYPE", searchMode == SearchMode.SECONDARY_SEARCH);
        intent.putExtra("KEY_LIST_FOCUS_SEARCH", focusSearch);
        // Boxed Doubles may be null; onItemOpened reads them with getDoubleExtra, so a null amount
        // comes back as 0.0.
        intent.putExtra("KEY_ITEM_AMOUNT", itemAmount);
        intent.putExtra("KEY_ITEM_AMOUNT_COEFFICIENT", itemAmountCoeficient);
        return intent;
    }

    public static void start(Context context, String title, DocumentType type) {
        startWithItem(context, title, type, 0L);
    }

    public static void startWithItem(Context context, String title, DocumentType type, long masterId) {
        // Plain browsing: no default search, no selection, no search focus, simple search and no
        // amounts.
        Intent intent = createIntent(context, title, type, masterId, null, false, false,
                SearchMode.SIMPLE_SEARCH, null, null);
        context.startActivity(intent);
    }

    @Override
    public void onCountChanged(int count) {
        // In selection mode the count change is not reported, so a picking caller only gets the
        // result set by onItemOpened.
        if (!getIntent().getBooleanExtra("KEY_SELECTION_MODE", false)) {
            // The count is written into the activity's own launch intent, which is then handed
            // back as the result data.
            getIntent().putExtra("KEY_LIST_RESULT_MODIFIED_COUNT", count);
            // 3: the number of items in the list was changed
            setResult(3, getIntent());
        }
    }

    @Override
    public void onItemOpened(DocumentType type, long itemId) {
        Intent intent = getIntent();
        // Reuses the launch intent as result data, overwriting type and item id with those of the
        // opened item.
        intent.putExtra("KEY_TYPE", (Parcelable) type);
        intent.putExtra("KEY_ITEM_ID", itemId);
        double itemAmount = getIntent().getDoubleExtra("KEY_ITEM_AMOUNT", 0d);
        double amountCoefficient = getIntent().getDoubleExtra("KEY_ITEM_AMOUNT_COEFFICIENT", 0d);
        // The amounts are written back as primitive doubles, so an itemAmount passed as null
        // reaches the caller as 0.0.
        intent.putExtra("KEY_ITEM_AMOUNT", itemAmount);
        intent.putExtra("KEY_ITEM_AMOUNT_COEFFICIENT", amountCoefficient);
        // 2: an item was chosen
        setResult(itemId != 0 ? 2 : RESULT_CANCELED, intent);
        // Closes the list straight away, so the caller receives the result set just above.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle(getIntent().getStringExtra("KEY_TITLE"));

        // Type and master id come from the extras written by BaseValnevoActivity.createIntent.
        DocumentType itemType = ((BaseValnevoActivity) this).getItemType();
        long masterId = ((BaseValnevoActivity) this).getMasterId();
        String defaultSearch = getIntent().getStringExtra("KEY_DEFAULT_SEARCH");
        boolean focusSearch = getIntent().getBooleanExtra("KEY_LIST_FOCUS_SEARCH", false);
        boolean selectionMode = getIntent().getBooleanExtra("KEY_SELECTION_MODE", false);
        AppPreferences prefs = MKValnevoApplication.getComponent().getPreferences();
        boolean cameraEnabled = prefs.isCameraEnabled();
        boolean secondarySearchMode = getIntent().getBooleanExtra("KEY_LIST_SECONDARY_SEARCH_TYPE", false);

        ListFragment fragment;
        // Adding mode is checked first and does not receive the default search text.
        if (getIntent().getBooleanExtra("KEY_LIST_ADD_TYPE", false)) {
            fragment = ListFragmentAdd.newInstance(itemType, masterId, getSearchFilterSet(),
                    focusSearch, cameraEnabled, selectionMode);
        } else if (secondarySearchMode) {
            boolean singleItemMode = prefs.isSingleItemMode();
            // The grid keyboard variant passes false for focusSearch whatever the caller asked,
            // and adds the keyboard height percentage and operation from preferences.
            if (prefs.isGridKeyboard()) {
                int percentHeight = prefs.getGridKeyboardHeightPercentage();
                String baseOperation = prefs.getGridKeyboardOperation();
                fragment = KeyboardSearchFragment.newInstance(itemType, masterId, defaultSearch, getSearchFilterSet(),
                        false, cameraEnabled, DocumentType.Cennik, singleItemMode, selectionMode, percentHeight, baseOperation);
            } else {
                fragment = ListFragmentSecondarySearch.newInstance(itemType, masterId, defaultSearch, getSearchFilterSet(),
                        focusSearch, cameraEnabled, DocumentType.Cennik, singleItemMode, selectionMode);
            }
        } else {
            fragment = ListFragmentSimpleSearch.newInstance(itemType, masterId, defaultSearch, getSearchFilterSet(),
                    focusSearch, cameraEnabled, selectionMode);
        }
        replaceFragment(fragment, false);
    }


    /**
     * Used only by createIntent to set the two mode flags; the enum value itself is not stored in
     * the intent.
     */
    public enum SearchMode {
        ADDING, SECONDARY_SEARCH, SIMPLE_SEARCH
    }
}
