package config;

/**
 * Build facts shown on the about screen (PreferenceSummaries.showAppVersion). The build writes
 * this file from src/main/java-templates with the date it runs on.
 */
public final class BuildConfig {
    public static final String BUILD_DATE = "${build.date}";

    private BuildConfig() {
    }
}
