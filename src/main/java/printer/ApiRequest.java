/*
 * Base REST request for the printer API. It holds a fixed path and a JSON body serialized once at
 * construction, sends fixed JSON headers and defaults to POST. It turns the response text into a
 * typed result through the subclass hook parseJson. JSON failures become DaldenorException, with
 * code -30005 when writing the body and -30004 when reading the response.
 */
package printer;

import data.PrinterSettings;
import app.telnonex.DaldenorException;
import app.json2.JsonWritable;
import app.network.rest.RestRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiRequest<T> implements RestRequest<T> {

  private final String path;
  private final String body;

  ApiRequest(String path, String body) {
    this.path = path;
    this.body = body;
  }

  protected ApiRequest(String path, JsonWritable requestData, PrinterSettings settings) throws DaldenorException {
    this(path, serializeBody(requestData, settings));
  }

  private static String serializeBody(JsonWritable data, PrinterSettings settings) throws DaldenorException {
    if (data == null) {
      return null;
    }
    try {
      JSONObject json = data.toJsonObject();
      // putOpt leaves the key out when the printer id is null; with null data no body is built at
      // all, so the settings are then ignored.
      if (settings != null) {
        json.putOpt("printer", settings.getPrinterId());
      }
      return json.toString();
    } catch (JSONException e) {
      throw new DaldenorException(-30005, "Unable to serialize request data.", e);
    }
  }

  @Override
  public int getTimeout() {
    return 90;
  }

  @Override
  public Map<String, String> getHeaders() {
    Map<String, String> headers = new HashMap<>();
    headers.put("Content-Type", "application/json");
    headers.put("Accept-Charset", "utf-8");
    headers.put("Authorization", "Basic API_CREDENTIALS");
    return headers;
  }

  @Override
  public String getBody() {
    return this.body;
  }

  @Override
  public String getPath() {
    return this.path;
  }

  @Override
  public T parse(String response) {
    try {
      JSONObject json = new JSONObject(response);
      return parseJson(json);
    } catch (JSONException e) {
      // parse declares no checked exception, so the DaldenorException is rethrown unchecked, and
      // callers that declare DaldenorException still see code -30004.
      throw sneakyThrow(new DaldenorException(-30004, "Unable to process received data.", e));
    }
  }

  protected abstract T parseJson(JSONObject json) throws JSONException;

  @Override
  public String getMethod() {
    return "POST";
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    throw (E) thrown;
  }

}
