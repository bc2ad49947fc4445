/*
 * A plain ViewModel around an amount converter: convertAmount delegates directly and returns the
 * converted BigDecimal on the caller's thread, with no LiveData.
 */
package app.viewmodel4;

import androidx.lifecycle.ViewModel;

import java.math.BigDecimal;

import app.calc.AmountConverter;

public class AmountViewModel extends ViewModel {
    private final AmountConverter converter;

    public AmountViewModel(AmountConverter converter) {
        this.converter = converter;
    }

    public BigDecimal convertAmount(BigDecimal amount) {
        return converter.convert(amount);
    }
}
