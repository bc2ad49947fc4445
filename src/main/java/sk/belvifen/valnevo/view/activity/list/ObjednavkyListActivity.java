/*
 * Fetches orders from the server using the filter passed in the intent, then shows them as a
 * sectioned list whose taps open an order's detail. loadData is the single entry point:
 * setupToolbar calls it once, the refresh action calls it again, and so does the error dialog's
 * retry. It does nothing while OrderStore reports a priority order, and onStart closes the screen
 * in that case. A rotating refresh icon in the toolbar signals loading. spinnerAnimator and
 * refreshView are built by setupRefreshAction and dropped in releaseViews.
 */
package sk.belvifen.valnevo.view.activity.list;

import app.contact.repo.OrderStore;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.Date;

import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.view.activity.detail.ObjednavkaDetailActivity;
import sk.belvifen.valnevo.view.adapter.list.ListAdapter;

import app.valnevo.notify.ErrorHandler;
import app.sync4.TableSyncManager;
import app.util.RotationAnimator;

import service.BaseServiceException;

import ui.detail.DetailListActivity2;

public class ObjednavkyListActivity extends DetailListActivity2 {

    /**
     * Rotation of the refresh action view. It is null until the menu is built and again after
     * releaseViews, so every use is null-checked.
     */
    private Animator spinnerAnimator;
    /**
     * Lets the spinner start on its own only the first time the refresh view is built, to match
     * the load already started by setupToolbar. Later menu rebuilds leave it stopped.
     */
    private boolean firstRun = true;

    private void loadData() {

        // With a priority order present, nothing is loaded and neither the spinner nor the
        // progress is shown.
        if(OrderStore.hasPriorityOrder()) return;

        // Spustim animaciu refresh button
        if(spinnerAnimator != null) {
            spinnerAnimator.start();
        }

        TableSyncManager.ResultListener resultListener = new TableSyncManager.ResultListener() {
            @Override
            public void onError(BaseServiceException e) {
                // Progress is hidden before the error dialog, whose retry action runs loadData
                // again with the same intent filter.
                ObjednavkyListActivity.this.hideLoading();

                if(spinnerAnimator != null) {
                    spinnerAnimator.end();
                }

                ErrorHandler handler = new ErrorHandler(ObjednavkyListActivity.this);

                handler.showErrorDialog(
                        ObjednavkyListActivity.this,
                        e,
                        "Chyba pri získavaní dát.",
                        new Runnable() {
                            @Override
                            public void run() {
                                loadData();
                            }
                        }
                );
            }

            @Override
            public void onSuccess(int count) {
                ObjednavkyListActivity.this.hideLoading();

                // If the searcher is no longer available when the result arrives, the list is not
                // built.
                if(ObjednavkyListActivity.this.getListSearcher() == null) return;

                // The section list is built on every successful sync, not only on the first one.
                ObjednavkyListActivity.this.getListSearcher().createSectionList(new ListAdapter.ItemListener() {
                    @Override
                    public void onItemClick(int position, long id) {
                        ObjednavkyListActivity.this.openDetail(id);
                    }

                    @Override
                    public void onEmpty() {
                        ObjednavkyListActivity.this.onSearchUpdated();
                    }
                });

                if(spinnerAnimator != null) {
                    spinnerAnimator.end();
                }
            }
        };

        // The filter values are read from the intent on each call. Missing extras fall back to
        // false, 0, null and the char 0.
        boolean basedOnFirma = getIntent().getBooleanExtra("basedOnFirma", false);
        Long adresarId = getAdresarId();
        String kodPrevadzky = getKodPrevadzky();
        Date termin = getTermin();
        String linka = getLinka();
        char vybavitelnost = getVybavitelnost();


        showLoading(getString(R.string.obj_label_stahujem_data), null, null);
        // The progress is shown first; submitDocument takes the filter and reports back through
        // resultListener, which hides the progress on both outcomes.
        new TableSyncManager(this).submitDocument(basedOnFirma, termin, adresarId, kodPrevadzky, linka, vybavitelnost, resultListener);
    }

    private long getAdresarId() {
        return getIntent().getLongExtra("adresarId", 0L);
    }

    private String getKodPrevadzky() {
        return getIntent().getStringExtra("kodPrevadzky");
    }

    private String getLinka() {
        return getIntent().getStringExtra("linka");
    }

    private Date getTermin() {
        long termin = getIntent().getLongExtra("termin", 0L);
        // A stored 0 means no date, so it yields null rather than the epoch.
        return termin != 0l ? new Date(termin) : null;
    }

    /**
     * Master id and search input are both null; the list depends only on the filter extras set
     * below.
     */
    public static Intent createIntent(Context context, boolean basedOnFirma, Long adresarId, String kodPrevadzky, long termin, String linka, char vybavitelnost) {
        Intent intent = DetailListActivity2.createIntent(context, null, null, ObjednavkyListActivity.class);
        intent.putExtra("basedOnFirma", basedOnFirma);
        intent.putExtra("adresarId", adresarId);
        intent.putExtra("kodPrevadzky", kodPrevadzky);
        intent.putExtra("termin", termin);
        intent.putExtra("linka", linka);
        intent.putExtra("vybavitelnost", vybavitelnost);
        return intent;
    }

    private char getVybavitelnost() {
        // Falls back to the char 0 when the extra is not given.
        return getIntent().getCharExtra("vybavitelnost", (char) 0);
    }

    private void openDetail(long orderId) {
        ObjednavkaDetailActivity.launch(this, orderId);
    }


    @Override
    protected String getTitleText() {
        return getString(R.string.detail_title_objednavky);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Obrazok rotacie
        getMenuInflater().inflate(R.menu.refresh, menu);
        // Builds the custom refresh view before the base menu setup runs.
        setupRefreshAction(menu);
        return super.onCreateOptionsMenu(menu);
    }

    private View refreshView;
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Refresh reloads with the same intent filter and consumes the event.
            case R.id.action_refresh:
                loadData();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The screen closes each time it starts while a priority order exists, the same condition
        // that makes loadData do nothing.
        if(OrderStore.hasPriorityOrder()) {
            finish();
        }
    }

    protected void setupRefreshAction(Menu menu) {
        final MenuItem refreshItem = menu.findItem(R.id.action_refresh);
        // A custom action view replaces the plain icon so it can be rotated. Its clicks are routed
        // to onOptionsItemSelected with the menu item, taking the same path as a normal menu tap.
        refreshItem.setActionView(R.layout.refresh_action_view);
        refreshView = refreshItem.getActionView();

        refreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ObjednavkyListActivity.this.onOptionsItemSelected(refreshItem);
            }
        });

        // Creates the animator only when none exists. releaseViews nulls it, so a rebuilt menu
        // gets an animator bound to its new view.
        if(spinnerAnimator == null) {
            spinnerAnimator = RotationAnimator.createRotation(refreshView);
            if(firstRun) {
                spinnerAnimator.start();
                firstRun = false;
            }
        }
    }

    @Override
    protected void releaseViews() {
        super.releaseViews();

        // Clearing these lets the next setupRefreshAction bind a new animator to the new action
        // view.
        spinnerAnimator = null;
        refreshView = null;
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();

        // Loading starts as part of toolbar setup.
        loadData();
    }


}
