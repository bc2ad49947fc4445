/*
 * Runs a settings screen with two levels of navigation. A MasterPrefsFragment is shown first. A
 * preference in it opens an AgendaPrefsFragment for one setting key, and a preference screen
 * inside that opens a section fragment chosen by the screen key. The fields selectedKey and
 * sectionTitle record how deep the user is and decide the toolbar title. Each forward step sets
 * one of them and each back press clears one, and both are saved and restored across recreation.
 * Every forward step replaces the frame_container fragment with slide animations and pushes a
 * back-stack entry named after the preference key.
 */
package sk.belvifen.valnevo.view.activity.prefs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import app.activity.BaseActivity;

import app.ui.SnackbarHelper;

import prefs.AgendaPrefsFragment;
import prefs.AgendaUiNamePrefsFragment;
import prefs.GridKeyboardPrefsFragment;
import prefs.MasterPrefsFragment;
import prefs.ResetPrefsFragment;
import prefs.ServerSettingsFragment;

import androidx.appcompat.app.AppCompatDelegate;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;

public class SettingsMasterActivity extends BaseActivity
        implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback, PreferenceFragmentCompat.OnPreferenceStartScreenCallback {

    /**
     * Title of the open section screen. It is null on the master and key levels, and it is the
     * first field cleared on back.
     */
    private String sectionTitle;
    /**
     * Key of the setting opened from the master list. When it is non-null and sectionTitle is
     * null, the user is on the key level.
     */
    private String selectedKey;

    /**
     * The root argument uses the PreferenceFragmentCompat root-key bundle name, so the fragment
     * builds its preferences from the screen with that key. SELECTED_CODENAME is read back in
     * onPreferenceStartScreen.
     */
    private void setFragmentArgs(AgendaPrefsFragment fragment, String key, String preferenceRoot) {
        Bundle args = new Bundle();
        args.putString("SELECTED_CODENAME", key);
        args.putString("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT", preferenceRoot);
        fragment.setArguments(args);
    }

    public static Intent createIntent(Context context) {
        return createIntentWithFlag(context, false);
    }

    /**
     * Both public entry points send false for the CREATE_NEW_DB extra unless startWithFlag is
     * called with true.
     */
    private static Intent createIntentWithFlag(Context context, boolean createNew) {
        Intent intent = new Intent(context, SettingsMasterActivity.class);
        intent.putExtra("CREATE_NEW_DB", createNew);
        return intent;
    }

    public static void start(Context context) {
        startWithFlag(context, false);
    }

    public static void startWithFlag(Context context, boolean createNew) {
        context.startActivity(createIntentWithFlag(context, createNew));
    }

    /**
     * Picks the title by depth. An open section shows its own title. The key level passes the
     * generic settings label as a string to updateTitle(String). The master level sets the label
     * by resource id directly. Example: sectionTitle null and selectedKey "k" gives
     * updateTitle(getString(label_settings)).
     */
    private void updateTitle() {
        String title = sectionTitle;

        if (title == null) {
            // master fragment
            if (selectedKey == null) {
                getSupportActionBar().setTitle(R.string.label_settings);
                return;
            }
            title = getString(R.string.label_settings);
        }

        updateTitle(title);
    }

    @Override
    public boolean onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference preference) {
        // Only clicks from the master list are handled; returning false leaves the click to other
        // handling.
        if (!(caller instanceof MasterPrefsFragment)) return false;

        // Keys the component does not know are rejected. A null key skips this check and goes on.
        if (preference.getKey() != null && !MKValnevoApplication.getComponent().hasSetting(preference.getKey())) return false;

        selectedKey = preference.getKey();
        updateTitle();

        AgendaPrefsFragment fragment = new AgendaPrefsFragment();
        // The key is used both as the selected code name and as the preference root, so the new
        // fragment shows the sub-screen with that key.
        setFragmentArgs(fragment, preference.getKey(), preference.getKey());

        // The same string is used as the fragment tag and as the back-stack entry name.
        String tag = "AgendaPrefsFragment_" + preference.getKey();
        // The animation order is enter, exit, pop-enter, pop-exit, so going back slides the other
        // way.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(
                R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                R.anim.slide_in_from_left, R.anim.slide_out_to_right
        ).replace(R.id.frame_container, fragment, tag).addToBackStack(tag).commit();
        return true;
    }

    @Override
    public boolean onPreferenceStartScreen(PreferenceFragmentCompat caller, PreferenceScreen pref) {
        // Only screens opened from an AgendaPrefsFragment are handled; the setting key comes from
        // the arguments set by setFragmentArgs.
        if (!(caller instanceof AgendaPrefsFragment)) return false;

        String key = caller.getArguments().getString("SELECTED_CODENAME");
        String sectionKey = pref.getKey();

        // Without full access, the reset and server screens are blocked. A snackbar is shown and
        // true is returned, so nothing is navigated and the title state stays unchanged.
        if (!MKValnevoApplication.getSessionManager().hasFullAccess()
                && ("prefs_screen_resets".equals(sectionKey) || "prefs_screen_server_db".equals(sectionKey))) {
            new SnackbarHelper.SnackbarBuilder(this)
                    .setBackgroundType(1)
                    .setMessageRes(R.string.prefs_access_denied)
                    .setInfoTextRes(R.string.prefs_access_denied_info)
                    .show();
            return true;
        }

        AgendaPrefsFragment fragment;
        int titleResId;

        // Only the listed screen keys are accepted. Any other key throws IllegalArgumentException
        // before the title or the fragment changes.
        switch (sectionKey) {
            case "prefs_screen_cennik":
                fragment = new AgendaPrefsFragment();
                titleResId = R.string.label_settings_section_cennik;
                break;
            case "prefs_screen_objednavky":
                fragment = new AgendaPrefsFragment();
                titleResId = R.string.label_settings_section_objednavky;
                break;
            case "prefs_screen_adresar":
                fragment = new AgendaPrefsFragment();
                titleResId = R.string.label_settings_section_adresar;
                break;
            case "prefs_screen_valnevo":
                fragment = new GridKeyboardPrefsFragment();
                titleResId = R.string.label_settings_section_valnevo;
                break;
            case "prefs_screen_daldenor":
                fragment = new AgendaPrefsFragment();
                titleResId = R.string.label_settings_section_daldenor;
                break;
            case "prefs_screen_resets":
                fragment = new ResetPrefsFragment();
                titleResId = R.string.label_settings_section_resets;
                break;
            case "prefs_screen_server_db":
                fragment = new ServerSettingsFragment();
                titleResId = R.string.label_settings_section_sd;
                break;
            case "prefs_screen_display":
                fragment = new AgendaUiNamePrefsFragment();
                titleResId = R.string.label_settings_section_display;
                break;
            default:
                throw new IllegalArgumentException("Unknown section selected");
        }

        // The title is updated before the transaction, so it already shows the section while the
        // slide runs.
        sectionTitle = getString(titleResId);
        updateTitle();

        // The section fragment gets the original setting key, not this screen's key, plus the
        // screen key as root. Example: setting "k" with screen "prefs_screen_cennik" gives
        // SELECTED_CODENAME "k" and root "prefs_screen_cennik".
        setFragmentArgs(fragment, key, sectionKey);

        String tag = "AgendaPrefsFragment_" + pref.getKey();
        getSupportFragmentManager().beginTransaction().setCustomAnimations(
                R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                R.anim.slide_in_from_left, R.anim.slide_out_to_right
        ).replace(R.id.frame_container, fragment, tag).addToBackStack(tag).commit();
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    /**
     * Unwinds the title state by one level to match the popped back-stack entry. A section clears
     * sectionTitle first, and only at the key level is selectedKey cleared.
     */
    @Override
    public void onBackPressed() {
        if (sectionTitle != null) {
            sectionTitle = null;
        } else if (selectedKey != null) {
            selectedKey = null;
        }

        updateTitle();

        // The fragment in the container is the one being left. A grid-keyboard section whose
        // default operation is missing turns the grid keyboard off before it is popped.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.frame_container);
        if (f instanceof GridKeyboardPrefsFragment) {
            GridKeyboardPrefsFragment g = (GridKeyboardPrefsFragment) f;
            if (g.isDefaultOperationMissing()) g.disableGridKeyboard();
        }
        super.onBackPressed();
    }

    /**
     * Reapplies the title whenever the base class sets up the toolbar, so restored fields show the
     * right title.
     */
    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        updateTitle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fields are restored before super.onCreate, so they are already set if the base
        // creation reaches updateTitle through setupToolbar.
        if (savedInstanceState != null) {
            sectionTitle = savedInstanceState.getString("SECTION_TITLE");
            selectedKey = savedInstanceState.getString("SELECTED_KEY");
        }
        super.onCreate(savedInstanceState);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // The master fragment is added only on a fresh start. After recreation, the fragment
        // manager restores the existing fragments and back stack.
        if (savedInstanceState == null) {
            Fragment f = getSupportFragmentManager().findFragmentByTag("MasterPrefsFragment");
            if (f == null)
                f = new MasterPrefsFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, f, "MasterPrefsFragment").commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both fields are stored even when null, and onCreate reads them back under the same keys.
        outState.putString("SECTION_TITLE", sectionTitle);
        outState.putString("SELECTED_KEY", selectedKey);
    }

    @Override
    protected void onStop() {
        // This runs on every stop, including when the activity only goes to the background, not
        // just when it finishes.
        super.onStop();
        MKValnevoApplication.getComponent().reloadCurrent();
    }
}
