/*
 * Builds the JSON for a payment service request in euros. The constructor formats the timestamp
 * once into a string, and toJson splices the service ID, transaction ID, that timestamp and the
 * amount into a fixed message text before parsing it into a new JSONObject.
 */
package app.terminal.messages;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonSource;

public class PaymentRequest extends ServiceRequest implements JsonSource {

  /**
   * SimpleDateFormat is not thread-safe, so the constructor locks on this shared instance while
   * formatting. Z prints the offset in RFC 822 form such as +0100, in the JVM's default time zone.
   */
  private static final SimpleDateFormat dateFormat =
    new SimpleDateFormat("dd.MM.yyyy'T'HH:mm:ssZZZZZ", Locale.US);

  private final String transactionId;
  private final String amount;
  private final String timeStamp;

  public PaymentRequest(String serviceId, String transactionId, String amount, Date timeStamp) {
    super(serviceId);
    this.transactionId = transactionId;
    this.amount = amount;
    synchronized (dateFormat) {
      this.timeStamp = dateFormat.format(timeStamp);
    }
  }

  @Override
  public JSONObject toJson() throws JSONException {
    // The amount is written without quotes, so it must be a numeric literal such as 12.50; the IDs
    // go inside quotes without escaping and must contain no characters that need JSON escaping.
    String jsonString =
      "{  \n" +
        "    \"SaleToPOIRequest\": {  \n" +
          "        \"MessageHeader\": {  \n" +
            "            \"SaleID\": \"POSSystemID12345\",  \n" +
            "            \"MessageClass\": \"Service\",  \n" +
            "            \"POIID\": \"POITerm1\",  \n" +
            "             \"ServiceID\": \"" + getServiceId() + "\",  \n" +
            "            \"MessageType\": \"Request\",  \n" +
            "            \"ProtocolVersion\": \"3.1\",  \n" +
            "            \"MessageCategory\": \"Payment\"  \n" +
            "         },  \n" +
            "         \"PaymentRequest\": {  \n" +
            "             \"SaleData\": {  \n" +
            "                 \"SaleTransactionID\": {  \n" +
            "                     \"TransactionID\": \"" + transactionId + "\",  \n" +
            "                     \"TimeStamp\": \"" + timeStamp + "\"  \n" +
            "                 }  \n" +
            "             },  \n" +
            "             \"PaymentTransaction\": {  \n" +
            "                 \"AmountsReq\": {  \n" +
            "                     \"Currency\": \"EUR\",  \n" +
            "                     \"RequestedAmount\": " + amount + "  \n" +
            "                 }  \n" +
            "             },  \n" +
            "             \"PaymentData\": {  \n" +
            "                 \"PaymentType\": \"Normal\"  \n" +
            "             }  \n" +
            "         }  \n" +
            "     }  \n" +
            " }";

    return new JSONObject(jsonString);
  }

}
