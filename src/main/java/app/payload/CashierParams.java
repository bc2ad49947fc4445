/*
 * Holds a cashier id and an amount already converted to strings, and exposes them as the two
 * request parameters pokladnik and ciastka.
 */
package app.payload;

import java.util.HashMap;
import java.util.Map;

/**
 * Cashier and amount for a payment request.
 */
public class CashierParams implements RequestParams {

    private final String cashierId;
    private final String amount;

    public CashierParams(long cashierId, double amount) {
        // Conversion happens once here, with the amount going through DECIMAL_FORMAT, so toParams
        // only copies strings.
        this(Long.toString(cashierId), DECIMAL_FORMAT.format(amount));
    }

    private CashierParams(final String cashierId, final String amount) {
        this.cashierId = cashierId;
        this.amount = amount;
    }

    @Override
    public Map<String, String> toParams() {
        Map<String,String> params = new HashMap<>(2);
        params.put("pokladnik", cashierId);
        params.put("ciastka", amount);
        return params;
    }
}
