package viewmodel2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.model8.TillReceipt;

import data.Repository;

import livedata.TaskExecutor;

/**
 * Hands a TaskExecutor a function that loads a TillReceipt from the Repository, and returns the
 * LiveData that the executor produces.
 */
public class BalanceViewModel extends ViewModel {

    private final Repository repository;
    private final TaskExecutor source;

    BalanceViewModel(Repository repo, TaskExecutor source) {
        this.repository = repo;
        this.source = source;
    }

    private TillReceipt loadSummary(long id, Void param) {
        return repository.getTillReceipt(id);
    }

    public LiveData<TillReceipt> getSummary(long id) {
        // The executor's input is passed on but ignored by loadSummary, so only id selects the
        // receipt.
        return source.executeLegacy(input -> loadSummary(id, input));
    }
}
