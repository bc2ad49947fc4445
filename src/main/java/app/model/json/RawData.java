/*
 * Keeps the "rawData" string of a JSON response, with the warning and error as parent. optString
 * gives an empty string instead of throwing when the key is absent.
 */
package app.model.json;

import org.json.JSONObject;

import node.ChildNode;
import node.ParentNode;

public class RawData extends ChildNode {

    private final String rawData;

    private RawData(ParentNode parent, String rawData) {
        super(parent);
        this.rawData = rawData;
    }

    public RawData(JSONObject jsonObject) {
        this(new ResponseErrors(jsonObject), jsonObject.optString("rawData"));
    }

    public String getRawData() {
        return rawData;
    }
}
