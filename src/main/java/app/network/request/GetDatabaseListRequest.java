/*
 * Sends a GET to /GetDatabaseList plus the shared path suffix and returns the listed databases as
 * a title-to-code map in case-insensitive title order.
 */
package app.network.request;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.LogWriter;

/**
 * Class for "getDatabaseList" method.
 */
public class GetDatabaseListRequest extends PathedRequest<Map<String, String>> {

  /**
   * Databases are sorted case insensitive, ties broken by natural string order.
   */
  private static Comparator<String> caseInsensitiveOrder =
      (o1, o2) -> {
        // Example: "abc" and "ABC" compare equal when case is ignored, so compareTo breaks the tie
        // and "ABC" sorts first; without this the TreeMap would treat them as one key.
        int comparison = String.CASE_INSENSITIVE_ORDER.compare(o1, o2);
        if (comparison == 0) {
          comparison = o1.compareTo(o2);
        }
        return comparison;
      };

  public GetDatabaseListRequest(String requestType, int timeout, String body, LogWriter logger) {
    // The constructor's body argument is used as the first path segment.
    super(requestType, timeout, body, null, logger);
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
    return "/GetDatabaseList" + getPathSuffix();
  }

  @Override
  public String getMethod() {
    return "GET";
  }

  @Override
  protected Map<String, String> parseData(JSONObject dataObject) throws JSONException {
    JSONArray databases = getDataObject(dataObject).getJSONArray("firmy");
    Map<String, String> databaseMap = new TreeMap<>(caseInsensitiveOrder);
    for (int i = 0; i < databases.length(); i++) {
      // Each firmy entry is an array whose element 0 is the title and element 1 the code; an
      // exactly duplicated title keeps the later code.
      JSONArray jsonArray = databases.getJSONArray(i);
      String databaseTitle = jsonArray.getString(0);
      String databaseCode = jsonArray.getString(1);
      databaseMap.put(databaseTitle, databaseCode);
    }
    return databaseMap;
  }
}
