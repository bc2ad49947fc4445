package data;

import org.json.JSONException;
import org.json.JSONObject;

import app.json2.JsonWritable;

/**
 * A postal address as the eKasa service takes it.
 */
public class Address implements JsonWritable {

    private final String country;
    private final String street;
    private final String municipality;
    private final String buildingNumber;
    private final String postalCode;
    private final String propertyRegistrationNumber;

    public Address(String country, String street, String municipality, String buildingNumber,
                   String postalCode, String propertyRegistrationNumber) {
        this.country = country;
        this.street = street;
        this.municipality = municipality;
        this.buildingNumber = buildingNumber;
        this.postalCode = postalCode;
        this.propertyRegistrationNumber = propertyRegistrationNumber;
    }

    public Address(JSONObject json) {
        this(json.optString("country", null), json.optString("streetName", null), json.optString("municipality", null),
                json.optString("buildingNumber", null), json.optString("postalCode", null),
                json.optString("propertyRegistrationNumber", null));
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("country", country);
        json.put("streetName", street);
        json.put("municipality", municipality);
        json.put("buildingNumber", buildingNumber);
        json.put("postalCode", postalCode);
        json.put("propertyRegistrationNumber", propertyRegistrationNumber);
        return json;
    }
}
