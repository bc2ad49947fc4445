/*
 * Loads payment history through a PaymentDownloader using the base task runner. loadQuery runs
 * downloadBillPayments, and its result is exposed through getHistory. loadRange runs
 * downloadStockOut, and its result goes into the separate summary event. A screen observing
 * history does not see range results, and the reverse holds as well.
 */
package app.viewmodel3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model8.Order;
import app.model8.PrintRequest;
import app.model8.ReceiptDetails;
import app.payment.download.PaymentDownloader;
import app.result.ApiResult;

import java.util.List;

import livedata.BaseTaskViewModel;
import livedata.CallableRunner;
import livedata.SingleLiveEvent;
import livedata.TaskExecutor;

public class HistoryViewModel extends BaseTaskViewModel<ApiResult<List<ReceiptDetails>>> {

    /**
     * This is the target for range loads only; it is passed explicitly to runAsync rather than
     * held by the base class.
     */
    private final MutableLiveData<ApiResult<Order>> summary = new SingleLiveEvent<>();

    private final PaymentDownloader repository;

    public HistoryViewModel(CallableRunner callableRunner, PaymentDownloader repository, TaskExecutor liveDataHelper) {
        super(callableRunner, liveDataHelper);
        this.repository = repository;
    }

    private ApiResult fetchRange(long from, long to) {
        return repository.downloadStockOut(from, to);
    }

    private ApiResult fetchByQuery(PrintRequest params) {
        return repository.downloadBillPayments(params);
    }

    public void loadRange(final long startTime, final long endTime) {
        // The bounds are captured by the lambda and passed to downloadStockOut unchanged; no check
        // is made that start comes before end.
        runAsync(summary, () -> fetchRange(startTime, endTime));
    }

    public void loadQuery(PrintRequest params) {
        // The result goes to the base class's own LiveData, which getHistory returns.
        run(() -> fetchByQuery(params));
    }

    public LiveData<ApiResult<Order>> getSummary() {
        return summary;
    }

    public LiveData<ApiResult<List<ReceiptDetails>>> getHistory() {
        return getResult();
    }


}
