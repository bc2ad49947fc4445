package invoice;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.model8.PaymentReceipt;
import data.Repository;
import livedata.TaskExecutor;

/**
 * Loads a stored invoice payment, so the invoice form can show it again.
 */
public class PaymentViewModel extends ViewModel {

    private final Repository repository;
    private final TaskExecutor executor;

    PaymentViewModel(Repository repository, TaskExecutor executor) {
        this.repository = repository;
        this.executor = executor;
    }

    public LiveData<PaymentReceipt> getReceipt(long id) {
        return executor.executeLegacy(input -> repository.getPaymentReceipt(id));
    }
}
