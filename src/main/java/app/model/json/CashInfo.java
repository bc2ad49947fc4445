/*
 * Reads the "cash" location from a JSON response. The same object's warning and error are kept as
 * the parent node through ResponseErrors. The public constructor wraps the JSONObject in one
 * JsonReader, and both parts are read from it.
 */
package app.model.json;

import org.json.JSONException;
import org.json.JSONObject;

import app.json2.JsonReader;

import node.ChildNode;
import node.ParentNode;

import records.Location;

public class CashInfo extends ChildNode {
    
    private final Location cash;

    private CashInfo(ParentNode parent, Location cash) {
        super(parent);
        this.cash = cash;
    }

    public CashInfo(JSONObject jsonObject) throws JSONException {
        this(new JsonReader(jsonObject));
    }

    private CashInfo(JsonReader json) throws JSONException {
        this(new ResponseErrors(json), json.getLocation("cash"));
    }

    public Location getCash() {
        return cash;
    }
}
