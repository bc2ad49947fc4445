package startup;

import android.content.Context;

/**
 * Start-up hook called once from MKValnevoApplication.onCreate, before any screen opens. The
 * second argument tells whether native libraries come from an exopackage; the app ships no
 * native libraries, so only the application context is kept for later look-ups.
 */
public final class AppInitializer {

    private static Context appContext;

    private AppInitializer() {
    }

    public static void initialize(Context context, boolean nativeExopackage) {
        appContext = context.getApplicationContext();
    }
}
