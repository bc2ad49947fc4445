/*
 * POSTs a DocumentRequest as JSON to /SetData plus the shared path suffix and returns the first
 * nonzero identifier found in the response.
 */
package app.network.request;

import org.json.JSONObject;

import service.ApiException;
import logging.LogWriter;
import request.DocumentRequest;

/**
 * Class for "setData" method.
 */
public class SetDataRequest extends PathedRequest<Integer> {

  private DocumentRequest dataPayload;

  public SetDataRequest(String requestType, int timeout, String publicKey, String privateKey,
      DocumentRequest dataPayload, LogWriter logger) {
    super(requestType, timeout, publicKey, privateKey, logger);
    this.dataPayload = dataPayload;
  }

  /**
   * Get JSON request body.
   *
   * @return request body
   * @throws ApiException if error occurred when
   *                      generating body data
   */
  @Override
  public String getBody() throws ApiException {
    return dataPayload.toJson().toString();
  }

  @Override
  public String getPath() {
    return "/SetData" + getPathSuffix();
  }

  @Override
  public String getMethod() {
    return "POST";
  }

  @Override
  protected Integer parseData(JSONObject dataObject) {
    // Fields are tried in the order cisloobjednavky, ucetid, vydajkaid, and a missing or 0 value
    // falls through; for example, {cisloobjednavky: 0, ucetid: 7} returns 7.
    int orderNumber = dataObject.optInt("cisloobjednavky", 0);
    if (orderNumber != 0) {
      return orderNumber;
    }

    int accountId = dataObject.optInt("ucetid");
    if (accountId != 0) {
      return accountId;
    }

    int expenseNumber = dataObject.optInt("vydajkaid", 0);
    // Returns 0 when none of the three fields holds a nonzero number.
    return expenseNumber;
  }
}
