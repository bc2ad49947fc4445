/*
 * Runs the reporter's report on the base task view model's runner and exposes the outcome through
 * getResults. reload goes straight to the reporter and does not go through the runner.
 */
package app.sync;

import androidx.lifecycle.LiveData;

import app.model6.OperationResult;

import app.netlog.NetworkLogger;

import livedata.BaseTaskViewModel;
import livedata.CallableRunner;
import livedata.TaskExecutor;

public class SyncViewModel extends BaseTaskViewModel<OperationResult<Void>> {

    private NetworkLogger reporter;

    public SyncViewModel(CallableRunner helper, NetworkLogger reporter, TaskExecutor liveDataHelper) {
        super(helper, liveDataHelper);
        this.reporter = reporter;
    }

    private OperationResult fetchReport() {
        return reporter.report();
    }

    public void reload() {
        this.reporter.reload();
    }

    public LiveData<OperationResult<Void>> getResults() {
        return super.getResult();
    }

    public void loadReport() {
        // loadReport must be called to start a report; getResults only gives access to the
        // LiveData the base class holds.
        run(this::fetchReport);
    }
}
