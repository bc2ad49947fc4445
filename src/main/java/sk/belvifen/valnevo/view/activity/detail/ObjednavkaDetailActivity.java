/*
 * Shows one locally stored order as a stack of cards and drives its lock, preview, save, close and
 * unlock round trips with the server. The fulfil card may first download tables. It then resolves
 * the item IDs, fetching them from the server when the order has no number and otherwise using the
 * order's own ID. Next it locks them with a startSale task, stores them as the order's reference
 * and opens the item list. Preview resolves the same IDs but opens the list without locking.
 * Close, save and unlock parse the reference back into IDs, send a stopSale task, empty the local
 * order and item stores and return to the main screen.
 */
package sk.belvifen.valnevo.view.activity.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.contact2.ActionConstraint;
import app.contact2.CompositeConstraint;
import app.contact2.Constraint;
import app.contact2.Counter;
import app.contact2.Flag;
import app.contact2.LabeledItem;
import app.contact2.NamedFlag;

import java.util.ArrayList;
import java.util.List;

import order.DateFormats;
import order.Order2;
import order.Partner;
import order.PartnerContact;

import app.valnevo.notify.ErrorHandler;

import app.prefs.AcsSettings;

import app.contact.repo.ObjectItemStore;
import app.contact.repo.OrderStore;

import service.BaseServiceException;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.view.activity.list.PolozkyObjListActivity;

import app.sync4.TableSyncManager;

import app.task.CoreAsyncTask;
import app.task.OrderIdsTask;
import app.task.OrderXmlSyncTask;

import app.ui.IntentLauncher;
import app.ui.SnackbarHelper;

import app.util.AndroidUtils;
import app.util.FormatUtils;
import app.util.LogUtils;

public class ObjednavkaDetailActivity extends EntityDetailActivity {

    /**
     * Child position of the fulfil card, -1 until createCards records it; each index field is read
     * by updateButtonVisibility to fill the view field declared after it.
     */
    private int vybavovatIndex = -1;

    private View vybavovatView;

    /**
     * Stays -1 when the close card is not added, so uzavrietView stays null and
     * updateButtonVisibility repeats its container lookup on every call.
     */
    private int uzavrietIndex = -1;

    private View uzavrietView;

    private int ulozitIndex = -1;

    private View ulozitView;

    private int odomknutIndex = -1;

    private View odomknutView;

    /**
     * Reloaded from OrderStore by computeTitle, createCards and onStart; updateButtonVisibility,
     * formatOrderSummary and onStartHook dereference it without a null check.
     */
    private Order2 order;

    /**
     * Built in createCards, so every task error callback depends on createCards having run before
     * it.
     */
    private ErrorHandler errorHandler;

    /**
     * Starts this screen for the stored order with the given ID, using the intent built by the
     * base class helper.
     */
    public static void launch(Context context, long orderId) {
        Intent intent = EntityDetailActivity.createIntent(context, orderId, ObjednavkaDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Fulfil card: locks the items on the server, after an optional table download, and opens them
     * for work.
     */
    private void onFulfillClick(View view) {
        beginFulfill(true);
    }

    /**
     * Preview card: resolves the same item IDs but opens the list in final-close mode without any
     * server lock.
     */
    private void onPreviewClick(View view) {
        beginFulfill(false);
    }

    /**
     * Asks for confirmation only when the finished item count differs from the processed count;
     * for example 10 processed with 8 finished shows the dialog, while 10 with 10 submits at once.
     * The order is read fresh from the store, not from the field.
     */
    private void onCloseClick(View view) {
        final Order2 order = OrderStore.findById(getItemId());
        if (order.countFinishedItems() != order.getProcessedItems()) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.obj_label_uzavriet_confirm)
                    .setMessage(R.string.obj_label_uzavriet_confirm_msg)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(R.string.obj_label_uzavriet, (dialog, which) -> submitOrder(order))
                    .show();
        } else {
            submitOrder(order);
        }
    }

    /**
     * The reference is the ID list that closeItems stored after a successful lock; it goes back
     * with both save and fulfil set, and a null order does nothing.
     */
    private void submitOrder(Order2 order) {
        if (order != null) {
            long[] itemIds = FormatUtils.parseLongArray(order.getReference());
            syncItems(itemIds, true, true);
        }
    }

    private void onSaveClick(View view) {
        saveOrder();
    }

    /**
     * Unlocking sends the items back with neither save nor fulfil set, so the user confirms it
     * first.
     */
    private void onUnlockClick(View view) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.obj_label_odomknut_confirm)
                .setMessage(R.string.obj_label_odomknut_confirm_msg)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.obj_label_odomknut, (dialog, which) -> unlockOrder())
                .show();
    }

    /**
     * Locks the given items with a startSale task. On success it writes the IDs into the order's
     * reference, replaces the whole order store with just this order and opens the item list for
     * editing; on failure the error dialog can retry with the same IDs.
     */
    private void closeItems(final long[] itemIds) {
        updateLoadingProgress(true, getString(R.string.obj_label_zamykam), 0, 0);

        OrderXmlSyncTask syncTask = OrderXmlSyncTask.startSale(
                MKValnevoApplication.getComponent().getPreferences().createConnectionConfig(),
                AndroidUtils.getAndroidId(this),
                itemIds
        );

        new CoreAsyncTask(syncTask) {
            @Override
            protected void onSuccess(Object object) {
                Order2 order = OrderStore.findById(getItemId());
                order.setReference(FormatUtils.longArrayToString(itemIds));

                // Deleting every order before saving leaves this order as the only one in the
                // store, which is what syncItems later reads back with findAll().get(0).
                OrderStore.deleteAll();
                OrderStore.save(order);

                openItemList(itemIds, false);
            }

            @Override
            protected void onError(BaseServiceException e) {
                hideLoading();
                errorHandler.showErrorDialog(ObjednavkaDetailActivity.this, e, "Chyba pri zamykaní objednávok", () -> retry(itemIds));
            }

            private void retry(final long[] itemIds) {
                closeItems(itemIds);
            }
        }.execute();
    }

    /**
     * Without an order number the IDs come from the server, matched by delivery date, firm and
     * store code; with one, only this order's own ID is used.
     */
    private void closeOrder(boolean andOpen) {
        if (!order.hasOrderNumber()) {
            closeOrderNow(getItemId(), andOpen);
        } else {
            closeOrShowItems(new long[]{getItemId()}, andOpen);
        }
    }

    /**
     * With andOpen set the items are locked before the list opens; without it the list opens at
     * once in final-close mode.
     */
    private void closeOrShowItems(long[] itemIds, boolean andOpen) {
        if (andOpen) {
            closeItems(itemIds);
        } else {
            openItemList(itemIds, true);
        }
    }

    /**
     * Hides any loading state before handing the IDs to the item list screen; finalClose is passed
     * through unchanged.
     */
    private void openItemList(long[] itemIds, boolean finalClose) {
        hideLoading();
        startActivity(PolozkyObjListActivity.createIntent(this, itemIds, finalClose));
    }

    private void closeOrderNow(final Long orderId, final boolean andOpen) {
        Order2 order = OrderStore.findById(orderId);

        // An order without a store sends a null store code.
        String storeCode = (order.getStore() == null) ? null : order.getStore().getCode2();

        OrderIdsTask syncTask = new OrderIdsTask(
                MKValnevoApplication.getComponent().getPreferences().createConnectionConfig(),
                AndroidUtils.getAndroidId(this),
                order.getDeliveryDate(),
                order.getFirmId(),
                storeCode
        );

        new CoreAsyncTask(syncTask) {
            @Override
            protected void onSuccess(Object object) {
                // A null result ends the flow here with no list opened.
                if (object == null)
                    return;

                // The task result is a list of boxed IDs, copied into a primitive array for the
                // rest of the flow; for example [101, 102] becomes {101, 102}.
                List<Long> orderIds = (List<Long>) object;
                long[] itemIds = new long[orderIds.size()];

                for (int i = 0; i < orderIds.size(); i++)
                    itemIds[i] = orderIds.get(i);

                closeOrShowItems(itemIds, andOpen);
            }

            @Override
            protected void onError(BaseServiceException e) {
                // Retry repeats the whole ID lookup with the same order and mode.
                errorHandler.showErrorDialog(ObjednavkaDetailActivity.this, e, "Chyba pri zamykaní objednávok", () -> retry(orderId, andOpen));
            }

            private void retry(final Long orderId, final boolean andOpen) {
                closeOrderNow(orderId, andOpen);
            }
        }.execute();
    }

    /**
     * Does nothing when no order was loaded. With close set, the loading indicator goes up before
     * syncDataAndClose; otherwise closeOrder(false) runs without one.
     */
    private void beginFulfill(boolean close) {
        if (order == null)
            return;

        if (close) {
            showLoading(getString(R.string.obj_label_stahujem_data), null, null);
            syncDataAndClose();
        } else {
            closeOrder(false);
        }
    }

    private void loadOrder() {
        order = OrderStore.findById(getItemId());
    }

    /**
     * Sends the referenced items back with save set and fulfil cleared, leaving the order
     * unfulfilled.
     */
    private void saveOrder() {
        Order2 order = OrderStore.findById(getItemId());

        if (order != null) {
            long[] itemIds = FormatUtils.parseLongArray(order.getReference());
            syncItems(itemIds, true, false);
        }
    }

    private void unlockOrder() {
        final Order2 order = OrderStore.findById(getItemId());

        if (order != null) {
            long[] itemIds = FormatUtils.parseLongArray(order.getReference());
            syncItems(itemIds, false, false);
        }
    }

    /**
     * Sends the IDs back with a stopSale task. Callers use three combinations: save and fulfil for
     * closing, save only for saving, and neither for unlocking. The flags also pick the progress
     * and result labels. Success empties the local stores and returns to the main screen, and
     * failure offers a retry with the same arguments.
     */
    private void syncItems(final long[] itemIds, final boolean saveItems, final boolean fulfillOrder) {
        OrderXmlSyncTask syncTask = OrderXmlSyncTask.stopSale(
                MKValnevoApplication.getComponent().getPreferences().createConnectionConfig(),
                AndroidUtils.getAndroidId(this),
                itemIds,
                saveItems,
                fulfillOrder
        );

        int progressLabelRes, actionLabelRes;

        // Any call without saveItems falls into the unlock labels, whatever fulfillOrder is.
        if (saveItems && fulfillOrder) {
            progressLabelRes = R.string.obj_label_vybavujem;
            actionLabelRes = R.string.obj_label_vybavovanie;
        } else if (saveItems) {
            progressLabelRes = R.string.obj_label_ukladam;
            actionLabelRes = R.string.obj_label_ulozenie;
        } else {
            progressLabelRes = R.string.obj_label_odomykam;
            actionLabelRes = R.string.obj_label_odomknutie;
        }

        showLoading(getString(progressLabelRes), null, null);

        new CoreAsyncTask(syncTask) {
            @Override
            protected void onSuccess(Object object) {

                // Reads the single order that closeItems left in the store and clears its
                // reference before both the order and item stores are emptied.
                Order2 order = (Order2) OrderStore.findAll().get(0);
                order.setReference(null);

                OrderStore.deleteAll();
                ObjectItemStore.deleteAll();

                updateButtonVisibility();

                hideLoading();

                new SnackbarHelper.SnackbarBuilder(ObjednavkaDetailActivity.this)
                        .setMessage(getString(actionLabelRes) + " úspešné.")
                        .setBackgroundType(3)
                        .show();

                // Every successful sync leaves this screen for the main one.
                IntentLauncher.openMain(ObjednavkaDetailActivity.this);
            }

            @Override
            protected void onError(BaseServiceException e) {
                hideLoading();
                errorHandler.showErrorDialog(ObjednavkaDetailActivity.this, e, getString(actionLabelRes) + " neúspešné", () -> retry(itemIds, saveItems, fulfillOrder));
            }

            private void retry(final long[] itemIds, final boolean saveItems, final boolean fulfillOrder) {
                syncItems(itemIds, saveItems, fulfillOrder);
            }
        }.execute();
    }

    /**
     * Refreshes the default tables first only when both the catalog and the address book are
     * enabled. Whether the download succeeds or fails, closeOrder(true) follows, so a failed
     * refresh never blocks locking.
     */
    private void syncDataAndClose() {

        AcsSettings acsSettings = MKValnevoApplication.getComponent().getAcsSettings();

        if (acsSettings.isCatalogEnabled() && acsSettings.isAddressBookEnabled()) {
            updateLoadingProgress(true, getString(R.string.obj_label_updating), 0, 0);

            final List<Counter> syncTables = TableSyncManager.defaultTables();
            new TableSyncManager(this).downloadTables(true, syncTables, new TableSyncManager.ResultListener() {
                @Override
                public void onError(BaseServiceException e) {
                    hideLoading();
                    closeOrder(true);
                }

                @Override
                public void onSuccess(int numItems) {
                    hideLoading();
                    closeOrder(true);
                }
            });
        } else {
            closeOrder(true);
        }
    }

    /**
     * Shows the fulfil card while the order has no reference, and the close, save and unlock cards
     * once it has one. A card whose index stayed -1 is never fetched and is skipped.
     */
    private void updateButtonVisibility() {
        // Card views are resolved lazily by the positions recorded in createCards().
        if (uzavrietView == null || ulozitView == null || odomknutView == null) {
            final ViewGroup container = getCardsContainer();

            if (vybavovatIndex >= 0) {
                vybavovatView = container.getChildAt(vybavovatIndex);
            }

            if (uzavrietIndex >= 0) {
                uzavrietView = container.getChildAt(uzavrietIndex);
            }

            if (ulozitIndex >= 0) {
                ulozitView = container.getChildAt(ulozitIndex);
            }

            if (odomknutIndex >= 0) {
                odomknutView = container.getChildAt(odomknutIndex);
            }
        }

        // In this class only closeItems sets a reference, after a successful lock.
        final boolean isClosed = order.hasReference();

        if (vybavovatView != null) {
            vybavovatView.setVisibility(isClosed ? View.GONE : View.VISIBLE);
        }

        if (uzavrietView != null) {
            uzavrietView.setVisibility(isClosed ? View.VISIBLE : View.GONE);
        }

        if (ulozitView != null) {
            ulozitView.setVisibility(isClosed ? View.VISIBLE : View.GONE);
        }

        if (odomknutView != null) {
            odomknutView.setVisibility(isClosed ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Gives the processed count followed by the finished count in brackets; with 12 processed and
     * 9 finished it reads 12 (9), provided formatInt prints plain digits.
     */
    private String formatOrderSummary() {
        int processed = order.getProcessedItems();
        int closed = order.countFinishedItems();

        return FormatUtils.formatInt(processed) + " (" + FormatUtils.formatInt(closed) + ")";
    }

    @Override
    protected String computeTitle() {
        // A missing order finishes the screen but still returns a fallback title, so the caller
        // always gets a string.
        loadOrder();

        if (order == null) {
            LogUtils.logWarning(
                    "ObjednavkaDetailActivity",
                    "Item not found in local database. Item ID: " + getItemId()
            );

            finish();

            return getString(R.string.detail_title_objednavky);
        }

        // Orders without a number are titled by firm name, or by the generic title when there is
        // no firm.
        if (!order.hasOrderNumber())
            return order.getFirm() != null ? order.getFirm().getFullName() : getString(R.string.detail_title_objednavky);

        return order.getOrderNumber();
    }

    /**
     * Builds the cards in a fixed order: the fulfil and preview actions, the order card, and the
     * orderer card when a firm is set. The memo card follows when a memo exists, then the close
     * card when the setting allows it, then save and unlock. Each action position is recorded for
     * updateButtonVisibility. With firm, memo and close card all present, close, save and unlock
     * sit at 5, 6 and 7; with none of those three, save and unlock sit at 3 and 4.
     */
    @Override
    protected List<Constraint> createCards() {
        // Created before the possible early return, so the task callbacks always find a handler.
        errorHandler = new ErrorHandler(this);

        final List<Constraint> constraints = new ArrayList<>(4);

        loadOrder();

        if (order == null) {
            LogUtils.logWarning(
                    "ObjednavkaDetailActivity",
                    "Item not found in local database. Item ID: " + getItemId()
            );

            // A missing order finishes the screen and yields no cards.
            finish();

            return constraints;
        }

        constraints.add(new ActionConstraint(
                R.string.obj_label_vybavovat, R.color.color_primary,
                view -> onFulfillClick(view)
        ));

        constraints.add(new ActionConstraint(
                R.string.obj_label_nahlad, R.color.color_secondary,
                view -> onPreviewClick(view)
        ));

        // Records the position of the fulfil card, the first of the two action cards.
        vybavovatIndex = constraints.size() - 2;

        {
            final List<Flag> orderFlags = new ArrayList<>(3);

            {
                final String value = order.getOrderNumber();
                final boolean isEmpty = order.getOrderNumber() == null || order.getOrderNumber().isEmpty();
                orderFlags.add(new LabeledItem(R.string.obj_label_x_doklad, value, isEmpty));
            }
            {
                final String value = order.getNotes();
                final boolean isEmpty = order.getNotes() == null || order.getNotes().isEmpty();
                orderFlags.add(new LabeledItem(R.string.obj_label_poznamka, value, isEmpty));
            }
            {
                final String value = order.getDeliveryDate() == null ? null : DateFormats.defaultFormat.format(order.getDeliveryDate());
                final boolean isEmpty = order.getDeliveryDate() == null;
                orderFlags.add(new LabeledItem(R.string.obj_label_datum_dodania, value, isEmpty));
            }
            {
                // The summary row is never marked empty, and onStartHook later rewrites its text
                // in place.
                final String value = formatOrderSummary();
                orderFlags.add(new LabeledItem(R.string.obj_label_pol_vybavit, value, false));
            }

            constraints.add(new CompositeConstraint(R.string.obj_label_obj, orderFlags));
        }

        final Partner partner = order.getFirm();
        final PartnerContact store = order.getStore();

        // The orderer card needs a firm; its store row additionally needs a store.
        if (partner != null) {
            final List<Flag> flags = new ArrayList<>(3);

            {
                final String value = partner.getFullName();
                final boolean isEmpty = partner.getFullName() == null || partner.getFullName().isEmpty();
                flags.add(new LabeledItem(R.string.obj_label_firma, value, isEmpty));
            }

            if (store != null) {
                final String value;
                {
                    final String code = store.getCode2();
                    // Joins code and name; for example code P01 with name Centrum gives P01 -
                    // Centrum, while a null or empty code leaves just the name.
                    final StringBuilder sb = new StringBuilder(code == null ? "" : code);

                    if (sb.length() != 0)
                        sb.append(" - ");

                    sb.append(store.getFullName());

                    value = sb.toString();
                }

                // The row counts as empty only when both code and name are empty.
                final boolean isEmpty =
                        TextUtils.isEmpty(store.getCode2()) && TextUtils.isEmpty(store.getFullName());

                flags.add(new LabeledItem(R.string.obj_label_prevadzka, value, isEmpty));
            }

            {
                final String value = order.getCustomerName();
                final boolean isEmpty = order.getCustomerName() == null || order.getCustomerName().isEmpty();
                flags.add(new LabeledItem(R.string.obj_label_linka, value, isEmpty));
            }

            constraints.add(new CompositeConstraint(R.string.obj_label_objednavatel, flags));
        }

        // The memo card appears only for a non-empty memo, as a single row.
        if (!TextUtils.isEmpty(order.getMemo())) {
            final List<Flag> flags = new ArrayList<>(1);

            {
                final String value = order.getMemo();
                flags.add(new NamedFlag(value, false));
            }

            constraints.add(new CompositeConstraint(R.string.obj_label_poznamka, flags));
        }

        // The close card exists only when order fulfilment issue is enabled in the settings;
        // otherwise uzavrietIndex stays -1.
        if (MKValnevoApplication.getComponent().getAcsSettings().isOrderFulfillmentIssueEnabled()) {

            constraints.add(new ActionConstraint(
                    R.string.obj_label_uzavriet, R.color.green_alpha,
                    view -> onCloseClick(view)
            ));

            uzavrietIndex = constraints.size() - 1;
        }

        constraints.add(new ActionConstraint(
                R.string.obj_label_ulozit, R.color.yellow_alpha,
                view -> onSaveClick(view)
        ));

        ulozitIndex = constraints.size() - 1;

        constraints.add(new ActionConstraint(
                R.string.obj_label_odomknut, R.color.red_alpha,
                view -> onUnlockClick(view)
        ));

        odomknutIndex = constraints.size() - 1;

        return constraints;
    }

    /**
     * Reloads the order every time the screen becomes visible, so card visibility follows the
     * current reference, for instance after returning from the item list.
     */
    @Override
    protected void onStart() {
        super.onStart();

        loadOrder();

        updateButtonVisibility();
    }

    @Override
    public void onStartHook() {
        super.onStartHook();

        // The loaded order's items are cleared before the summary is recomputed from that same
        // object.
        order.clearItems();

        // Card 2, row 3 is the summary: the fourth row of the order card,
        // which sits at index 2 after the two action cards.
        final TextView view = getValueView(2, 3);

        if (view != null) {
            view.setText(formatOrderSummary());
        }
    }
}
