/*
 * POSTs a FileUploadRequest as JSON to /SaveData plus the shared path suffix; a successful
 * response yields no result.
 */
package app.network.request;

import org.json.JSONObject;

import service.ApiException;
import logging.LogWriter;
import request.FileUploadRequest;

/**
 * Class for saveData method.
 */
public class SaveDataRequest extends PathedRequest<Void> {

  private FileUploadRequest payload;

  public SaveDataRequest(String requestType, int timeout, String publicKey, String privateKey,
      FileUploadRequest payload, LogWriter logger) {
    super(requestType, timeout, publicKey, privateKey, logger);
    this.payload = payload;
  }

  @Override
  public String getBody() throws ApiException {
    // The payload must be non-null, and toJson is called on it every time getBody runs.
    return payload.toJson().toString();
  }

  @Override
  public String getPath() {
    // Example: type t with segments p and q gives /SaveData/t/p/q.
    return "/SaveData" + getPathSuffix();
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
