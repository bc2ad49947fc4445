/*
 * Base for child lists of preparation items, where tapping a row opens an edit form and a
 * successful save refreshes that row and may move on to the next one. setupAdapter builds the
 * child list for the master id and sends taps to openItem. openItem looks the item up in
 * ObjectItemStore and then does one of three things: it opens the collection screen for a type-6
 * product with sub-items, shows an error for an item without a product, or opens a keyboard form
 * dialog. After a successful save the dialog listener refreshes the adapter, scrolls, calls the
 * subclass hook onItemSaved and then prefetchNext. Subclasses decide when setupAdapter runs.
 */
package sk.belvifen.valnevo.view.activity.list;

import app.contact.repo.ObjectItemStore;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;

import app.forms.RowController;

import app.docitem.ScannedItemForm;

import app.contact.ContactException;
import app.dialog.KeyboardFormDialog;
import app.valnevo.notify.ErrorHandler;
import app.invoice2.OptionList;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.view.adapter.list.ListAdapter;
import sk.belvifen.valnevo.view.fragment.ListFragment;

import order.PreparationItem;
import order.ProductItem;

import ui.detail.DetailListActivity2;

abstract public class BaseListActivity extends DetailListActivity2 {

    private Handler handler;
    private boolean previewMode;

    private ListFragment listFragment;

    /**
     * Called after each successful save with the saved row's position, before the next row may be
     * opened.
     */
    protected abstract void onItemSaved(int position);

    /**
     * Stores the flag under PREVIEW. openItem reads it back, passes it on to the collection screen
     * and passes its negation to the edit form.
     */
    protected static Intent createIntent(Context context, Long searchEntry, boolean thisDayOnly, Class<? extends DetailListActivity2> clz) {
        Intent i = DetailListActivity2.createIntent(context, searchEntry, null, clz);
        i.putExtra("PREVIEW", thisDayOnly);
        return i;
    }

    /**
     * Opens the row after position only in auto mode, only when that row exists, and only when its
     * item is not yet finished. With position 2 and count 5 it looks up row 3; with position 4 and
     * count 5 it stops. Each save can therefore chain into the next unfinished row.
     */
    private void prefetchNext(int position, int count) {
        // Inteligentne otvorenie dalšieho záznamu.
        if(MKValnevoApplication.getComponent().getPreferences().isAutoMode() && position + 1 < count) {
            PreparationItem pi = ObjectItemStore.findById(
                    getListSearcher().currentAdapter().getItemId(position + 1)
            );
            if (pi != null && !pi.isFinished()) {
                openItem(position + 1, pi.getId());
            }
        }
    }

    private void openItem(final int position, long itemId) {

        // Positions at or past the adapter's current item count are ignored.
        int itemCount = getListSearcher().currentAdapter().getItemCount();
        if (position >= itemCount) {
            return;
        }
        final PreparationItem item = ObjectItemStore.findById(itemId);

        // If the id no longer resolves to an item, nothing opens.
        if (item == null) return;

        boolean controlButtons = getIntent().getBooleanExtra("PREVIEW", false);

        // A product of type 6 with at least one sub-item is treated as a collection. Its sub-items
        // open in their own list instead of the edit dialog, and the PREVIEW flag is passed on.
        if (item.getProduct() != null && item.getProduct().getType() == 6
                && item.getSubItems() != null && item.getSubItems().size() > 0) {

            PreparationItem collItem = item;
            Intent intent = PolozkyObjCollectionListActivity.createIntent(this, collItem.getId(), controlButtons);
            startActivity(intent);
            return;
        }

        boolean isQuickOrder = MKValnevoApplication.getComponent().getPreferences().isScannerCounter();

        ProductItem prod = item.getProduct();
        if(prod != null) {
            showEditDialog(position, itemCount, item, controlButtons, prod, isQuickOrder);
        } else {
            // An item without a product gets only an informational dialog with its PLU code and
            // name, and nothing is edited.
            AlertDialog.Builder b = new AlertDialog.Builder(this)
                    .setTitle(R.string.obj_label_error_non_existing_cennik_title)
                    .setMessage(getString(R.string.obj_label_error_non_existing_cennik_message, item.getPluCode(), item.getName()))
                    .setPositiveButton(R.string.ok, null);

            b.show();
        }
    }

    /**
     * Caches the current fragment on first use. If none is available yet, the scroll is skipped
     * and the lookup is retried on the next call.
     */
    private void scrollListTo(int position) {
        if(listFragment == null) {
            listFragment = getListSearcher().currentFragment();
            if(listFragment == null) return;
        }

        // Converts 70 dp to pixels for the current screen density; for example, at density 2.5
        // this gives 175 px.
        int offset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics());

        listFragment.scrollToPositionWithOffset(position, offset);
    }

    private void showEditDialog(final int position, final int itemCount, final PreparationItem item, boolean controlButtons, ProductItem prod, boolean isQuickOrder) {

        // The scanner-counter preference picks INCREMENT when set and COMPLETE otherwise.
        ScannedItemForm.ScanReaction scanReaction = isQuickOrder
                ? ScannedItemForm.ScanReaction.INCREMENT
                : ScannedItemForm.ScanReaction.COMPLETE;

        // The form gets the item and its product; the seventh argument is the negation of the
        // PREVIEW extra.
        final RowController form = new ScannedItemForm(
                getResources(),
                MKValnevoApplication.getComponent().getAcsSettings(),
                MKValnevoApplication.getComponent().getPreferences(),
                item,
                prod,
                !controlButtons,
                scanReaction
        );

        KeyboardFormDialog.ResultListener listener = new KeyboardFormDialog.ResultListener() {
            @Override
            public void onResult(OptionList selected) {

                try {
                    // getDisplayText receives the item id and the selected options. A
                    // ContactException from it shows an error and ends the listener, so the row is
                    // not refreshed, the hook is not called and no next item opens.
                    form.getDisplayText(item.getId(), selected);
                } catch (ContactException e) {
                    new ErrorHandler(BaseListActivity.this).showErrorText(
                            BaseListActivity.this,
                            e,
                            "Chyba pri ukladaní položky"
                    );
                    return;
                }
                // Sub-items are cleared only after the form call succeeded.
                item.clearSubItems();

                // Obnovim zobrazenie ulozenej polozky
                if(itemCount == 1 && position == 0) {
                    getListSearcher().currentAdapter().notifyDataSetChanged();
                } else {
                    getListSearcher().currentAdapter().notifyItemChanged(position);
                }



                // Scrolling and the subclass hook run before the next item may be opened. A hook
                // that leaves the screen, as the collection list's does through onBackPressed,
                // therefore still runs first.
                scrollListTo(position);
                onItemSaved(position);
                prefetchNext(position, itemCount);
            }
        };

        KeyboardFormDialog dlg = KeyboardFormDialog.newControlButtonsInstance(
                form,
                listener
        );

        // The dialog is tagged in the fragment manager with the simple name of the
        // KeyboardFormDialog class.
        dlg.show(getSupportFragmentManager(), KeyboardFormDialog.class.getSimpleName());
    }

    protected void setupAdapter() {
        // Without a searcher there is nothing to bind, so the call does nothing.
        if(getListSearcher() == null) return;

        // Builds the child rows of the master id. Taps pass both the row position and the item id,
        // so the saved row can be refreshed and the next row located.
        getListSearcher().createChildList(getMasterId(), new ListAdapter.ItemListener() {
            @Override
            public void onItemClick(int position, long id) {
                openItem(position, id);
            }

            @Override
            public void onEmpty() {
                BaseListActivity.this.onSearchUpdated();
            }
        });
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();

        handler = new Handler();
        previewMode = MKValnevoApplication.getComponent().getPreferences().isLoadCounts();

        // The title is set from getTitleText after the base setup; subclasses' getTitleText
        // therefore runs before their own setupToolbar code.
        updateTitle(getTitleText());
    }
}
