/*
 * Base activity that logs the user out after a period without interaction, using one static timer
 * shared by every subclass. onStart records the activity as current, creates the timer when
 * settings give non-zero minutes and at least one user is stored, and restarts it; each user
 * interaction restarts it again. When the timer fires, the current activity clears the session and
 * opens the login screen.
 */
package app.ui3;

import app.contact.repo.UserStore;
import app.valnevo.screens.ThemedActivity;
import app.prefs.AcsSettings;
import app.util.InactivityTimer;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.view.activity.LoginActivity;

public abstract class AutoLogoutActivity extends ThemedActivity {

    private static InactivityTimer timer;

    /**
     * The most recently started activity of this type, cleared when it is destroyed.
     */
    private static AutoLogoutActivity current;

    private void expireIfIdle() {
        InactivityTimer inactivityTimer = timer;
        if (inactivityTimer != null && inactivityTimer.isActive()) {
            timer.cancel();
        }
    }

    private void startTimer() {
        AcsSettings settings = MKValnevoApplication.getComponent().getAcsSettings();
        if (settings == null) {
            return;
        }
        int logoutMinutes = settings.getUserAutoLogoutMinutes();
        // Zero minutes or missing settings leave auto logout off.
        if (logoutMinutes == 0) {
            return;
        }

        // Created once; later changes to the minutes are not used until dismissTimer clears it.
        if (timer == null && UserStore.countAll() > 0L) {
            // Static callback, so the logout lands on whichever activity is current when it fires;
            // with none, only the session is cleared.
            timer = new InactivityTimer(logoutMinutes, AutoLogoutActivity::logoutCurrent);
        }
    }

    private void logout() {
        MKValnevoApplication.getSessionManager().clearSession();
        LoginActivity.startFirstLogin(this);
    }

    private static void logoutCurrent() {
        AutoLogoutActivity activity = current;
        if (activity != null) {
            activity.logout();
        } else {
            MKValnevoApplication.getSessionManager().clearSession();
        }
    }

    /**
     * Cancels a running countdown and starts it again from the full period.
     */
    private void resetTimer() {
        expireIfIdle();
        cancelTimer();
    }

    private void cancelTimer() {
        InactivityTimer inactivityTimer = timer;
        if (inactivityTimer != null) {
            inactivityTimer.start();
        }
    }

    protected void dismissTimer() {
        if (timer != null) {
            expireIfIdle();
            timer = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        current = this;
        startTimer();
        resetTimer();
    }

    @Override
    protected void onDestroy() {
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        resetTimer();
    }
}
