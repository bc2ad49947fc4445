/*
 * Hosts a navigation graph inside one activity and uses a toolbar as its action bar. The launch
 * extras become the graph's start arguments. onCreate connects the NavHostFragment's controller to
 * the action bar with an empty top-level set, so up is offered on every destination and finishes
 * the activity from the start destination. It also shows an emulator dialog for each shared print
 * result and passes the activity-scoped ProgressViewModel's events to a LoadingObserver. Launch it
 * through start so the extras have the layout onCreate parses.
 */
package sk.belvifen.daldenor.architecture.framework.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.daldenor.Services;
import app.resources.ErrorCodes;
import sk.belvifen.valnevo.R;
import app.resources.ResourceIdsSecondary;
import app.resources.ViewIds;

import androidx.appcompat.app.AppCompatActivity;

import livedata.ProgressViewModel;

import java.util.HashSet;

import loading.LoadingObserver;

import viewmodel.ViewModelFactory;

import emulator.EmulatorPrintResultFragment;

import args.ActivityArgs;

public class DaldenorTestActivity extends AppCompatActivity {

    /**
     * Both stay null when the layout holds no NavHostFragment, which is why onSupportNavigateUp
     * checks them before use.
     */
    private AppBarConfiguration appBarConfiguration;
    private NavController navController;

    /**
     * Handle toolbar up button.
     *
     * Finish activity when user clicks on toolbar up button instead of invoking parent navigation.
     *
     * @return always true
     */
    private boolean finishOnNavigateUp() {
        // Registered as the fallback listener, so it runs only when NavigationUI has nothing to
        // pop, i.e. on the start destination.
        finish();
        return true;
    }

    private void showPrintResult(String result) {
        // When the emulator flag is off the result is dropped; each shown result adds a new dialog
        // fragment under the same tag.
        if (Services.factory.isEnabled()) {
            new EmulatorPrintResultFragment(result)
                    .show(getSupportFragmentManager(), "EmulatorPrintResultFragment");
        }
    }

    public static void start(Context context, ActivityArgs args) {
        // onCreate reads these extras back with ActivityArgs.fromBundle, so both sides must agree
        // on the bundle layout.
        Intent intent = new Intent(context, DaldenorTestActivity.class);
        Bundle params = args.toBundle();
        intent.putExtras(params);
        context.startActivity(intent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // When the back stack cannot be popped, navigateUp calls the fallback, which finishes the
        // activity; the super call is reached when no controller was set up or navigateUp reports
        // no navigation.
        if (navController != null && appBarConfiguration != null && NavigationUI.navigateUp(navController, appBarConfiguration)) {
            return true;
        }

        return super.onSupportNavigateUp();
    }

    public void updateNavigationBarColor() {
        // Change the navigation bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // getViewType is used here as a color resource id, and the window is updated only when
            // its current color differs.
            int color = ContextCompat.getColor(this, Services.factory.getViewType());
            if (getWindow().getNavigationBarColor() != color) {
                getWindow().setNavigationBarColor(color);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_daldenor_test);

        // set top bar as ActionBar
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);

        // get arguments passed to the activity
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            // Missing extras become an empty bundle so fromBundle always gets a non-null argument.
            extras = new Bundle();
        }
        ActivityArgs args = ActivityArgs.fromBundle(extras);

        Fragment hostFragment = getSupportFragmentManager().findFragmentById(ViewIds.navHostFragment);
        if (hostFragment instanceof NavHostFragment) {
            navController = ((NavHostFragment) hostFragment).getNavController();
            // The graph is set in code so that the activity's launch arguments reach the start
            // destination.
            navController.setGraph(ResourceIdsSecondary.thirdResId, args.toBundle());

            // With an empty top-level set no destination counts as top-level, so the up arrow
            // shows even on the start destination, where it leads to finishOnNavigateUp.
            appBarConfiguration = new AppBarConfiguration.Builder(new HashSet<>())
                    .setFallbackOnNavigateUpListener(this::finishOnNavigateUp).build();
            NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

        }

        // PRINTER
        LiveData<String> printResult = Services.factory.getTitle();
        // Drops observers this activity registered earlier, so this owner keeps a single
        // print-result observer.
        printResult.removeObservers(this);
        printResult.observe(this, text -> {
            showPrintResult(text);
        });

        ViewModelFactory factory = Services.newCache(this);
        // Activity-scoped, so fragments that fetch ProgressViewModel from the activity get this
        // same instance, and their status values reach this LoadingObserver.
        ProgressViewModel progressViewModel = new ViewModelProvider(this, factory)
                .get(ProgressViewModel.class);
        progressViewModel.getProgressEvents().observe(this, new LoadingObserver(getSupportFragmentManager(), ErrorCodes.errorTitle));

        // Applied once per creation; a later change of view type needs another call to this public
        // method.
        updateNavigationBarColor();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Super's return value is ignored; true makes the options menu displayable.
        super.onCreateOptionsMenu(menu);
        // return true so that the menu pop up is opened
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
