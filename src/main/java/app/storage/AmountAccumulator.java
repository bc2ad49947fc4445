package app.storage;

import java.util.HashMap;
import java.util.Map;

import app.model8.PaymentMethod;

/**
 * The map is static, so all instances add to the same totals until cleared.
 */
public class AmountAccumulator {
    /**
     * Súčty súm podľa spôsobu platby
     */
    private static final Map<PaymentMethod, Double> amounts = new HashMap<>();

    public void addAmount(PaymentMethod method, double amount) {
        Double paymentAmount = amounts.get(method);
        // Adds to the existing total: 10.0 then 2.5 gives 12.5.
        amount = (paymentAmount != null) ? amount + paymentAmount : amount;
        amounts.put(method, amount);
    }

    public Double getAmount(PaymentMethod method) {
        // null for a method not added since the last clear.
        return amounts.get(method);
    }

    /**
     * Indikátor, či je mapa vyplnená
     *
     * @return True, ak je mapa sumy vyplnená
     */
    public boolean hasAmounts() {
        return amounts.size() != 0;
    }

    public void clearAmounts() {
        amounts.clear();
    }
}
