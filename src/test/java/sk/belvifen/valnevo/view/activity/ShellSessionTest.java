package sk.belvifen.valnevo.view.activity;

import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.Collections;

import app.contact.repo.UserStore;
import app.prefs.PreferenceStore;
import order.UserInfo;
import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Login with a local user of the agenda (Uzivatelia), logout from the drawer's user label, and
 * the auto-logout after the minutes the server set.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellSessionTest {

    private static String agendaWithUser() {
        String code = ShellStartTest.addAgenda("Sklad");
        String token = Base64.encodeToString("jano 1".getBytes(), Base64.NO_WRAP);
        UserStore.saveAll(Collections.singletonList(new UserInfo(7L, token, "1234", true, false)));
        return code;
    }

    private static String nextStarted(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loginWithLocalUserThenLogoutFromDrawer() {
        agendaWithUser();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), nextStarted(launch));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.txt_login_user)).setText("jano");
        ((EditText) login.findViewById(R.id.txt_login_password)).setText("zle");
        login.findViewById(R.id.btn_login).performClick();
        assertFalse(MKValnevoApplication.getSessionManager().isLoggedIn());
        assertEquals(login.getString(R.string.login_failed),
                ((TextView) login.findViewById(R.id.txt_login_error)).getText().toString());

        ((EditText) login.findViewById(R.id.txt_login_password)).setText("1234");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(Long.valueOf(7L), MKValnevoApplication.getSessionManager().getUserId());
        assertEquals(MainActivity.class.getName(), nextStarted(login));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView userLabel = main.findViewById(R.id.txt_current_user);
        assertEquals("jano", userLabel.getText().toString());
        userLabel.performClick();
        assertFalse(MKValnevoApplication.getSessionManager().isLoggedIn());
        assertEquals(LoginActivity.class.getName(), nextStarted(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void autoLogoutAfterServerMinutesOfInactivity() throws Exception {
        // The shared timer is static: one left by an earlier test's activities is dropped first.
        java.lang.reflect.Field timer = app.ui3.AutoLogoutActivity.class.getDeclaredField("timer");
        timer.setAccessible(true);
        timer.set(null, null);
        String code = agendaWithUser();
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceStore.namespacedKey(code) + "_ACS", 0)
                .edit().putInt("UzivateliaAutoLogoutMinutes", 2).commit();
        MKValnevoApplication.getSessionManager().setSession(UserStore.findById(7L));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.SECONDS);
        main.onUserInteraction();
        ShadowLooper.idleMainLooper(100, TimeUnit.SECONDS);
        assertTrue(MKValnevoApplication.getSessionManager().isLoggedIn());

        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertFalse(MKValnevoApplication.getSessionManager().isLoggedIn());
        assertEquals(LoginActivity.class.getName(), nextStarted(main));
    }
}
