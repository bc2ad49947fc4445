/*
 * Builds the POST to /getData with a TableSyncRequest as the JSON body and turns the response's
 * datasets object into one DatasetCommand per entry.
 */
package app.network.request;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import dataset.DatasetCommand;
import service.ApiException;
import logging.LogWriter;
import request.TableSyncRequest;

/**
 * Class for "getData" method.
 */
public class GetDataRequest extends PathedRequest<List<DatasetCommand>> {

  private TableSyncRequest body;

  public GetDataRequest(TableSyncRequest body, int timeout, LogWriter logger) {
    // No method name or path segments are passed, because the path is the fixed /getData.
    super(null, timeout, null, null, logger);
    this.body = body;
  }

  private JSONObject getDatasets(JSONObject dataObject) throws JSONException {
    return dataObject.getJSONObject("datasets");
  }

  /**
   * Get JSON request body.
   *
   * @return request body, or null if there is none
   * @throws ApiException if error occurred when
   *                      generating body data
   */
  @Override
  public String getBody() throws ApiException {
    // A request built with a null body sends no body.
    if (body == null) {
      return null;
    }
    return body.toJson().toString();
  }

  @Override
  public String getPath() {
    return "/getData";
  }

  @Override
  public String getMethod() {
    return "POST";
  }

  @Override
  protected List<DatasetCommand> parseData(JSONObject dataObject) throws JSONException {
    JSONObject datasets = getDatasets(dataObject);
    // Each key of datasets becomes one command named after it; an empty object yields an empty
    // list, and a missing one throws JSONException, which parse turns into ApiException.
    Iterator<String> keys = datasets.keys();
    List<DatasetCommand> datasetCommands = new ArrayList<>(1);
    while (keys.hasNext()) {
      String key = keys.next();
      JSONObject dataset = datasets.getJSONObject(key);

      DatasetCommand datasetCommand = new DatasetCommand(key, dataset);
      // Logs each command's name and SQL at debug level.
      logger.debug("NETWORK:GetDataMethod", "SQL Command for " + datasetCommand.getName() + ": " + datasetCommand.getSqlCommand());
      datasetCommands.add(datasetCommand);
    }
    return datasetCommands;
  }
}
