/*
 * One line of a payment summary: the transaction type, the summed amount and the number of
 * transactions. The reader's getMode maps TransactionType to a TransactionTypeCode, and getAmount
 * reads TransactionAmount as a BigDecimal. TransactionCount comes from JSONObject.getInt, which
 * throws JSONException when the key is missing or not a number.
 */
package app.terminal.response;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonModelReader;

public class PaymentTotal {

    private final TransactionTypeCode transactionType;

    private final BigDecimal amount;

    private final int count;

    private PaymentTotal(final JsonModelReader reader) throws JSONException {
        this(
                reader.getMode("TransactionType"),
                reader.getAmount("TransactionAmount"),
                reader.getJsonObject().getInt("TransactionCount")
        );
    }

    public PaymentTotal(final JSONObject jsonObject) throws JSONException {
        this(new JsonModelReader(jsonObject));
    }

    private PaymentTotal(final TransactionTypeCode transactionType,
                         final BigDecimal amount,
                         final int count) {
        this.transactionType = transactionType;
        this.amount = amount;
        this.count = count;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public int getCount() {
        return count;
    }

    public TransactionTypeCode getTransactionType() {
        return transactionType;
    }
}
