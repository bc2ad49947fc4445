/*
 * Reads print layout settings from JSON: the du and pokldoklad integers are required, while header
 * and footer become null when absent.
 */
package app.payload;

import org.json.JSONException;
import org.json.JSONObject;

/** Print metadata set up through protocol. */
public class PrintSettings {
    private final int layoutId;
    private final int receiptType;

    private final String header;
    private final String footer;

    /**
     * The source object may also carry other data; ExpenseDetail passes its whole expense object
     * here.
     */
    PrintSettings(JSONObject source) throws JSONException {
        layoutId = source.getInt("du");
        receiptType = source.getInt("pokldoklad");
        header = source.optString("hlavicka", null);
        footer = source.optString("paticka", null);
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getReceiptType() {
        return receiptType;
    }

    public String getFooter() {
        return footer;
    }

    public String getHeader() {
        return header;
    }
}
