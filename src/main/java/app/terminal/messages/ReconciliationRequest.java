/*
 * Builds the JSON for a reconciliation service request, carrying the service ID in the header and
 * the reconciliation type's wire name in the body.
 */
package app.terminal.messages;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonSource;
import app.terminal.response.ReconciliationType;

public class ReconciliationRequest extends ServiceRequest implements JsonSource {

  /**
   * Not checked for null here; a null value only fails when toJson calls getWireName.
   */
  private final ReconciliationType reconciliation;

  public ReconciliationRequest(ReconciliationType reconciliation, String serviceId) {
    super(serviceId);
    this.reconciliation = reconciliation;
  }

  @Override
  public JSONObject toJson() throws JSONException {
    // Both inserted values go inside quotes without escaping, so they must contain no characters
    // that need JSON escaping; each call returns a newly parsed object.
    String jsonString =
            "{  \n" +
            "     \"SaleToPOIRequest\": {  \n" +
            "         \"MessageHeader\": {  \n" +
            "             \"SaleID\": \"POSSystemID12345\",  \n" +
            "             \"MessageClass\": \"Service\",  \n" +
            "             \"POIID\": \"POITerm1\",  \n" +
            "             \"ServiceID\": \"" + getServiceId() + "\",  \n" +
            "             \"MessageType\": \"Request\",  \n" +
            "             \"ProtocolVersion\": \"3.1\",  \n" +
            "             \"MessageCategory\": \"Reconciliation\"  \n" +
            "         },  \n" +
            "         \"ReconciliationRequest\": {  \n" +
            "             \"ReconciliationType\": \"" + reconciliation.getWireName() + "\"  \n" +
            "         }  \n" +
            "     }  \n" +
            " }";

    return new JSONObject(jsonString);
  }

}
