/*
 * Shows a searchable list whose taps either return the tapped id to the caller or open that
 * entry's detail screen. setupToolbar builds the list with a listener that sends clicks to
 * openItem, and openItem picks the branch by whether a search input came in the intent built by
 * createIntent.
 */
package sk.belvifen.valnevo.view.activity.list;

import android.content.Context;
import android.content.Intent;

import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.view.activity.detail.AdresarDetailActivity;
import sk.belvifen.valnevo.view.adapter.list.ListAdapter;

import ui.detail.DetailListActivity2;

public class AdresarListActivity extends DetailListActivity2 {

    /**
     * Builds the launch intent with a null master id, so the search input alone tells pick mode
     * from browse mode.
     */
    public static Intent createIntent(Context context, String searchInput)
    {
        return DetailListActivity2.createIntent(
                context,
                null,
                searchInput,
                AdresarListActivity.class
        );
    }

    private void openItem(Long id) {
        // A non-null search input marks a pick launch: the screen finishes and hands the id back
        // with code 77 instead of navigating.
        if(getSearchInput() != null) {
            finishWithResult(id, 77);
        } else {
            AdresarDetailActivity.startAdresarDetail(this, id);
        }
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.detail_label_vybrat_firmu);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();

        // The list is built after the base toolbar setup; an empty result is forwarded to
        // onSearchUpdated.
        getListSearcher().createSearchList(getSearchInput(), new ListAdapter.ItemListener() {
            @Override
            public void onItemClick(int position, long id) {
                openItem(id);
            }

            @Override
            public void onEmpty() {
                AdresarListActivity.this.onSearchUpdated();
            }
        });
    }
}
