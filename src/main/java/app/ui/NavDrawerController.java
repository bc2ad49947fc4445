/*
 * Drives the navigation drawer. setup wires the toggle, the menu and the header widgets;
 * updateViews fills those widgets from the application component; menu picks and database changes
 * are reported through the callback. setup must run before the other instance methods, since it
 * creates the toggle and finds the views they use. updateViews must run before any spinner pick,
 * because it fills the code array the spinner listener indexes. The static methods translate
 * between menu item ids and numeric screen types.
 */
package app.ui;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.Map;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.view.activity.LoginActivity;

public class NavDrawerController implements NavigationView.OnNavigationItemSelectedListener {
    private Activity activity;
    private SwitchCompat onlineModeSwitch;
    private DrawerLayout drawerLayout;
    private Spinner databaseSpinner;
    /**
     * Kept in the same order as the spinner's adapter entries, so a spinner position indexes
     * straight into it.
     */
    private String[] databaseCodes;
    private NavDrawerToggle drawerToggle;
    private NavigationView navigationView;
    private TextView userLabel;
    private NavDrawerCallback callback;

    public interface NavDrawerCallback {
        void onDatabaseSelected(String str);

        void onMenuSelected(int i);
    }

    public NavDrawerController(Activity activity, DrawerLayout drawerLayout, NavDrawerCallback callback) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.callback = callback;
    }

    private void setupDatabaseSpinner() {
        this.databaseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override // android.widget.AdapterView.OnItemSelectedListener
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Compares against the active database name, so re-selecting the current one
                // reports no change.
                String code = MKValnevoApplication.getComponent().getActiveName();
                if (!NavDrawerController.this.databaseCodes[position].equals(code)) {
                    NavDrawerController.this.callback.onDatabaseSelected(NavDrawerController.this.databaseCodes[position]);
                }
            }

            @Override // android.widget.AdapterView.OnItemSelectedListener
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void setupOnlineModeSwitch() {
        this.onlineModeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the switch state as the server locality preference at once. No callback
                // is made.
                MKValnevoApplication.getComponent().getPreferences().setServerLocality(isChecked);
            }
        });
    }

    private void setupLogoutButton() {
        this.userLabel.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // Ends the session before starting the relogin screen, then finishes this
                // activity.
                MKValnevoApplication.getSessionManager().logout();
                LoginActivity.startRelogin(NavDrawerController.this.activity);
                NavDrawerController.this.activity.finish();
            }
        });
    }

    /**
     * Any id not listed maps to type 6. Example: nav_saldo gives 5, and typeToMenuId(5) gives
     * nav_saldo back.
     */
    public static int menuIdToType(int menuId) {
        switch (menuId) {
            case R.id.nav_adresar:
                return 4;
            case R.id.nav_cennik:
                return 2;
            case R.id.nav_valnevo:
                return 1;
            case R.id.nav_rozvoz:
                return 7;
            case R.id.nav_saldo:
                return 5;
            case R.id.nav_vybavovanie:
                return 8;
            default:
                return 6;
        }
    }

    /**
     * Types 3 and 6 and any unknown type map to nav_data, so type 3 does not round-trip: 3 gives
     * nav_data, which menuIdToType turns into 6.
     */
    public static int typeToMenuId(int type) {
        switch (type) {
            case 1:
                return R.id.nav_valnevo;
            case 2:
                return R.id.nav_cennik;
            case 3:
            case 6:
                return R.id.nav_data;
            case 4:
                return R.id.nav_adresar;
            case 5:
                return R.id.nav_saldo;
            case 7:
                return R.id.nav_rozvoz;
            case 8:
                return R.id.nav_vybavovanie;
            default:
                return R.id.nav_data;
        }
    }

    public void closeDrawer() {
        this.drawerLayout.closeDrawer(GravityCompat.START);
    }

    public boolean isDrawerOpen() {
        return this.drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    /**
     * Turns off the drawer indicator and sends toolbar navigation clicks to the activity's back
     * handling. unlockDrawer restores both.
     */
    public void lockDrawer() {
        this.drawerToggle.setDrawerIndicatorEnabled(false);
        this.drawerToggle.setToolbarNavigationClickListener(view -> goBack(view));
    }

    public void openDrawer() {
        this.drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Clears the held references. The controller must not be used after this.
     */
    public void release() {
        this.activity = null;
        this.drawerLayout = null;
        this.databaseSpinner = null;
        this.onlineModeSwitch = null;
        this.databaseCodes = null;
        this.callback = null;
        this.navigationView = null;
    }

    private void goBack(View view) {
        this.activity.onBackPressed();
    }

    public void setup(Toolbar toolbar) {
        // The toggle is registered as a drawer listener and synced, so its indicator matches the
        // drawer's current open state.
        this.drawerToggle = new NavDrawerToggle(this.activity, this.drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        this.drawerLayout.addDrawerListener(this.drawerToggle);
        this.drawerToggle.syncState();
        this.navigationView = (NavigationView) this.activity.findViewById(R.id.nav_view);
        this.navigationView.setNavigationItemSelectedListener(this);
        // The header widgets live in the first header view of the NavigationView.
        View v = this.navigationView.getHeaderView(0);
        this.userLabel = (TextView) v.findViewById(R.id.txt_current_user);
        this.databaseSpinner = (Spinner) v.findViewById(R.id.spn_databases);
        this.onlineModeSwitch = (SwitchCompat) v.findViewById(R.id.chb_online_mode);
        setupDatabaseSpinner();
        setupOnlineModeSwitch();
        setupLogoutButton();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Every pick is reported and the drawer is closed. Returning true marks the item as
        // selected.
        this.callback.onMenuSelected(id);
        this.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    public void unlockDrawer() {
        this.drawerToggle.setDrawerIndicatorEnabled(true);
        this.drawerToggle.setToolbarNavigationClickListener(null);
    }

    public void updateViews() {
        String code = MKValnevoApplication.getComponent().getActiveName();
        Map<String, String> dbs = MKValnevoApplication.getComponent().getSettingsMap();
        // Codes and names come from one pass over the key set, so index s in both arrays belongs
        // to the same database. Example: with codes A and B and B active, selected becomes 1. With
        // no match it stays 0.
        this.databaseCodes = (String[]) dbs.keySet().toArray(new String[dbs.size()]);
        String[] dbNames = new String[this.databaseCodes.length];
        int selected = 0;
        for (int s = 0; s < this.databaseCodes.length; s++) {
            dbNames[s] = dbs.get(this.databaseCodes[s]);
            if (this.databaseCodes[s].equals(code)) {
                selected = s;
            }
        }
        ArrayAdapter<String> spnAdapter = new ArrayAdapter<>(this.activity, R.layout.row_spinner_at_rest, dbNames);
        spnAdapter.setDropDownViewResource(R.layout.row_spinner_dropdown);
        this.databaseSpinner.setAdapter(spnAdapter);
        // Passing false turns off the selection animation.
        this.databaseSpinner.setSelection(selected, false);
        this.onlineModeSwitch.setChecked(MKValnevoApplication.getComponent().getPreferences().isServerLocality());
        // The switch's visibility depends on whether server addresses exist.
        this.onlineModeSwitch.setVisibility(MKValnevoApplication.getComponent().getPreferences().hasServerAddresses() ? 0 : 8);
        if (MKValnevoApplication.getSessionManager().isLoggedIn()) {
            this.userLabel.setText(MKValnevoApplication.getSessionManager().getUserName());
            this.userLabel.setVisibility(0);
        } else {
            this.userLabel.setVisibility(8);
        }
        // Both menu items follow the same setting, and a missing item is skipped.
        MenuItem daldeNor = this.navigationView.getMenu().findItem(R.id.nav_daldenor);
        if (daldeNor != null) {
            daldeNor.setVisible(MKValnevoApplication.getComponent().getAcsSettings().isIssueDaldenorReady());
        }
        MenuItem rozvoz = this.navigationView.getMenu().findItem(R.id.nav_rozvoz);
        if (rozvoz != null) {
            rozvoz.setVisible(MKValnevoApplication.getComponent().getAcsSettings().isIssueDaldenorReady());
        }
    }
}
