/*
 * Builds payment summaries for an amount paid against a bill total. Cash is rounded to the nearest
 * 0.05, and the rounding difference is recorded. split works out the remainder (total minus
 * amount), rounds it for cash, and passes the paid method and the remainder through a small list
 * builder that adds an entry only when its sign fits. Names for the paid method and for a positive
 * remainder come from PaymentInfoSource's map; a negative remainder uses its single name.
 * applyCashRounding separately folds a cash entry's tendered value into its amount.
 */
package billing.receipt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.model8.PaymentMethod;
import app.model8.PaymentMethodAmount;
import app.model8.PaymentSummary;
import util.ValueUtils;

public class PaymentSplitter {
    private final PaymentInfoSource source;

    /**
     * Collects entries in insertion order. withUiNames must run before addIfNonZero or
     * addIfPositive, because both look names up in the map and throw IllegalStateException when a
     * method has no name.
     */
    private static class PaymentListBuilder {
        private final List<PaymentMethodAmount> entries;
        private Map<PaymentMethod, String> uiNames;

        PaymentListBuilder() {
            this.entries = new ArrayList<>(1);
        }

        /**
         * The static wrappers let split nest all three additions in one expression. The innermost
         * call runs first, so entries appear as paid method, then positive remainder, then
         * negative remainder.
         */
        static PaymentListBuilder addNegative(PaymentListBuilder builder, PaymentMethod method, BigDecimal amount, BigDecimal rounding, String uiName) {
            return builder.addIfNegative(method, amount, rounding, uiName);
        }

        static PaymentListBuilder addNonZero(PaymentListBuilder builder, PaymentMethod method, BigDecimal amount, BigDecimal rounding) {
            return builder.addIfNonZero(method, amount, rounding);
        }

        static PaymentListBuilder addPositive(PaymentListBuilder builder, PaymentMethod method, BigDecimal amount, BigDecimal rounding) {
            return builder.addIfPositive(method, amount, rounding);
        }

        private PaymentListBuilder addIfNegative(PaymentMethod method, BigDecimal amount, BigDecimal rounding, String uiName) {
            // Zero and positive amounts are skipped. The name comes in as an argument instead of
            // from the map.
            return amount.signum() >= 0 ? this : add(method, uiName, amount, rounding);
        }

        private PaymentListBuilder addIfNonZero(PaymentMethod method, BigDecimal amount, BigDecimal rounding) {
            String uiName = this.uiNames.get(method);
            requireName(method, uiName);
            return addIfNonZeroNamed(method, amount, rounding, uiName);
        }

        private PaymentListBuilder addIfNonZeroNamed(PaymentMethod method, BigDecimal amount, BigDecimal rounding, String uiName) {
            return amount.signum() == 0 ? this : add(method, uiName, amount, rounding);
        }

        private PaymentListBuilder addIfPositive(PaymentMethod method, BigDecimal amount, BigDecimal rounding) {
            String uiName = this.uiNames.get(method);
            requireName(method, uiName);
            return addIfPositiveNamed(method, amount, rounding, uiName);
        }

        private PaymentListBuilder addIfPositiveNamed(PaymentMethod method, BigDecimal amount, BigDecimal rounding, String uiName) {
            return amount.signum() <= 0 ? this : add(method, uiName, amount, rounding);
        }

        private PaymentListBuilder add(PaymentMethod method, String uiName, BigDecimal amount, BigDecimal rounding) {
            this.entries.add(new PaymentMethodAmount(method, amount, rounding, uiName));
            return this;
        }

        private void requireName(PaymentMethod method, String uiName) {
            if (uiName == null) {
                throw new IllegalStateException("Unknown UI name for payment method: " + method);
            }
        }

        /**
         * Returns the builder's own list, not a copy.
         */
        public List<PaymentMethodAmount> build() {
            return this.entries;
        }

        PaymentListBuilder withUiNames(Map<PaymentMethod, String> uiNames) {
            this.uiNames = uiNames;
            return this;
        }
    }

    public PaymentSplitter(PaymentInfoSource paymentInfoSource) {
        this.source = paymentInfoSource;
    }

    private BigDecimal roundingDifference(BigDecimal value) {
        // The cash-rounded value minus the value itself. For example, 10.02 rounds to 10.00,
        // giving -0.02.
        return roundAmount(value).subtract(value).setScale(2, RoundingMode.HALF_UP);
    }

    private BigDecimal roundToNickel(BigDecimal value) {
        // Works in double: it multiplies by 20, rounds to the nearest integer and divides back.
        // For example, 10.03 becomes 200.6, which rounds to 201 and gives 10.05. Math.round rounds
        // halves toward positive infinity.
        return BigDecimal.valueOf(((double) Math.round(value.doubleValue() * 20.0d)) / 20.0d).setScale(2, RoundingMode.HALF_UP);
    }

    private BigDecimal toMoney(double value) {
        // new BigDecimal(double) keeps the exact binary value, so the scale-2 rounding is what
        // turns 0.05d into 0.05.
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP);
    }

    public PaymentSummary applyCashRounding(PaymentSummary paymentSummary) {
        List<PaymentMethodAmount> payments = new ArrayList<>(paymentSummary.getPayments().size());
        for (PaymentMethodAmount paymentMethodAmount : paymentSummary.getPayments()) {
            // A cash entry with a tendered value is replaced by an entry whose amount is tendered
            // plus amount and whose rounding is null. Other entries are kept as they are, and the
            // summary total is unchanged.
            if (paymentMethodAmount.getMethod() == PaymentMethod.CASH && paymentMethodAmount.getTendered() != null) {
                payments.add(new PaymentMethodAmount(paymentMethodAmount.getMethod(), paymentMethodAmount.getTendered().add(paymentMethodAmount.getAmount()), null, paymentMethodAmount.getReference()));
            } else {
                payments.add(paymentMethodAmount);
            }
        }
        return new PaymentSummary(paymentSummary.getTotal(), payments);
    }

    public PaymentSummary split(PaymentMethod method, BigDecimal amount, BigDecimal total) {
        Map<PaymentMethod, String> uiNameMap = this.source.getUiNameMap();
        String uiName = this.source.getUiName();
        PaymentMethod cash = PaymentMethod.CASH;
        boolean isCash = method == cash;
        // The remainder still to be covered. For example, total 10.02 and amount 5.00 give 5.02.
        BigDecimal difference = total.subtract(amount).setScale(2, RoundingMode.HALF_UP);
        BigDecimal rounding = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
        if (isCash) {
            // Only cash gets a rounding value; every other method keeps 0.00.
            rounding = roundingDifference(total);
        }
        // When total and amount round to the same cash value, the payment counts as exact. For
        // example, 10.02 and 10.00 both round to 10.00, so no remainder entry is added.
        if (isCash && roundAmount(total).equals(roundAmount(amount))) {
            difference = BigDecimal.ZERO;
        } else {
            // A zero remainder for a non-cash method stays unrounded; every other remainder is
            // rounded. For example, cash total 10.02 and amount 5.00 give 5.02, which rounds to
            // 5.00.
            difference = (isCash || difference.signum() != 0) ? roundAmount(difference) : difference;
        }
        // The paid method is added when non-zero, with the rounding only for cash. A positive
        // remainder is added as cash under the map's name, and a negative remainder (overpayment)
        // as cash under the single name. Both remainder entries carry the rounding, which is 0.00
        // when the paid method is not cash.
        return new PaymentSummary(rounding, PaymentListBuilder.addNegative(PaymentListBuilder.addPositive(PaymentListBuilder.addNonZero(new PaymentListBuilder().withUiNames(uiNameMap), method, amount, isCash ? rounding : null), cash, difference, rounding), cash, difference, rounding, uiName).build());
    }

    public BigDecimal roundAmount(BigDecimal value) {
        BigDecimal roundToNickel = roundToNickel(value);
        // A non-zero value that rounds to zero becomes 0.05 with its sign, so a small amount never
        // vanishes. For example, 0.01 gives 0.05.
        if (ValueUtils.isZero(roundToNickel.doubleValue()) && !ValueUtils.isZero(value.doubleValue())) {
            return value.signum() < 0 ? toMoney(-0.05d) : toMoney(0.05d);
        }
        // Returns the rounded value when its sign matches the input's sign, and its negation
        // otherwise.
        return roundToNickel.signum() == value.signum() ? roundToNickel : roundToNickel.negate();
    }
}
