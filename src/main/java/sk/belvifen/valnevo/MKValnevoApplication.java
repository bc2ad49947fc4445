/*
 * Application entry point that creates the process-wide database manager and session holder, sets
 * up logging from stored preferences, then runs app startup. onTerminate releases both objects and
 * resets logging.
 */
package sk.belvifen.valnevo;

import android.app.Application;
import app.sync4.MultiDatabaseManager;
import app.sync4.SessionHolder;
import app.logging.CachedLoggerFactory;
import app.logging.LogConfig;
import app.logging.LoggerProvider;
import logging.LogTarget;
import app.prefs.AppPreferences;
import startup.AppInitializer;
import app.util.LogUtils;

public class MKValnevoApplication extends Application {
    /**
     * Static, so any code can read these through the getters. They stay null until onCreate
     * assigns them.
     */
    private static MultiDatabaseManager component;
    private static SessionHolder sessionManager;

    public static MultiDatabaseManager getComponent() {
        return component;
    }

    public static SessionHolder getSessionManager() {
        return sessionManager;
    }

    /**
     * Must run after component is assigned, because it reads preferences through getComponent().
     * Without preferences the defaults are logcat, no diagnostic data and size 0. With diagnostic
     * data turned on, the size becomes 10.
     */
    private void initLogging() {
        LogTarget target = LogTarget.LOGCAT;
        int size = 0;
        boolean diagnosticData = false;

        AppPreferences preferences = getComponent().getPreferences();
        if (preferences != null) {
            target = preferences.getLogTarget();
            diagnosticData = preferences.isDiagnosticData();
            size = diagnosticData ? 10 : 0;
        }

        LogConfig config = new LogConfig(target, size, getFilesDir(), diagnosticData);

        // Installed before createLogger() on the next line, so the logger given to LogUtils comes
        // from the new factory.
        LoggerProvider.factory = new CachedLoggerFactory(config);

        LogUtils.setLogWriter(LoggerProvider.createLogger());
    }

    private void releaseResources() {
        component.release();
        sessionManager.clearSession();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        LogUtils.flush();

        component = new MultiDatabaseManager(this);
        sessionManager = new SessionHolder();

        initLogging();
        AppInitializer.initialize(this, false);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        releaseResources();
        LogUtils.init();
    }

    public static void logError(final Throwable ex) {
        LoggerProvider.createLogger().logException(ex);
    }

}
