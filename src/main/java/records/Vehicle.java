package records;

import org.json.JSONObject;

/**
 * The "location" object of an eKasa reply: the place of sale now in force, as the service echoes
 * it.
 */
public class Vehicle {

    private final JSONObject json;

    public Vehicle(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
