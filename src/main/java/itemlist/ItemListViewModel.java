/*
 * Requests a label print for one item in the background and publishes each outcome once.
 * requestItem hands the printLabel call to the base class, which runs it through the executor and
 * signals start and stop on its status stream.
 */
package itemlist;

import androidx.lifecycle.LiveData;

import app.model6.OperationResult;
import app.stock.InvoiceGateway;
import livedata.BaseTaskViewModel;
import livedata.CallableRunner;
import livedata.TaskExecutor;

public class ItemListViewModel extends BaseTaskViewModel<OperationResult<Void>> {

    private final InvoiceGateway dataSource;

    public ItemListViewModel(
            CallableRunner callableRunner,
            InvoiceGateway dataSource,
            TaskExecutor taskExecutor) {
        super(callableRunner, taskExecutor);
        this.dataSource = dataSource;
    }

    /**
     * Runs on the executor's worker, not on the caller's thread.
     */
    private OperationResult<Void> loadItem(long itemId) {
        return dataSource.printLabel(itemId);
    }

    /**
     * Backed by a SingleLiveEvent, so only one observer receives each result.
     */
    public LiveData<OperationResult<Void>> getResults() {
        return super.getResult();
    }

    public void requestItem(long itemId) {
        this.run(() -> loadItem(itemId));
    }
}
