/*
 * Builds a terminal report reply from JSON: the public constructor wraps the object in a
 * JsonModelReader, the reader-based one pulls the hostCounters and terminalCounters lists and the
 * two receipt strings, and the last hands the raw object to BaseResponse for result and message.
 * Only the host counter list has a getter.
 */
package app.net;

import app.json.JsonModelReader;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import payment.CounterEntry;

public class TerminalReportResponse extends BaseResponse {
    private List<CounterEntry> hostCounters;
    private List<CounterEntry> terminalCounters;
    private String customerReceipt;
    private String merchantReceipt;

    private TerminalReportResponse(JsonModelReader json) throws JSONException {
        // Arguments are evaluated before the target constructor runs, so counters and receipts are
        // read before BaseResponse parses result and respMessage.
        this(json.getJsonObject(), json.getOptionalItems("hostCounters"), json.getOptionalItems("terminalCounters"), json.getJsonObject().optString("customerReceipt"), json.getJsonObject().optString("merchantReceipt"));
    }

    public TerminalReportResponse(JSONObject json) throws JSONException {
        this(new JsonModelReader(json));
    }

    private TerminalReportResponse(JSONObject json, List<CounterEntry> hostCounters, List<CounterEntry> terminalCounters, String customerReceipt, String merchantReceipt) throws JSONException {
        super(json);
        this.hostCounters = hostCounters;
        this.terminalCounters = terminalCounters;
        this.customerReceipt = customerReceipt;
        this.merchantReceipt = merchantReceipt;
    }

    public List<CounterEntry> getHostCounters() {
        return this.hostCounters;
    }
}
