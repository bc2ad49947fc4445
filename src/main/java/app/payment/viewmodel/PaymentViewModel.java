/*
 * Loads payment item details and item references from a PaymentRepository for the UI. Each request
 * method passes a lazily created SingleLiveEvent and a repository loader to runAsync from
 * BaseTaskViewModel. Observers read the same holder through getDetail or getList. requestList and
 * requestListById share one holder, so a getList observer receives results from both.
 */
package app.payment.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import livedata.BaseTaskViewModel;
import livedata.CallableRunner;
import livedata.SingleLiveEvent;
import livedata.TaskExecutor;

import app.model6.ItemInfo;
import app.model6.ItemReference;

import app.repository.PaymentRepository;

public class PaymentViewModel extends BaseTaskViewModel<ItemInfo> {

    private final PaymentRepository repository;

    private MutableLiveData<ItemInfo> detailData;
    private MutableLiveData<ItemReference> listData;

    public PaymentViewModel(final CallableRunner runner, final PaymentRepository repository,
                            final TaskExecutor executor) {
        super(runner, executor);
        this.repository = repository;
    }

    /**
     * Created on first use from either the request side or the getter side, so loaders and
     * observers share one instance whatever the call order.
     */
    private MutableLiveData<ItemInfo> detailLiveData() {
        if (this.detailData == null) {
            this.detailData = new SingleLiveEvent<>();
        }
        return this.detailData;
    }

    private MutableLiveData<ItemReference> listLiveData() {
        if (this.listData == null) {
            this.listData = new SingleLiveEvent<>();
        }
        return this.listData;
    }

    private ItemInfo loadDetail(final long itemId) {
        return this.repository.findDetail(itemId);
    }

    private ItemReference loadList(final long itemId, final String text) {
        return this.repository.findList(itemId,text);
    }

    private ItemReference loadListById(final long itemId) {
        return this.repository.findListById(itemId);
    }

    public void requestDetail(final long itemId) {
        runAsync(detailLiveData(), () -> loadDetail(itemId));
    }

    public LiveData<ItemInfo> getDetail() {
        return detailLiveData();
    }

    public void requestList(final long itemId, final String text) {
        runAsync(listLiveData(), () -> loadList(itemId, text));
    }

    public void requestListById(final long itemId) {
        runAsync(listLiveData(), () -> loadListById(itemId));
    }

    public LiveData<ItemReference> getList() {
        return listLiveData();
    }

}
