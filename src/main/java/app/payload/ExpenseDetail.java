/*
 * Parses a full expense document from JSON: its account and expense ids, print settings read from
 * the same object, a list of line items and seven optional VAT summary strings.
 */
package app.payload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpenseDetail {

    private final long accountId;
    private final long expenseId;
    private final PrintSettings receiptInfo;
    private final List<LineItem> items;
    private final Map<String,String> extras;

    ExpenseDetail(JSONObject source) throws JSONException {
        accountId = source.getLong("ucetid");
        expenseId = source.getLong("vydajkaid");
        // PrintSettings reads du and pokldoklad from this same object, so both are required here
        // too.
        receiptInfo = new PrintSettings(source);
        JSONArray itemArray = source.getJSONArray("polozky");
        int itemCount = itemArray.length();
        items = new ArrayList<>(itemCount);
        for (int i = 0; i < itemCount; i++) {
            JSONObject itemObject = itemArray.getJSONObject(i);
            items.add(parseItem(itemObject));
        }
        extras = new HashMap<>(7);
        // optString yields an empty string for an absent key, so all seven keys are always present
        // in the map.
        extras.put("bezdph0", source.optString("bezdph0"));
        extras.put("bezdph1", source.optString("bezdph1"));
        extras.put("bezdph2", source.optString("bezdph2"));
        extras.put("dph1", source.optString("dph1"));
        extras.put("dph2", source.optString("dph2"));
        extras.put("sdph1", source.optString("sdph1"));
        extras.put("sdph2", source.optString("sdph2"));
    }

    private LineItem parseItem(JSONObject source) throws JSONException {
        // An entry with a typ key becomes a priced LineItem; any other entry becomes a
        // TextLineItem built from its text field.
        if (source.has("typ")) {
            return new LineItem(source);
        } else {
            return new TextLineItem(source);
        }
    }

    public long getAccountId() {
        return accountId;
    }

    public List<LineItem> getItems() {
        return Collections.unmodifiableList(items);
    }

    public PrintSettings getReceiptInfo() {
        return receiptInfo;
    }

    public long getExpenseId() {
        return expenseId;
    }

    public Map<String, String> getExtras() {
        // Unlike getItems, which wraps its list in a read-only view, this returns the map
        // directly, so a caller can change it.
        return extras;
    }
}
