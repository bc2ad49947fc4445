/*
 * Screen shown while an order is locked, offering two actions: continue to the first stored
 * order's detail, or unlock it on the server. Unlocking parses the first order's reference into
 * ids, runs a stop-sale sync task through CoreAsyncTask, and on success empties the order and
 * order item stores and pops this fragment. On failure it shows an error dialog whose retry action
 * runs the unlock again. onResume pops the screen when OrderStore reports no priority order; views
 * are bound in onCreateView and released in onDestroyView.
 */
package sk.belvifen.valnevo.view.fragment;

import app.contact.repo.ObjectItemStore;
import app.contact.repo.OrderStore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util.AndroidUtils;
import app.util.FormatUtils;

import app.task.CoreAsyncTask;
import app.task.OrderXmlSyncTask;

import app.valnevo.notify.ErrorHandler;
import app.ui.SnackbarHelper;

import form.fragment.LifecycleFragment;

import service.BaseServiceException;

import java.util.List;

import order.Order2;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.view.activity.detail.ObjednavkaDetailActivity;

public class ObjednavkaWarningFragment extends LifecycleFragment {

    @BindView(R.id.txt_warning)
    TextView txtWarning;

    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.btn_unlock)
    Button btnUnlock;

    /**
     * Handle from ButterKnife.bind in onCreateView; unbindViews releases it and sets it to null,
     * so a second call does nothing.
     */
    private Unbinder unbinder;

    /**
     * Opens the order detail (skips the warning)
     */
    private void openOrderDetail() {

        final FragmentActivity activity = getActivity();
        final List<Order2> orders = OrderStore.findAll();

        // With no stored order there is nothing to open, so the screen is popped instead;
        // otherwise the first order returned by findAll is opened.
        if (orders.size() <= 0) {
            closeScreen();

        } else {
            ObjednavkaDetailActivity.launch(activity, orders.get(0).getId());
        }
    }

    /**
     * Shared handler for both buttons, chosen by view id; any other id is ignored.
     */
    private void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.btn_unlock:
                unlockOrder();
                break;
            case R.id.btn_continue:
                openOrderDetail();
                break;
        }
    }

    private void closeScreen() {
        backPressHelper.popBackStack();
    }

    private void bindListeners() {

        final View.OnClickListener onClickListener = view -> onButtonClick(view);
        btnContinue.setOnClickListener(onClickListener);
        btnUnlock.setOnClickListener(onClickListener);
    }

    private void unlockOrder() {

        final FragmentActivity activity = getActivity();

        // A detached fragment has no activity to supply the device id or show progress, so the
        // unlock is skipped.
        if (activity == null) {
            return;
        }

        // Progress is shown first, so each exit below (empty store, success, error) hides it
        // again.
        showProgress(getString(R.string.obj_label_odomykam), null, null);

        // try to unlock
        final List<Order2> locked = OrderStore.findAll();

        // No order is left to unlock: hide the progress and leave the screen without a server
        // call.
        if (locked.size() <= 0) {
            hideProgress();
            closeScreen();
            return;
        }

        // The reference string of the first order is parsed by FormatUtils into the ids passed to
        // the stop-sale task.
        final long[] ids = FormatUtils.parseLongArray(locked.get(0).getReference());
        final OrderXmlSyncTask task = OrderXmlSyncTask.stopSale(MKValnevoApplication.getComponent().getPreferences().createConnectionConfig(), AndroidUtils.getAndroidId(activity), ids, false, false);
        new CoreAsyncTask(task) {
            @Override
            protected void onSuccess(Object response) {
                // clear locked orders
                final List<Order2> locked = OrderStore.findAll();
                // The first order's reference is cleared before both stores are emptied; findAll
                // is read again here rather than reusing the list read before the task started.
                if (locked.size() > 0) {
                    locked.get(0).setReference(null);
                }
                OrderStore.deleteAll();

                // clear locked order items
                ObjectItemStore.deleteAll();

                final FragmentActivity activity = getActivity();

                // The activity captured just above is used for the snackbar after this fragment
                // has been popped.
                closeFragment(ObjednavkaWarningFragment.this);
                hideProgress();

                new SnackbarHelper.SnackbarBuilder(activity)
                        .setMessage("Objednávka odomknutá")
                        .setBackgroundType(3)
                        .show();
            }

            @Override
            protected void onError(BaseServiceException ex) {

                final FragmentActivity activity = getActivity();

                hideProgress();
                // The retry runnable calls unlockOrder on this same fragment, restarting the whole
                // flow with the progress display and the store lookup.
                new ErrorHandler(activity).showErrorDialog(activity, ex, "Chyba pri odomykaní objednávky", new Runnable() {
                    @Override
                    public void run() {
                        retryUnlock(ObjednavkaWarningFragment.this);
                    }
                });
            }
        }.execute();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_objednavka_locked, container, false);
        // Binding fills txtWarning and both buttons, so it has to come before they are used below.
        unbinder = ButterKnife.bind(this, view);

        txtWarning.setText(R.string.obj_label_lock_warning);
        bindListeners();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Views are unbound before the framework tears down the view hierarchy, so the fragment
        // keeps no references to the old views.
        unbindViews();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so coming back to this screen after the priority order is gone
        // closes it.
        if (!OrderStore.hasPriorityOrder()) {
            closeScreen();
        }
    }

    protected void unbindViews() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Routes to unlockOrder; the error dialog's retry action calls it.
     */
    static void retryUnlock(ObjednavkaWarningFragment fragment) {
        fragment.unlockOrder();
    }

    static void closeFragment(ObjednavkaWarningFragment fragment) {
        fragment.closeScreen();
    }
}
