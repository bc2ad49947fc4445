/*
 * On creation, applies the navigation bar colour resource chosen in the app preferences to the
 * window. It skips this before Lollipop, when preferences are missing, or when the bar already has
 * that colour.
 */
package app.valnevo.screens;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import app.util.AndroidUtils;
import app.prefs.AppPreferences;

import sk.belvifen.valnevo.MKValnevoApplication;

/**
 * Base activity that applies the navigation bar colour from the app preferences
 */
public class ThemedActivity extends AppCompatActivity {

    public void applyNavigationBarColor() {
        // Window.setNavigationBarColor exists only from API 21, hence the early return.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        final AppPreferences settings = MKValnevoApplication.getComponent().getPreferences();
        if (settings == null) return;

        final int navigationColorId = settings.getNavigationBarColor();

        final Window window = getWindow();
        // The preference holds a resource id, resolved to a colour value here.
        final int navigationColor = AndroidUtils.getColor(this, navigationColorId);
        if (window.getNavigationBarColor() == navigationColor) return;

        window.setNavigationBarColor(navigationColor);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyNavigationBarColor();
    }

}
