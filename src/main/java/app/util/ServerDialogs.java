/*
 * Helpers for server settings. They warn when an address does not fit its local or remote role,
 * test whether an IPv4 address is private and prompt for a server update. There are also small
 * builders for arrays and SQL aliases.
 */
package app.util;

import android.app.Activity;

import java.util.Map;
import java.util.Set;

import sk.belvifen.valnevo.R;
import app.ui.SnackbarHelper.SnackbarBuilder;

public class ServerDialogs {

    public static void showServerAddressWarning(Activity activity, boolean isRemote, String address) {
        // && binds tighter than ||, so the warning shows only on a mismatch: a remote setting with
        // a private address, or a local setting with a public one.
        if (isRemote && !isPrivateAddress(address)
                || !isRemote && isPrivateAddress(address))
            return;

        SnackbarBuilder builder = new SnackbarBuilder(activity)
                .setBackgroundType(2)
                .setMessageRes(isRemote ? R.string.pref_server_address_warning_remote
                        : R.string.pref_server_address_warning_local)
                .setDuration(0);
        builder.show();
    }

    public static boolean isPrivateAddress(String address) {
        return address.matches("(^127\\.0\\.0\\.1)|(^10\\..+)|(^172\\.1[6-9]\\..+)|(^172\\.2[0-9]\\..+)|(^172\\.3[0-1]\\..+)|(^192\\.168\\..+)");
    }

    public static void showServerUpdateNeeded(final Activity activity) {
        SnackbarBuilder builder = new SnackbarBuilder(activity)
                .setDuration(0)
                .setBackgroundType(1)
                .setMessageRes(R.string.common_server_update_needed)
                .setInfoTextRes(R.string.common_server_update_needed_msg);
        builder.show();
    }

    public static String asciiUpperAlias(String columnName, String alias) {
        // For example, ("name", "n") gives "aupper(name) as n_ASCII".
        return String.format("aupper(%1$s) as %2$s_ASCII", columnName, alias);
    }

    public static String[] setToArray(Set<String> set) {
        String[] values = new String[set.size()];
        int i = 0;
        for (String value : set) {
            values[i++] = value;
        }
        return values;
    }

    public static String[] mapValues(String[] keys, Map<String, String> map) {
        String[] values = new String[keys.length];
        int i = 0;
        for (String key : keys) {
            // A key missing from the map gives null at its position.
            values[i++] = map.get(key);
        }
        return values;
    }

}
