package invoice;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.payment.form.PaymentFormModel;
import app.validation.InputValidator;

/**
 * Builds the invoice form's view model with a new form over the shared validator.
 */
public class InvoiceViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final InputValidator validator;

    public InvoiceViewModelFactory(InputValidator validator) {
        this.validator = validator;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new InvoiceViewModel(new PaymentFormModel(validator));
    }
}
