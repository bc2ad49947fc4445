/*
 * Serialises an amount, an operation type and a transaction id into the JSON body of a request,
 * using the operation's code rather than its enum name.
 */
package app.payload2;

import org.json.JSONException;
import org.json.JSONObject;

import payment.OperationType;

public class OperationRequest implements RequestBody {
    private final String amount;
    private final OperationType operation;
    private final String transactionId;

    public OperationRequest(String amount, OperationType operation, String transactionId) {
        this.amount = amount;
        this.operation = operation;
        this.transactionId = transactionId;
    }


    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("amount", amount);
        // operation must be non-null, as getCode is called on it. A null amount or transactionId
        // leaves that key out, since org.json's put removes a key whose value is null.
        obj.put("operation", operation.getCode());
        obj.put("transactionId", transactionId);
        return obj;
    }
}
