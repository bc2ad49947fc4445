/*
 * Shows a paged list of entries for one firm, opened directly by launch with a neuhradene flag and
 * a type in the intent. setupToolbar builds the list from those extras, and the options menu shows
 * them as checked filters. Choosing a filter item sets a numeric mode on the adapter's
 * ReceivablesList and toggles that item's check state. Taps open the entry's detail screen.
 */
package sk.belvifen.valnevo.view.activity.list;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import app.contact.repo.AddressBookStore;

import app.lookup.ReceivablesList;

import order.Partner;

import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.view.activity.detail.SaldoDetailActivity;
import sk.belvifen.valnevo.view.adapter.list.ListAdapter;

import ui.detail.DetailListActivity2;

public class SaldoListActivity extends DetailListActivity2 {

    /**
     * Starts the screen directly instead of returning an intent; the flag and type go under
     * SALDO_NEUHRADENE and SALDO_TYPE.
     */
    public static void launch(Context context, Long firmaId, String searchEntry, boolean neuhradene, int saldoType) {
        Intent intent = DetailListActivity2.createIntent(
                context,
                firmaId,
                searchEntry,
                SaldoListActivity.class
        );

        intent.putExtra("SALDO_NEUHRADENE", neuhradene);
        intent.putExtra("SALDO_TYPE", saldoType);

        context.startActivity(intent);
    }

    // Typ salda -> polozka menu filtra, 0 ak ziadna
    private int getFilterMenuId(int saldoVariant) {
        // Types 1 to 4 map to the menu items that onOptionsItemSelected maps back to modes 1 to 4.
        // The check shown on open therefore matches the mode that item sets; for example, type 3
        // checks action_prijate_zalohy, which sets mode 3.
        switch (saldoVariant) {
            case 3:
                return R.id.action_prijate_zalohy;
            case 4:
                return R.id.action_zaplatene_zalohy;
            case 2:
                return R.id.action_zavazky;
            case 1:
                return R.id.action_pohladavky;
            default:
                return 0;
        }
    }

    @Override
    protected String getTitleText() {
        Partner partner = AddressBookStore.findById(getMasterId());
        if(partner != null) {
            return getString(R.string.detail_title_saldo_firma, partner.getFullName());
        }
        return getString(R.string.label_saldo);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filters_saldo, menu);

        // A missing extra defaults to true, the same default setupToolbar uses.
        final boolean neuhradene = getIntent().getBooleanExtra("SALDO_NEUHRADENE", true);
        menu.findItem(R.id.action_neuhradene).setChecked(neuhradene);

        int saldoVariant = getIntent().getIntExtra("SALDO_TYPE", 0);
        int filterMenuId = getFilterMenuId(saldoVariant);
        // Type 0 or any unmapped value leaves the filter items as inflated.
        if(filterMenuId != 0) {
            menu.findItem(filterMenuId).setChecked(true);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Menu actions work on the adapter's item collection as a ReceivablesList.
        ReceivablesList adapter = (ReceivablesList) getListSearcher().currentAdapter().getItems();

        switch (id) {
            case R.id.action_neuhradene:
                // The neuhradene item sets mode 5; the others set the same number as the type that
                // checks them on open.
                adapter.setMode(5);
                break;
            case R.id.action_pohladavky:
                adapter.setMode(1);
                break;
            case R.id.action_prijate_zalohy:
                adapter.setMode(3);
                break;
            case R.id.action_zaplatene_zalohy:
                adapter.setMode(4);
                break;
            case R.id.action_zavazky:
                adapter.setMode(2);
                break;
            // Items outside the filter set go to the base handling and are not toggled.
            default:
                return super.onOptionsItemSelected(item);
        }

        // Only handled filter items reach this point, and their check state is flipped after the
        // mode change.
        toggleItemChecked(item);
        return true;
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();

        long firmaId = getMasterId();
        ListAdapter.ItemListener listener = new ListAdapter.ItemListener() {
            @Override
            public void onItemClick(int position, long id) {
                SaldoDetailActivity.launch(
                        SaldoListActivity.this,
                        id
                );
            }

            @Override
            public void onEmpty() {
                SaldoListActivity.this.onSearchUpdated();
            }
        };

        boolean neuhradene = getIntent().getBooleanExtra("SALDO_NEUHRADENE", true);
        int saldoVariant = getIntent().getIntExtra("SALDO_TYPE", 0);
        // Both extras default as in onCreateOptionsMenu: neuhradene true and type 0.
        getListSearcher().createPagedList(firmaId, saldoVariant, neuhradene, listener);
    }
}
