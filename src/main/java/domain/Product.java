package domain;

import org.json.JSONObject;

/**
 * A product line of an eKasa document reply, kept as the JSON object the service sent.
 */
public class Product {

    private final JSONObject json;

    public Product(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
