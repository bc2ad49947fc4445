/*
 * Builds the JSON for a diagnosis service request to the terminal, with fixed header values except
 * the service ID taken from ServiceRequest, and HostDiagnosisFlag set to true.
 */
package app.terminal.messages;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonSource;

public class DiagnosisRequest extends ServiceRequest implements JsonSource {

  public DiagnosisRequest(String serviceId) {
    super(serviceId);
  }

  @Override
  public JSONObject toJson() throws JSONException {
    // The service ID is spliced into the text without escaping, so it must hold no characters that
    // need JSON escaping; each call parses a new JSONObject.
    String jsonString =
      "{\n" +
        "\"SaleToPOIRequest\": {\n" +
          "\"MessageHeader\": {\n" +
            "\"SaleID\": \"POSSystemID12345\",\n" +
            "\"MessageClass\": \"Service\",\n" +
            "\"POIID\": \"POITerm1\",\n" +
            "\"ServiceID\": \"" + getServiceId() + "\",  \n" +
            "\"MessageType\": \"Request\",\n" +
            "\"ProtocolVersion\": \"3.1\",\n" +
            "\"MessageCategory\": \"Diagnosis\"\n" +
          "},\n" +
          "\"DiagnosisRequest\": {\n" +
            "\"HostDiagnosisFlag\": true\n" +
          "}\n" +
        "}\n" +
      "}";

    return new JSONObject(jsonString);
  }

}
