package domain;

import org.json.JSONObject;

/**
 * The "merchant" object of an eKasa reply: the seller the device is registered to.
 */
public class Account {

    private final String dic;
    private final String name;

    public Account(JSONObject json) {
        this.dic = json.optString("dic", null);
        this.name = json.optString("corporateBodyFullName", null);
    }

    public String getDic() {
        return dic;
    }

    public String getName() {
        return name;
    }
}
