package status;

import org.json.JSONObject;

import app.model8.CashRegisterInfo;

/**
 * A fiscal document registered by the device: its id (eKasa UID), its OKP code and its sequence
 * number. FiskalPro gives the parts of its FTEKASAGETOKP and FTDOCINFO replies; eKasa gives the
 * "document" object of its reply.
 */
public class DocumentInfo implements CashRegisterInfo {

    private final String code;
    private final String id;
    private final Integer number;

    public DocumentInfo(String code, String id, Integer number) {
        this.code = code;
        this.id = id;
        this.number = number;
    }

    public DocumentInfo(JSONObject json) {
        this(json.has("okp") ? json.optString("okp") : null,
                json.has("id") ? json.optString("id") : null,
                json.has("number") ? json.optInt("number") : null);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Integer getNumber() {
        return number;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDescription() {
        return code;
    }

    @Override
    public String getName() {
        return code;
    }

    @Override
    public String getTitle() {
        return id;
    }
}
