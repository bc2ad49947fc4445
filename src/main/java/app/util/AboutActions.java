package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a contact's phone number or e-mail address to the phone's own apps.
 */
public final class AboutActions {

    private AboutActions() {
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void open(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * Opens a new e-mail to the address.
     */
    public static void openAlternate(Context context, String email) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }
}
