/*
 * Static helpers for Android UI and device queries: resolving theme colours, hiding the soft
 * keyboard, setting up an action bar with an up arrow, mapping icons to text labels, reading the
 * device ID and local IP addresses, and comparing strings. The methods share no state, so they can
 * be called in any order.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import androidx.appcompat.app.ActionBar;
import sk.belvifen.valnevo.R;

public class AndroidUtils {

    public static int indexOfString(String what, String[] inArray) {
        // The array is matched with equals through a list view, so the result is the first
        // matching position, or -1 when there is none; a null what finds the first null element.
        return Arrays.asList(inArray).indexOf(what);
    }

    public static int resolveColorAttribute(@NonNull Context context, @AttrRes int attribute) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // Resolves the attribute through the theme and follows references, so typedValue.data
        // holds the resolved resource.
        theme.resolveAttribute(attribute, typedValue, true);
        // Reads the same attribute again using that resource as a style, so getColor can parse the
        // colour; if index 0 is not a colour it returns the fallback -1, which has the same bits
        // as opaque white.
        TypedArray arr = context.obtainStyledAttributes(typedValue.data, new int[]{attribute});
        int color = arr.getColor(0, -1);
        // Returns the typed array to the framework pool, so it must not be read after this call.
        arr.recycle();
        return color;
    }

    public static void hideKeyboardFor(@NonNull Context ctx, @Nullable View view) {
        // Without a view there is no window token to pass, so nothing is hidden.
        if (null == view) return;

        InputMethodManager inputMethodManager = (InputMethodManager) ctx.getSystemService(Activity.INPUT_METHOD_SERVICE);

        if (null != inputMethodManager) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one
        if (view == null) {
            view = new View(activity);
        }

        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void setupToolbar(ActionBar actionBar, CharSequence title) {
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24_vec);
        // A null title leaves the bar's current title unchanged.
        if (title != null)
            actionBar.setTitle(title);
    }

    /**
     * The word a button shows beside a placeholder icon, which alone tells nothing; null for an
     * icon that has none.
     */
    @Nullable
    public static CharSequence getIconLabel(Context context, @DrawableRes int icon) {
        int label;
        switch (icon) {
            case R.drawable.ic_add_accent_24_vec: label = R.string.label_add; break;
            case R.drawable.ic_edit_accent_24_vec: label = R.string.label_edit; break;
            case R.drawable.ic_print_24_vec: label = R.string.label_print; break;
            case R.drawable.ic_list_accent_24_vec: label = R.string.label_list; break;
            case R.drawable.ic_camera_gray_24_vec: label = R.string.label_camera; break;
            case R.drawable.ic_barcode_white_24_vec: label = R.string.label_barcode; break;
            case R.drawable.ic_history_white_24_vec: label = R.string.label_history; break;
            case R.drawable.ic_grid_on_black_24dp: label = R.string.label_keypad; break;
            case R.drawable.ic_close_white_24_vec: label = R.string.label_clear; break;
            default: return null;
        }
        // getText is used rather than getString, so any styling spans in the label are kept.
        return context.getText(label);
    }

    public static String getAndroidId(@NonNull Context ctx) {
        return Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getLocalIpAddresses() {
        StringBuilder sb = new StringBuilder();
        try {
            // Collections.list copies each enumeration into a list so it can be walked with
            // for-each.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress() && !addr.isLinkLocalAddress()) {
                        if (addr.isSiteLocalAddress()) {
                            sb.append(addr.getHostAddress()).append("\n");
                        }
                    }
                }
            }
        } catch (SocketException e) {
            // A failure while listing interfaces gives an empty string, the same result as finding
            // no match.
            return "";
        }
        return sb.toString();
    }

    public static int getColor(@NonNull Context ctx, int colorId) {
        return getColorCompat(ctx.getResources(), colorId);
    }

    private static int getColorCompat(@NonNull Resources res, int colorId) {
        // From API 23 the overload that takes a theme is used, with null passed so no theme is
        // applied; older versions have only the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return res.getColor(colorId, null);
        } else {
            return res.getColor(colorId);
        }
    }

    public static void disableView(View view) {
        view.setEnabled(false);
        // The click listener is also cleared, so calling setEnabled(true) alone will not restore
        // click handling.
        view.setOnClickListener(null);
    }

    /**
     * Orders strings ignoring case first, then breaks ties with an exact comparison so distinct
     * strings never compare equal. For "a" against "A" the first step gives 0, then 'a' (97) minus
     * 'A' (65) = 32, so "A" sorts first.
     */
    public static Comparator<String> caseInsensitiveComparator = new Comparator<String>() {
        public int compare(String s1, String s2) {
            int ret = String.CASE_INSENSITIVE_ORDER.compare(s1, s2);
            if (ret == 0)
                ret = s1.compareTo(s2);
            return ret;
        }
    };

}
