/*
 * Sends a GET whose path ends with the device id and returns nothing beyond success or the server
 * error.
 */
package app.network.request;

import org.json.JSONObject;

import logging.LogWriter;

/**
 * Class for "registerDevice" method.
 */
public class RegisterDeviceRequest extends PathedRequest<Void> {

  private String deviceId;

  public RegisterDeviceRequest(String requestType, int timeout, String publicKey, String privateKey,
      String deviceId, LogWriter logger) {
    super(requestType, timeout, publicKey, privateKey, logger);
    this.deviceId = deviceId;
  }


  @Override
  public String getBody() {
    return null;
  }

  @Override
  public String getPath() {
    // Example: type t, segments p and q and device d give /RegisterDevice/t/p/q/d.
    return "/RegisterDevice" + getPathSuffix() + "/" + deviceId;
  }

  @Override
  public String getMethod() {
    return "GET";
  }

  @Override
  protected Void parseData(JSONObject dataObject) {
    // Success is decided by parse from the error code alone.
    return null;
  }
}
