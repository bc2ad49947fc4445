/*
 * Turns each entry of the "datasets" object into a DatasetCommand built from the entry's key and
 * object value. If any value is not a JSON object, getJSONObject throws JSONException, and the
 * whole list fails to build.
 */
package app.response;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import dataset.DatasetCommand;

public class DatasetList {

    private final List<DatasetCommand> datasets;

    public DatasetList(JSONObject jsonObject) throws JSONException {
        JSONObject json = jsonObject.getJSONObject("datasets");
        Iterator<String> keys = json.keys();
        // The list starts with capacity 1 and grows as more keys arrive.
        List<DatasetCommand> dataset = new ArrayList<>(1);
        while(keys.hasNext()) {
            String key = keys.next();
            JSONObject row = json.getJSONObject(key);
            dataset.add(new DatasetCommand(key, row));
        }
        this.datasets = dataset;
    }

    public List<DatasetCommand> getDatasets() {
        return datasets;
    }
}
