package config;

/**
 * Build facts shown on the about screen (PreferenceSummaries.showAppVersion).
 */
public final class BuildConfig {
    public static final String BUILD_DATE = "2026-12-17";

    private BuildConfig() {
    }
}
