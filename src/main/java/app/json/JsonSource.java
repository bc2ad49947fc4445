package app.json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Jednoduchý interface pre Json objekt
 */
public interface JsonSource {
    /**
     * @return Json obejkt
     */
    JSONObject toJson() throws JSONException;
}
