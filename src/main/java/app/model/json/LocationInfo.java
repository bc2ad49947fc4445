/*
 * Reads the "location" vehicle from a JSON response. The response's warning and error are kept as
 * the parent node, and both are read through one JsonReader built by the public constructor.
 */
package app.model.json;

import org.json.JSONException;
import org.json.JSONObject;

import app.json2.JsonReader;

import node.ChildNode;
import node.ParentNode;

import records.Vehicle;

public class LocationInfo extends ChildNode {
    
    private final Vehicle location;

    private LocationInfo(ParentNode parent, Vehicle location) {
        super(parent);
        this.location = location;
    }

    public LocationInfo(JSONObject jsonObject) throws JSONException {
        this(new JsonReader(jsonObject));
    }

    private LocationInfo(JsonReader json) throws JSONException {
        this(new ResponseErrors(json), json.getVehicle("location"));
    }
}
