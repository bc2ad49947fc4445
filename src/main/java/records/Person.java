package records;

import org.json.JSONObject;

/**
 * The customer of an eKasa document reply, kept as the JSON object the service sent.
 */
public class Person {

    private final JSONObject json;

    public Person(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
