package sk.belvifen.valnevo.view.activity;

import android.os.Bundle;

import app.contact.repo.UserStore;
import app.ui.IntentLauncher;
import app.valnevo.screens.ThemedActivity;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.view.activity.prefs.SettingsMasterActivity;

/**
 * The launcher. While no agenda exists it is the first-run screen, whose button opens the settings
 * with the new-agenda dialog (MainActivity sends the user back here when the last agenda is
 * removed). Once an agenda exists it opens the home screen, through the login when the agenda has
 * users and nobody is logged in.
 */
public class LaunchActivity extends ThemedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        findViewById(R.id.btn_add_agenda).setOnClickListener(
                v -> SettingsMasterActivity.startWithFlag(this, true));
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!MKValnevoApplication.getComponent().getSettingsMap().isEmpty()) {
            if (UserStore.countAll() > 0 && !MKValnevoApplication.getSessionManager().isLoggedIn()) {
                LoginActivity.startFirstLogin(this);
            } else {
                IntentLauncher.openMain(this);
            }
            finish();
        }
    }
}
