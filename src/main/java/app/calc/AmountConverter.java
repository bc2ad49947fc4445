/*
 * Delegates rounding of a BigDecimal amount to the PaymentSplitter passed in, and returns that
 * splitter's roundAmount result.
 */
package app.calc;

import billing.receipt.PaymentSplitter;
import java.math.BigDecimal;

public class AmountConverter {
    private final PaymentSplitter calculator;

    public AmountConverter(PaymentSplitter calculator) {
        this.calculator = calculator;
    }

    public BigDecimal convert(BigDecimal num) {
        return this.calculator.roundAmount(num);
    }
}
