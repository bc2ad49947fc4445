package records;

import org.json.JSONObject;

import app.model8.CashRegisterInfo;

/**
 * The "cash" object of an eKasa reply to a deposit or withdrawal: the id and sequence number the
 * device gave the cash document.
 */
public class Location implements CashRegisterInfo {

    private final String id;
    private final Integer number;
    private final String okp;

    public Location(JSONObject json) {
        this.id = json.has("id") ? json.optString("id") : null;
        this.number = json.has("number") ? json.optInt("number") : null;
        this.okp = json.has("okp") ? json.optString("okp") : null;
    }

    @Override
    public Integer getNumber() {
        return number;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getCode() {
        return okp;
    }

    @Override
    public String getDescription() {
        return okp;
    }

    @Override
    public String getName() {
        return okp;
    }

    @Override
    public String getTitle() {
        return id;
    }
}
