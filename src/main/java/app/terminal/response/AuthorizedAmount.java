/*
 * Immutable amount and currency read from a JSON object. The public constructor wraps the object
 * in a JsonModelReader. The amount comes from the reader under the key AuthorizedAmount, and the
 * currency comes from the raw Currency string, which throws JSONException when absent.
 */
package app.terminal.response;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonModelReader;

public class AuthorizedAmount {

    private final BigDecimal amount;

    private final String currency;

    private AuthorizedAmount(BigDecimal amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    private AuthorizedAmount(final JsonModelReader reader) throws JSONException {
        this(
                reader.getAmount("AuthorizedAmount"),
                reader.getJsonObject().getString("Currency")
        );
    }

    public AuthorizedAmount(final JSONObject jsonObject) throws JSONException {
        this(new JsonModelReader(jsonObject));
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }
}
