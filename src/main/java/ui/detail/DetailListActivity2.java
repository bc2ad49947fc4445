/*
 * Base screen for a searchable detail list opened for one master item. createIntent stores the
 * master id and the initial search text as extras, and getMasterId and getSearchInput read them
 * back. setupToolbar applies the subclass title and restores the search text. finishWithResult
 * returns the chosen id to the caller.
 */
package ui.detail;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.view.activity.QuickSearchActivity;

public abstract class DetailListActivity2 extends QuickSearchActivity  {

    /**
     * The keys are namespaced with a class prefix so they do not clash with other extras. Only
     * CHOSEN_ENTITY_ID is visible to subclasses, which read results by it.
     */
    private static final String MASTER_ITEM_ID = "DetailListActivity.MASTER_ITEM_ID";
    private static final String SEARCH_INPUT = "DetailListActivity.SEARCH_INPUT";
    protected static final String CHOSEN_ENTITY_ID = "DetailListActivity.CHOSEN_ENTITY_ID";

    protected abstract String getTitleText();

    protected static Intent createIntent(Context context, Long orderId, String searchInput, Class<? extends DetailListActivity2> activityClass) {
        Intent intent = new Intent(context, activityClass);

        intent.putExtra(MASTER_ITEM_ID, orderId);
        intent.putExtra(SEARCH_INPUT, searchInput);

        return intent;
    }

    public String getSearchInput() {
        final Intent intent = getIntent();
        return intent.getStringExtra(SEARCH_INPUT);
    }

    /**
     * someId is ignored. The chosen id is returned with RESULT_OK, then the activity closes.
     */
    protected void finishWithResult(Long chosenItem, @SuppressWarnings("unused") int someId) {
        final Intent pickSupplierIntent = new Intent();
        pickSupplierIntent.putExtra(DetailListActivity2.CHOSEN_ENTITY_ID, chosenItem);
        setResult(RESULT_OK, pickSupplierIntent);
        finish();
    }

    protected void toggleItemChecked(MenuItem item) {
        item.setChecked(!item.isChecked());
        // A null query re-runs the current adapter's filter, so the list reflects the toggled
        // state.
        getListSearcher().currentAdapter().filter(null);
    }

    protected long getMasterId() {
        final Intent intent = getIntent();
        // Returns -1 when the intent carries no master id.
        return intent.getLongExtra(MASTER_ITEM_ID, -1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_control_views_search;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // Only action_full is handled here; other items go to the superclass.
            case R.id.action_full:
                toggleItemChecked(item);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        updateTitle(getTitleText());
        // Restores the search text passed to createIntent once the toolbar exists.
        setSearchText(getSearchInput());
    }
}
