/*
 * POSTs an ExtraDataRequest as JSON to the fixed path /request; success returns null and failures
 * surface from parse.
 */
package app.network.request;

import org.json.JSONObject;

import service.ApiException;
import logging.LogWriter;
import request.ExtraDataRequest;

/**
 * Class for "request" method.
 */
public class SubmitRequest extends PathedRequest<Void> {

  private ExtraDataRequest payload;

  public SubmitRequest(ExtraDataRequest payload, int timeout, LogWriter logger) {
    // No method name or segments are passed, because the path does not use the shared suffix.
    super(null, timeout, null, null, logger);
    this.payload = payload;
  }

  @Override
  public String getBody() throws ApiException {
    return payload.toJson().toString();
  }

  @Override
  public String getPath() {
    return "/request";
  }

  @Override
  public String getMethod() {
    return "POST";
  }

  @Override
  protected Void parseData(JSONObject dataObject) {
    return null;
  }
}
