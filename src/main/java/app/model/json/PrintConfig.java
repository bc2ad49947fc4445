/*
 * Reads printer settings from a JSON response: the default character size, the set of supported
 * sizes, and the printLineLengthsByCharSizes object. The warning and error are kept as the parent
 * node. Missing defaultCharSize or printLineLengthsByCharSizes makes construction throw
 * JSONException, because getInt and getJSONObject require the key to be present.
 */
package app.model.json;

import java.util.Collections;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.json2.JsonReader;

import node.ChildNode;
import node.ParentNode;

public class PrintConfig extends ChildNode {

    private final int defaultCharSize;
    
    private final JSONObject printLineLengths;
    
    private final Set<Integer> supportedCharSizes;

    private PrintConfig(ParentNode parent, int defaultCharSize, Set<Integer> supportedCharSizes, JSONObject printLineLengths) {
        super(parent);
        this.defaultCharSize = defaultCharSize;
        this.supportedCharSizes = supportedCharSizes;
        this.printLineLengths = printLineLengths;
    }

    public PrintConfig(JSONObject jsonObject) throws JSONException {
        this(new JsonReader(jsonObject));
    }

    private PrintConfig(JsonReader json) throws JSONException {
        this(new ResponseErrors(json),
            json.getJson().getInt("defaultCharSize"),
            json.getIntSet("supportedCharSizes"),
            json.getJson().getJSONObject("printLineLengthsByCharSizes"));
    }
    
    public int getDefaultCharSize() {
        return defaultCharSize;
    }

    /**
     * The JSONObject is returned as stored, so a change made by one caller is seen by every later
     * caller.
     */
    public JSONObject getPrintLineLengths() {
        return printLineLengths;
    }

    public Set<Integer> getSupportedCharSizes() {
        // Callers get a read-only view, and any attempt to modify it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableSet(supportedCharSizes);
    }
}
