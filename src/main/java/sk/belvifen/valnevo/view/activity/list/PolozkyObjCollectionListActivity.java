/*
 * Lists the sub-items of one collection item. When leaving, it folds their prepared counts back
 * into the collection's own prepared count and finished flag. Each sub-item's prepared count is
 * converted to collection units through the ratio of ordered counts, and the smallest converted
 * value decides the outcome. If that value falls short of the collection's ordered count but not
 * every value is zero, the user chooses between zeroing all items and cancelling. A proportional
 * partial option is added only when every item converts to the same amount of at least 1.
 * collection is set in getTitleText and again in setupToolbar.
 */
package sk.belvifen.valnevo.view.activity.list;

import app.contact.repo.ObjectItemStore;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import java.util.HashSet;
import java.util.Set;

import order.PreparationItem;

import sk.belvifen.valnevo.R;

public class PolozkyObjCollectionListActivity extends BaseListActivity {

    private PreparationItem collection;

    /**
     * Converts a sub-item quantity into collection units: the quantity divided by the item's
     * ordered count per collection unit. For example, collection ordered 2, item ordered 6 and
     * prepared 3 give coeff 3 and a result of 1.
     */
    private double scaleToCollection(PreparationItem item, double qty) {
        double collectionCount = collection.getOrderedCount();
        double total = item.getOrderedCount();
        double coeff = total / collectionCount;
        return qty / coeff;
    }

    public static Intent createIntent(Context context, Long collectionId, boolean thisDayOnly) {
        return BaseListActivity.createIntent(context, collectionId, thisDayOnly, PolozkyObjCollectionListActivity.class);
    }

    @Override
    protected String getTitleText() {
        // Looks the collection up here too, because the base setupToolbar calls this before
        // setupToolbar below assigns the field.
        collection = ObjectItemStore.findById(getMasterId());
        if(collection != null) {
            return getString(R.string.obj_label_collection_name, collection.getName());
        } else {
            return getString(R.string.obj_label_collection);
        }
    }


    @Override
    protected void onItemSaved(int position) {
        // Leaves on its own once every sub-item is finished and its prepared count equals its
        // ordered count. A single open or differing item keeps the screen open. Leaving goes
        // through onBackPressed, so the summary below still runs.
        for(PreparationItem pi: collection.getSubItems()) {
            if(!pi.isFinished() || pi.getOrderedCount() != pi.getPreparedCount()) {
                return;
            }
        }
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        // min starts at the collection's ordered count and drops only when some item converts to
        // less. The set collects the distinct converted amounts.
        double initCount = collection.getOrderedCount();
        double min = initCount;
        Set<Double> collectionQty = new HashSet<>();
        boolean isAllZero = true;
        boolean allFinished = true;
        for(PreparationItem pi: collection.getSubItems()) {
            double prepared = pi.getPreparedCount();
            double submittedQty = scaleToCollection(pi, prepared);
            collectionQty.add(submittedQty);
            min = Math.min(min, submittedQty);
            isAllZero &= submittedQty == 0;

            allFinished &= pi.isFinished() && pi.getOrderedCount() == pi.getPreparedCount();
        }

        // When every item converts to 0 and is also complete, the collection is marked finished
        // with 0.
        if(isAllZero && allFinished) {
            updateItem(collection, true, 0);
        } else if(min != initCount && !isAllZero) {
            // Kolekcia nie je vybavena cela, opytam sa co s nou
            final double partialQty = min;

            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        // Cancel keeps the screen open with nothing changed.
                        case DialogInterface.BUTTON_NEUTRAL:
                            dialog.dismiss();
                            break;
                        // Partial sets each item to its share of the common amount and gives the
                        // collection that amount. The screen then closes through the base back
                        // handling, which skips this summary.
                        case DialogInterface.BUTTON_NEGATIVE:
                            // Polozkam nastavim pomerne ciastocne mnozstvo a skoncim
                            setAllItemsAmount(partialQty);
                            updateItem(collection, true, partialQty);
                            PolozkyObjCollectionListActivity.super.onBackPressed();
                            break;
                        // Zeroing marks all items and the collection unfinished and stays on the
                        // screen.
                        case DialogInterface.BUTTON_POSITIVE:
                            // Vsetkym polozkam nastavim prijate na 0
                            setAllItemsAmount(0);
                            // Kolekciu oznacim ako nedokoncenu
                            updateItem(collection, false, 0);
                            break;
                    }
                }
            };

            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle(R.string.obj_label_error_collenction_not_finished_title)
                    .setPositiveButton(R.string.obj_label_put_zeros, listener)
                    .setNeutralButton(android.R.string.cancel, listener);


            // Partial is offered only when min is at least 1 and every item converts to the same
            // amount. For a collection ordered 4, items converting to 2 and 2 allow partial 2;
            // items converting to 2 and 3 do not.
            if(min >= 1f && collectionQty.size() == 1) {
                builder.setNegativeButton(R.string.obj_label_partial, listener)
                        .setMessage(R.string.obj_label_error_collenction_not_finished_msg_partial);
            } else {
                builder.setMessage(R.string.obj_label_error_collenction_not_finished_msg);
            }

            builder.show();

            return;

        } else {
            // Reached when min equals the ordered count or every value is 0. Items and the
            // collection get min and are marked finished only when it is non-zero.
            setAllItemsAmount(min);
            updateItem(collection, min != 0d, min);
        }

        super.onBackPressed();
    }

    /**
     * Sets each item to its proportional share of min in its own units, the inverse of
     * scaleToCollection. For example, min 2 with an item ordered 6 in a collection ordered 2 gives
     * 6. Any non-zero min marks the items finished.
     */
    private void setAllItemsAmount(double min) {

        boolean finished = min != 0;

        for(PreparationItem pi: collection.getSubItems()) {
            double pomer = pi.getOrderedCount() / collection.getOrderedCount();
            double newAmount = min * pomer;

            updateItem(pi, finished, newAmount);
        }
    }

    /**
     * Calls pi.update only when the count or the finished flag actually changes, so unchanged
     * items are not updated.
     */
    private void updateItem(PreparationItem pi, boolean finished, double newAmount) {
        boolean update = false;
        if(pi.getPreparedCount() != newAmount) {
            pi.setPreparedCount(newAmount);
            update = true;
        }
        if(pi.isFinished() != finished) {
            pi.setFinished(finished);
            update = true;
        }
        if(update) {
            pi.update();
        }
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();

        // Loaded after the base setup; a missing collection finishes the screen.
        collection = ObjectItemStore.findById(getMasterId());

        if(collection == null) {
            // kolekcia neexistuje, nie je co zobrazit
            finish();
        }
        setupAdapter();
    }
}
