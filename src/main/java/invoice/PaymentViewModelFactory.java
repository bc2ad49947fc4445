package invoice;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import data.Repository;
import livedata.TaskExecutor;

/**
 * Builds the view model that loads stored invoice payments.
 */
public class PaymentViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Repository repository;
    private final TaskExecutor executor;

    public PaymentViewModelFactory(Repository repository, TaskExecutor executor) {
        this.repository = repository;
        this.executor = executor;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new PaymentViewModel(repository, executor);
    }
}
