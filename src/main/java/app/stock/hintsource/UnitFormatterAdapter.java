/*
 * Exposes a UnitFormatter as StockLabels and AmountFormatter by plain delegation, with the names
 * crossed: getName returns the delegate's unit, getStockOutLabel its name, getUnit its
 * description, and formatAmount its formatValue.
 */
package app.stock.hintsource;

import app.invoice.AmountFormatter;

import stock.StockLabels;

public class UnitFormatterAdapter implements StockLabels, AmountFormatter {
    private final UnitFormatter delegate;

    public UnitFormatterAdapter(UnitFormatter delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getName() {
        return delegate.getUnit();
    }

    @Override
    public String formatAmount(double amount) {
        return delegate.formatValue(amount);
    }

    @Override
    public String getStockOutLabel() {
        return delegate.getName();
    }

    @Override
    public String getUnit() {
        return delegate.getDescription();
    }
}
