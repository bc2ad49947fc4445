package data;

import org.json.JSONException;
import org.json.JSONObject;

import app.json2.JsonWritable;

/**
 * The place of sale for the eKasa service: an address, GPS coordinates or another description
 * (e.g. a vehicle registration); the parts not given are left out.
 */
public class LocationData implements JsonWritable {

    private final Address address;
    private final String gps;
    private final String other;

    public LocationData(Address address, String gps, String other) {
        this.address = address;
        this.gps = gps;
        this.other = other;
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("address", address != null ? address.toJsonObject() : null);
        json.putOpt("gps", gps);
        json.putOpt("other", other);
        return json;
    }
}
