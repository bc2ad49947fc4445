/*
 * Immutable pairing of a BigDecimal amount with an int count. Neither is checked or derived from
 * the other.
 */
package app.model8;

import java.math.BigDecimal;

public class CountedAmount {

	private final BigDecimal amount;
	private final int count;

	public CountedAmount(BigDecimal amount, int count) {
		this.amount = amount;
		this.count = count;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public int getCount() {
		return count;
	}

}
