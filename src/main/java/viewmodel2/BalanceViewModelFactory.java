package viewmodel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import data.Repository;

import livedata.TaskExecutor;

/**
 * Builds a BalanceViewModel from the stored Repository and TaskExecutor on every create call.
 */
public class BalanceViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Repository repository;
    private final TaskExecutor source;

    public BalanceViewModelFactory(Repository repo, TaskExecutor source) {
        this.repository = repo;
        this.source = source;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // cls is not checked, so the unchecked cast holds only when BalanceViewModel is requested.
        return (T) new BalanceViewModel(repository, source);
    }
}
