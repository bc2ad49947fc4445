/*
 * Shows a filtered list whose taps return the tapped id with code 88 when a search input was
 * given, and open that entry's detail screen otherwise. The title follows the same split, and
 * allowsSearch turns searching off.
 */
package sk.belvifen.valnevo.view.activity.list;

import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.view.activity.detail.CennikDetailActivity;
import sk.belvifen.valnevo.view.adapter.list.ListAdapter;

import ui.detail.DetailListActivity2;

public class CennikListActivity extends DetailListActivity2 {

    private void openItem(Long id) {
        if(getSearchInput() != null) {
            finishWithResult(id, 88);
        } else {
            CennikDetailActivity.start(this, id);
        }
    }

    @Override
    protected boolean allowsSearch() {
        return false;
    }

    @Override
    protected String getTitleText() {
        return getString(getSearchInput() != null ? R.string.detail_label_vybrat_polozky : R.string.label_cennik);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();

        // The search input is passed as the list filter; empty results go to onSearchUpdated.
        getListSearcher().createFilteredList(getSearchInput(), new ListAdapter.ItemListener() {
            @Override
            public void onItemClick(int position, long id) {
                openItem(id);
            }

            @Override
            public void onEmpty() {
                CennikListActivity.this.onSearchUpdated();
            }
        });
    }
}
