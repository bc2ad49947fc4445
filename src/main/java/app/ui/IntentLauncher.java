/*
 * Starts the main screen and the about screen from a given activity. The main screen's intent gets
 * a fixed set of flags before it is started.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import sk.belvifen.valnevo.view.activity.AboutActivity;
import sk.belvifen.valnevo.view.activity.MainActivity;

public class IntentLauncher {
    public static void openMain(Activity curActivity) {
        Intent intent = new Intent(curActivity, MainActivity.class);
        // addFlags merges this fixed value into any flags the intent already has.
        intent.addFlags(603979776);
        curActivity.startActivity(intent);
    }

    public static void openAbout(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }
}
