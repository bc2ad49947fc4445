/*
 * Report kinds, each carrying a fixed text code exposed by getCode. No reverse lookup exists here.
 */
package app.model8;

public enum ReportType {
    DAILY("Z"),
    DAILY_OVERVIEW("X"),
    INTERVAL("I"),
    GOODS("TOVAROVA"),
    GOODS_PACKAGES("TOVAROVAOBALY");

    private final String code;

    ReportType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
