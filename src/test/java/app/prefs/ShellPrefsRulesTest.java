package app.prefs;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Rules the drawer rests on: the local/remote server switch, shown only when both addresses
 * are set, and the cash-register sections, which need the issue flag and a device type from the
 * server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShellPrefsRulesTest {

    private static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void serverSwitchPicksLocalOrRemoteAddress() {
        ctx().getSharedPreferences("a_PC", 0).edit()
                .putString("pref_server_local_address", "192.168.1.5")
                .putString("pref_server_remote_port", "8080").commit();
        AppPreferences prefs = new AppPreferences(ctx(), "a");
        assertFalse(prefs.hasServerAddresses());
        assertEquals("192.168.1.5", prefs.getActiveServerAddress());
        assertEquals(50080, prefs.getServerPort());

        prefs.setServerLocality(true);
        assertEquals("", prefs.getActiveServerAddress());
        assertEquals(8080, prefs.getServerPort());

        ctx().getSharedPreferences("a_PC", 0).edit().putString("pref_server_remote_address", "sklad.example").commit();
        assertTrue(prefs.hasServerAddresses());
        assertEquals("sklad.example", prefs.getActiveServerAddress());
    }

    @Test
    public void cashRegisterSectionsNeedIssueFlagAndDeviceType() {
        AcsSettings acs = new AcsSettings(ctx(), "a");
        ctx().getSharedPreferences("a_ACS", 0).edit().putBoolean("vydaj", true).commit();
        assertFalse(acs.isIssueDaldenorReady());

        ctx().getSharedPreferences("a_ACS", 0).edit().putString("daldenor_typchdu", "E").commit();
        assertTrue(acs.isIssueDaldenorReady());

        ctx().getSharedPreferences("a_ACS", 0).edit().putBoolean("vydaj", false).commit();
        assertFalse(acs.isIssueDaldenorReady());
    }
}
