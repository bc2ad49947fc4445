package app.model8;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A total plus the list of per-method payments, with a lookup from method to amount.
 */
public class PaymentSummary {

	private final BigDecimal total;
	private final List<PaymentMethodAmount> payments;

	public PaymentSummary(BigDecimal total, List<PaymentMethodAmount> payments) {
		super();
		this.total = total;
		this.payments = payments;
	}

	public List<PaymentMethodAmount> getPayments() {
		return payments;
	}

	public BigDecimal getTotal() {
		return total;
	}

	/**
	 * Builds a new HashMap on each call. A repeated method keeps only its last amount: CASH 10
	 * then CASH 5 gives CASH 5, not 15.
	 */
	public Map<PaymentMethod, BigDecimal> getAmountByMethod() {
		Map<PaymentMethod, BigDecimal> methodAmountMap = new HashMap<>(payments.size());
		for (PaymentMethodAmount ma : payments)
		{
			methodAmountMap.put(ma.getMethod(), ma.getAmount());
		}
		return methodAmountMap;
	}

}
