/*
 * Resolves a deposit into a ListItem result on demand. loadList creates a new holder per call,
 * passes it with resolveDeposit to the inherited runAsync, and returns it typed as
 * MutableLiveData, so callers can also set values on it. The inherited getResult() holder is not
 * used here.
 */
package app.viewmodel4;

import androidx.lifecycle.MutableLiveData;

import app.deposit.DepositResolver;

import app.model8.ListItem;

import app.result.ApiResult;

import livedata.BaseTaskViewModel;
import livedata.CallableRunner;
import livedata.SingleLiveEvent;
import livedata.TaskExecutor;

public class ListViewModel extends BaseTaskViewModel<ApiResult<ListItem>> {
    private final DepositResolver listRepository;

    public ListViewModel(CallableRunner taskRunner,
                         DepositResolver listRepository, TaskExecutor taskExecutor) {
        super(taskRunner, taskExecutor);
        this.listRepository = listRepository;
    }

    /**
     * @return - výsledok operácie
     */
    public MutableLiveData<ApiResult<ListItem>> loadList() {
        SingleLiveEvent<ApiResult<ListItem>> result = new SingleLiveEvent<ApiResult<ListItem>>();
        runAsync(result, listRepository::resolveDeposit);
        return result;
    }
}
