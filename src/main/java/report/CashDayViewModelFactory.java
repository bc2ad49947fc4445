/*
 * Creates the cash day view model for a ViewModelProvider, giving each new instance its own
 * CashDayController built from the stored validator and balance fields.
 */
package report;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.cashdesk.CashDayController;
import app.model8.BalanceFormFields;
import takings.validation.TakingsValidator;

public class CashDayViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final TakingsValidator validator;
    private final BalanceFormFields balanceFields;

    public CashDayViewModelFactory(TakingsValidator validator, BalanceFormFields settings) {
        this.validator = validator;
        this.balanceFields = settings;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The requested class is ignored and the result is cast unchecked, so callers must ask for
        // CashDayViewModel.
        return (T) new CashDayViewModel(new CashDayController(validator, balanceFields));
    }
}
