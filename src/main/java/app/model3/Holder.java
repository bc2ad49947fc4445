/*
 * Holds one ReportType given at construction and returns it unchanged.
 */
package app.model3;

import app.model8.ReportType;

public class Holder {
    private final ReportType config;
    public Holder(ReportType config) {
        this.config = config;
    }
    public ReportType getConfig() {
        return config;
    }
}
