package app.network.request;

import java.util.Collections;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.network.rest.RestRequest;
import service.ApiException;
import service.SendException;
import logging.LogWriter;

/**
 * Base class for server methods.
 *
 * @param <T> computed result type (any object that is produced by method handler)
 */
public abstract class BaseRequest<T> implements RestRequest<T> {

  private final String requestType;

  private final int timeout;

  protected final LogWriter logger;

  /**
   * Package-private constructor with data set by all server methods.
   */
  BaseRequest(String requestType, int timeout, LogWriter logger) {
    this.requestType = requestType;
    this.timeout = timeout;
    this.logger = logger;
  }

  /**
   * Called only after the error code is 0. It receives the body object, or the first element of
   * "result".
   */
  protected abstract T parseData(JSONObject dataObject) throws JSONException;

  /**
   * Throws JSONException when "code" is missing. parse turns that into an ApiException.
   */
  private int getErrorCode(JSONObject errorObject) throws JSONException {
    return errorObject.getInt("code");
  }

  private String getErrorMessage(JSONObject errorObject) throws JSONException {
    return errorObject.getString("errormessage");
  }

  private SendException parseError(JSONObject errorObject) throws JSONException {
    int errorCode = getErrorCode(errorObject);
    String errorMessage = getErrorMessage(errorObject);
    return new SendException(errorCode, errorMessage);
  }

  /**
   * Get timeout.
   *
   * @return timeout
   */
  @Override
  public int getTimeout() {
    return timeout;
  }

  /**
   * Get request headers.
   *
   * @return empty map of headers
   */
  @Override
  public Map<String, String> getHeaders() {
    return Collections.emptyMap();
  }

  /**
   * Parse server response body.
   *
   * @param body from server
   * @return object(s) encapsulating server response body
   * @throws SendException if the server reported an error
   * @throws ApiException if the response could not be processed
   */
  @Override
  public T parse(String body) {
    try {
      JSONObject bodyObject = new JSONObject(body);
      // a "result" array carries the response in its first element
      JSONArray result = bodyObject.optJSONArray("result");
      // An empty "result" array makes getJSONObject(0) throw, and the response ends up as
      // ApiException -10004.
      if (result != null) {
        bodyObject = result.getJSONObject(0);
      }

      // Every response must carry "code", including successful ones.
      int errorCode = getErrorCode(bodyObject);
      if (errorCode != 0) {
        logger.debug("NETWORK:ServerMethod", "ServerMethod unsuccessful. Parsing error from server...");
        // If "errormessage" is missing, parseError throws JSONException, so the caller gets an
        // ApiException rather than a SendException.
        throw parseError(bodyObject);
      } else {
        logger.debug("NETWORK:ServerMethod", "ServerMethod successful. Parsing data...");
        return parseData(bodyObject);
      }
    } catch (JSONException jsonEx) {
      logger.error("NETWORK:ServerMethod", "Unable to process received data/error.");
      logger.logException(jsonEx);
      // JSON failures raised inside parseData also end up here.
      throw new ApiException(-10004, "Unable to process received data/error.", jsonEx);
    }
  }

  /**
   * Throws when "data" is missing or is not an object.
   */
  final JSONObject getDataObject(JSONObject jsonObject) throws JSONException {
    return jsonObject.getJSONObject("data");
  }

  final String getDataString(JSONObject jsonObject) throws JSONException {
    return jsonObject.getString("data");
  }

  protected final String getMethodName() {
    return requestType;
  }
}
