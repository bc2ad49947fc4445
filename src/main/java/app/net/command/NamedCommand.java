package app.net.command;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.request.SendRequest;

/**
 * A named text sent to the server's log (SaveLogData): {"filename":name,"data":text}.
 */
public class NamedCommand implements SendRequest {

    private final String name;
    private final String parameters;

    public NamedCommand(String name, String parameters) {
        this.name = name;
        this.parameters = parameters;
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("filename", name);
        json.put("data", parameters);
        return json;
    }
}
