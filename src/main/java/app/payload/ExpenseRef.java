/*
 * Reads an account id, an expense id and a detail link from JSON, all three required, and exposes
 * the detail link through getDetailLink.
 */
package app.payload;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpenseRef {

    private final long ucetId;
    private final long expenseId;
    private final String detailLink;

    ExpenseRef(JSONObject source) throws JSONException {
        ucetId = source.getLong("ucetid");
        expenseId = source.getLong("vydajkaid");
        detailLink = source.getString("dl");
    }

    public String getDetailLink() {
        return detailLink;
    }
}
