/*
 * Holds a download response: a JSON array of rows and the column keys used to parse each row.
 */
package app.sync.request;

import org.json.JSONArray;

public class DownloadRequest {
    private final JSONArray data;
    private final String[] keys;

    public DownloadRequest(String[] keys, JSONArray data) {
        this.keys = keys;
        this.data = data;
    }

    public JSONArray getData() {
        return data;
    }

    public String[] getKeys() {
        return keys;
    }
}
