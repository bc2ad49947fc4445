/*
 * Shows preparation items for the order ids passed in the intent. It fetches them from the server
 * unless the local store already holds items only from those orders. startLoad decides: with
 * stored items and a priority order, it checks each stored item's order id against ids parsed from
 * the first order's reference and reuses local data if all match. Otherwise loadItems shows
 * progress, calls the sync manager with the ids, and builds the list on success or offers a retry
 * on failure.
 */
package sk.belvifen.valnevo.view.activity.list;

import app.contact.repo.ObjectItemStore;
import app.contact.repo.OrderStore;

import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import sk.belvifen.valnevo.R;

import app.valnevo.notify.ErrorHandler;
import app.sync4.TableSyncManager;
import app.util.FormatUtils;

import service.BaseServiceException;

import order.Order2;
import order.PreparationItem;

public class PolozkyObjListActivity extends BaseListActivity {

    private void loadItems() {
        showLoading(getString(R.string.obj_label_stahujem_data), null, null);

        // The ids come from the OBJ_IDS extra set by createIntent.
        long[] ids = getIntent().getLongArrayExtra("OBJ_IDS");
        final TableSyncManager syncManager = new TableSyncManager(this);
        syncManager.deleteItems(
                ids,
                new TableSyncManager.ResultListener() {
                    @Override
                    public void onError(BaseServiceException exc) {
                        PolozkyObjListActivity.this.hideLoading();

                        new ErrorHandler(PolozkyObjListActivity.this)
                                .showErrorDialog(
                                        PolozkyObjListActivity.this,
                                        exc,
                                        "Chyba pri získavaní dát položiek",
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                loadItems();
                                            }
                                        });
                    }

                    @Override
                    public void onSuccess(int synced) {
                        // On this path the list is built only once the sync succeeds.
                        PolozkyObjListActivity.this.setupAdapter();
                        PolozkyObjListActivity.this.hideLoading();
                    }
                }
        );
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.detail_title_polozkyObj);
    }

    public static Intent createIntent(Context context, long[] objectIds, boolean preview) {
        Intent intent = BaseListActivity.createIntent(context, null, preview, PolozkyObjListActivity.class);
        intent.putExtra("OBJ_IDS", objectIds);
        return intent;
    }

    @Override
    protected void onItemSaved(int position) {
        // Don't need to do any thing
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();

        startLoad();
    }

    private void startLoad() {
        boolean loadData = true;

        // Local data is considered only when items exist and a priority order is present;
        // otherwise the fetch runs.
        if (ObjectItemStore.countAll() != 0 && OrderStore.hasPriorityOrder()) {
            List<Order2> orders = OrderStore.findAll();

            // The first stored order's reference is parsed as long ids and boxed so it can be
            // matched against item order ids.
            Long[] ids = FormatUtils.boxLongs(FormatUtils.parseLongArray(orders.get(0).getReference()));

            loadData = false;
            for (PreparationItem item: ObjectItemStore.findAll()) {
                // Any stored item whose order id is missing from that list forces a fresh fetch.
                // For example, ids [5, 7] with items from orders 5 and 9 fetch again.
                if(Arrays.asList(ids).contains(item.getOrderId())) continue;

                loadData = true;
            }
        }

        if (loadData) {
            loadItems();
        } else {
            setupAdapter();
        }

    }
}
