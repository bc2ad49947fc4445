/*
 * Immutable amount and count for one SaleKind. The kind is stored but has no getter.
 */
package app.model8;

import java.math.BigDecimal;

public class SaleEntry {

    private final SaleKind kind;
    private final BigDecimal amount;
    private final int count;

    /**
     * Entry with nothing recorded: amount is BigDecimal.ZERO and count is 0.
     */
    public SaleEntry(SaleKind kind) {
        this.kind = kind;
        this.amount = BigDecimal.ZERO;
        this.count = 0;
    }

    public SaleEntry(SaleKind kind, BigDecimal amount, int count) {
        this.kind = kind;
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
