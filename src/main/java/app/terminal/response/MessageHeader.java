package app.terminal.response;

import org.json.JSONException;
import org.json.JSONObject;

/** MessageHeader of a SaleToPOI reply; only its MessageCategory is checked. */
public class MessageHeader {
    private final String messageType;

    public MessageHeader(final JSONObject jsonObject) throws JSONException {
        this.messageType = jsonObject.getString("MessageCategory");
    }

    public String getMessageType() {
        return messageType;
    }
}
