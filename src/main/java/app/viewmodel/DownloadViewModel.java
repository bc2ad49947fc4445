package app.viewmodel;

import androidx.lifecycle.LiveData;

import app.model6.OperationResult;
import app.sync.request.DownloadCategory;
import app.sync.request.DownloadReporter;
import livedata.BaseTaskViewModel;
import livedata.CallableRunner;
import livedata.TaskExecutor;

/**
 * Downloads one stock-side table of the branch (touch operations, keyboards...) into its Room table.
 */
public class DownloadViewModel extends BaseTaskViewModel<OperationResult<String>> {
    private final DownloadReporter reporter;

    public DownloadViewModel(CallableRunner callableRunner, DownloadReporter reporter, TaskExecutor executor) {
        super(callableRunner, executor);
        this.reporter = reporter;
    }

    public void requestDownload(DownloadCategory category) {
        run(() -> reporter.report(new DownloadCategory[]{category}));
    }

    public LiveData<OperationResult<String>> getDownloadState() {
        return getResult();
    }
}
