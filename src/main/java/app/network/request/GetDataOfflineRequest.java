package app.network.request;

import org.json.JSONException;
import org.json.JSONObject;

import logging.LogWriter;

/**
 * Class for request containing database name and debug flag in GET request.
 */
public class GetDataOfflineRequest extends PathedRequest<JSONObject> {

  private String databaseName;

  private boolean debug;

  public GetDataOfflineRequest(String requestType, int timeout, String publicKey, String privateKey,
      String databaseName, boolean debug,
      LogWriter logger) {
    super(requestType, timeout, publicKey, privateKey, logger);
    this.databaseName = databaseName;
    this.debug = debug;
  }

  /**
   * Get request body.
   *
   * @return null, this request has no body
   */
  @Override
  public String getBody() {
    return null;
  }

  @Override
  public String getPath() {
    // With method m, publicKey p, no privateKey and database db, debug gives
    // "/GetDataOffline/m/p/debug/db/data/all/". Without debug the segment is empty:
    // "/GetDataOffline/m/p//db/data/all/".
    return "/GetDataOffline" + getPathSuffix() + "/" + (debug ? "debug" : "")
        + "/" + databaseName + "/data/all/";
  }

  @Override
  public String getMethod() {
    return "GET";
  }

  @Override
  protected JSONObject parseData(JSONObject dataObject) throws JSONException {
    return getDataObject(dataObject);
  }
}
