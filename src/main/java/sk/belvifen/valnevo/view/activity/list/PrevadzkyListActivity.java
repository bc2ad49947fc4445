/*
 * Lists the entries of one firm, given as the master id, optionally filtered by a search entry. A
 * tap returns the id with code 66 when a search entry was passed, and otherwise opens the detail
 * screen. The title is the firm's full name when AddressBookStore finds it, else a fixed label.
 */
package sk.belvifen.valnevo.view.activity.list;

import android.content.Context;
import android.content.Intent;

import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.view.activity.detail.PrevadzkaDetailActivity;
import sk.belvifen.valnevo.view.adapter.list.ListAdapter;

import order.Partner;

import app.contact.repo.AddressBookStore;

import ui.detail.DetailListActivity2;

@Deprecated
public class PrevadzkyListActivity extends DetailListActivity2 {

    public static Intent createIntent(Context context, Long firmaId, String searchEntry) {
        return DetailListActivity2.createIntent(
                context,
                firmaId,
                searchEntry,
                PrevadzkyListActivity.class
        );
    }

    private void openItem(long id) {
        if(getSearchInput() != null) {
            finishWithResult(id, 66);
        } else {
            PrevadzkaDetailActivity.launch(this, id);
        }
    }

    @Override
    protected String getTitleText() {
        Partner partner = AddressBookStore.findById(getMasterId());
        if(partner != null) {
            return partner.getFullName();
        }
        return getString(R.string.detail_label_prevadzky);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();

        long firmaId = getMasterId();
        // The same search input both filters the list and selects pick mode in openItem.
        getListSearcher().createDetailList(firmaId, getSearchInput(), new ListAdapter.ItemListener() {
            @Override
            public void onItemClick(int position, long id) {
                openItem(id);
            }

            @Override
            public void onEmpty() {
                PrevadzkyListActivity.this.onSearchUpdated();
            }
        });
    }
}
