/*
 * Gives Order implementations a getTotal built from getItems, using BigDecimal with HALF_UP
 * rounding to two decimals.
 */
package app.model8;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class AbstractOrder implements Order {
    private static final RoundingMode roundingMode = RoundingMode.HALF_UP;

    @Override
    public BigDecimal getTotal() {
        BigDecimal total = BigDecimal.ZERO;

        // Sum of price × amount per item, rounded to two decimals at each step
        for (BillItem item : this.getItems()) {
            // Example: a price of 3.333 and amount 3 become 3.33 and 3.00, whose product 9.9900 is
            // rounded to 9.99 before adding.
            BigDecimal amount = (new BigDecimal(item.getAmount())).setScale(2, roundingMode);
            total = total.add((new BigDecimal(item.getTotalPrice())).setScale(2, roundingMode).multiply(amount).setScale(2, roundingMode)).setScale(2, roundingMode);
        }

        // With no items the total stays BigDecimal.ZERO at scale 0; equals also compares scale, so
        // any loop result, even 0.00, takes this branch.
        if (!total.equals(BigDecimal.ZERO)) {
            total = total.setScale(2, roundingMode);
        }

        return total;
    }
}
