/*
 * Holds the warning and error strings of a JSON response and acts as the parent node that each
 * model class here attaches to. getErrorMessage returns only the error.
 */
package app.model.json;

import org.json.JSONObject;

import app.json2.JsonReader;

import node.ParentNode;

public class ResponseErrors implements ParentNode {

    private final String warning;
    private final String error;

    public ResponseErrors(String warning, String error) {
        this.warning = warning;
        this.error = error;
    }

    public ResponseErrors(JSONObject jsonObject) {
        this(new JsonReader(jsonObject));
    }

    ResponseErrors(JsonReader json) {
        this(json.optString("warning"), json.optString("error"));
    }

    @Override
    public String getErrorMessage() {
        return error;
    }
}
