/*
 * Writes print data and an optional electronic receipt flag as JSON. put drops printData when it
 * is null and putOpt leaves out a null flag, so either key can be missing.
 */
package receipt;

import org.json.JSONException;
import org.json.JSONObject;

import app.json2.JsonWritable;

public class PrintDataJson implements JsonWritable {
    private final String printData;
    private final Boolean electronicReceipt;

    public PrintDataJson(String printData, Boolean electronicReceipt) {
        this.printData = printData;
        this.electronicReceipt = electronicReceipt;
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("printData", printData);
        jsonObject.putOpt("electronicReceipt", electronicReceipt);
        return jsonObject;
    }
}
