/*
 * Triggers report printing and checks availability on a report printer. refreshStatus and
 * reconnect each take the inherited getResult() holder, pass printDaily or printInfo to run, and
 * then return that holder. isReady instead calls isAvailable directly on the caller's thread.
 */
package app.viewmodel4;

import androidx.lifecycle.LiveData;

import app.print.ReportPrinter;

import app.result.ApiResult;

import livedata.BaseTaskViewModel;
import livedata.CallableRunner;
import livedata.TaskExecutor;

public class StatusViewModel extends BaseTaskViewModel<ApiResult<String>> {
    private final ReportPrinter statusRepository;

    public StatusViewModel(CallableRunner taskRunner,
                           ReportPrinter statusRepository, TaskExecutor taskExecutor) {
        super(taskRunner, taskExecutor);
        this.statusRepository = statusRepository;
    }

    /**
     * @return - výsledok
     */
    public boolean isReady() {
        return statusRepository.isAvailable();
    }

    /**
     * @return - výsledok operácie
     */
    public LiveData<ApiResult<String>> refreshStatus() {
        // The holder is fetched before run is called, so the caller gets it even if run delivers a
        // value immediately.
        LiveData<ApiResult<String>> result = getResult();
        run(statusRepository::printDaily);
        return result;
    }

    /**
     * @return - výsledok operácie
     */
    public LiveData<ApiResult<String>> reconnect() {
        LiveData<ApiResult<String>> result = getResult();
        run(statusRepository::printInfo);
        return result;
    }
}
