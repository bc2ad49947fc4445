package payment;

import org.json.JSONObject;

/** One counter of a PAPAYA totals reply: host and terminal counts and amounts, each null when absent. */
public class CounterEntry {
    private final String hostCount;
    private final String terminalCount;
    private final String hostAmount;
    private final String terminalAmount;

    public CounterEntry(JSONObject json) {
        this.hostCount = optText(json, "hostCount");
        this.terminalCount = optText(json, "terminalCount");
        this.hostAmount = optText(json, "hostAmount");
        this.terminalAmount = optText(json, "terminalAmount");
    }

    private static String optText(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key);
    }

    public String getHostCount() {
        return hostCount;
    }

    public String getTerminalCount() {
        return terminalCount;
    }

    public String getHostAmount() {
        return hostAmount;
    }

    public String getTerminalAmount() {
        return terminalAmount;
    }
}
