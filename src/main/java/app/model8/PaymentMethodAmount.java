/*
 * Immutable record of one payment: its method, the amount, the amount tendered and a reference
 * text.
 */
package app.model8;

import java.math.BigDecimal;

public class PaymentMethodAmount {
	
	private final PaymentMethod method;
	private final BigDecimal amount;
	/**
	 * Stored independently of amount. Nothing here checks that tendered covers amount or derives
	 * change from it.
	 */
	private final BigDecimal tendered;
	private final String reference;

	public PaymentMethodAmount(PaymentMethod method, BigDecimal amount, BigDecimal tendered, String reference) {
		super();
		this.method = method;
		this.amount = amount;
		this.tendered = tendered;
		this.reference = reference;
	}

	public BigDecimal getAmount() {
		return amount;
	}
	
	public PaymentMethod getMethod() {
		return method;
	}

	public BigDecimal getTendered() {
		return tendered;
	}

	public String getReference() {
		return reference;
	}
}
