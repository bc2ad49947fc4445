/*
 * Feeds a JSON array to a subclass as name/value pairs matched by position. For example, names
 * {"COUNT","X_ASCII"} with [3, null] gives onProperty("COUNT","3") and onProperty("X_ASCII","").
 */
package app.contact2;

import org.json.JSONArray;

public abstract class PropertyReader {
    public void readArray(String[] names, JSONArray arr) {
        if (names.length != arr.length()) throw new IllegalArgumentException("Length of arrays must be equal");
        for (int i = 0; i < names.length; i++) {
            String n = names[i];
            String v = arr.isNull(i) ? null : arr.optString(i);
            // A JSON null is skipped, except for names containing _ASCII, which get an empty
            // string instead.
            if (v == null) {
                if (n != null && n.contains("_ASCII")) {
                    v = "";
                } else {
                    continue;
                }
            }
            onProperty(n, v);
        }
    }

    protected abstract void onProperty(String name, String value);
}
