package billing.receipt;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.EnumMap;
import java.util.Map;

import org.junit.Test;

import app.model8.PaymentMethod;
import app.model8.PaymentMethodAmount;
import app.model8.PaymentSummary;

/**
 * Cash amounts are rounded to five cents; the rounding travels with the cash payment.
 */
public class CashRoundingTest {

    private final PaymentSplitter splitter = new PaymentSplitter(new PaymentInfoSource() {
        @Override
        public String getUiName() {
            return "Výdavok";
        }

        @Override
        public Map<PaymentMethod, String> getUiNameMap() {
            Map<PaymentMethod, String> names = new EnumMap<>(PaymentMethod.class);
            for (PaymentMethod method : PaymentMethod.values()) {
                names.put(method, method.name());
            }
            return names;
        }
    });

    @Test
    public void roundsToFiveCentsKeepingSmallAmounts() {
        assertEquals(new BigDecimal("10.00"), splitter.roundAmount(new BigDecimal("10.02")));
        assertEquals(new BigDecimal("10.05"), splitter.roundAmount(new BigDecimal("10.03")));
        assertEquals(new BigDecimal("0.05"), splitter.roundAmount(new BigDecimal("0.01")));
        assertEquals(new BigDecimal("-10.05"), splitter.roundAmount(new BigDecimal("-10.03")));
    }

    @Test
    public void cashPaymentCarriesItsRounding() {
        PaymentSummary cash = splitter.applyCashRounding(
                splitter.split(PaymentMethod.CASH, new BigDecimal("10.02"), new BigDecimal("10.02")));
        assertEquals(new BigDecimal("-0.02"), cash.getTotal());
        PaymentMethodAmount payment = cash.getPayments().get(0);
        assertEquals(PaymentMethod.CASH, payment.getMethod());
        assertEquals(new BigDecimal("10.00"), payment.getAmount());

        PaymentSummary card = splitter.split(PaymentMethod.CARD, new BigDecimal("7.00"), new BigDecimal("10.02"));
        assertEquals(2, card.getPayments().size());
        assertEquals(new BigDecimal("3.00"), card.getPayments().get(1).getAmount());
    }

    @Test
    public void aSmallOverpaymentKeepsItsSign() {
        PaymentSummary card = splitter.split(PaymentMethod.CARD, new BigDecimal("10.00"), new BigDecimal("9.99"));
        assertEquals(new BigDecimal("-0.05"), card.getPayments().get(1).getAmount());
    }
}
