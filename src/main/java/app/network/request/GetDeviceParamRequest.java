/*
 * POSTs a JSON object to /getDeviceParam and wraps the response's param object in AppParams.
 */
package app.network.request;

import org.json.JSONException;
import org.json.JSONObject;

import logging.LogWriter;
import params.AppParams;

/**
 * Class for "getDeviceParam" method.
 */
public class GetDeviceParamRequest extends PathedRequest<AppParams> {

  private JSONObject body;


  public GetDeviceParamRequest(int timeout, JSONObject body, LogWriter logger) {
    super(null, timeout, null, null, logger);
    this.body = body;
  }

  private JSONObject getParam(JSONObject dataObject) throws JSONException {
    return dataObject.getJSONObject("param");
  }

  @Override
  public String getBody() {
    // The body passed to the constructor must not be null, since toString is called on it.
    return body.toString();
  }

  @Override
  public String getPath() {
    return "/getDeviceParam";
  }

  @Override
  public String getMethod() {
    return "POST";
  }

  @Override
  protected AppParams parseData(JSONObject dataObject) throws JSONException {
    // A response without a param object throws JSONException here.
    return new AppParams(getParam(dataObject));
  }
}
