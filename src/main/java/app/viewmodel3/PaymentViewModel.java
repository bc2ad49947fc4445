/*
 * Fetches the payment list and QR validation results from a PaymentStore through
 * TaskExecutor.executeAsync, each into its own SingleLiveEvent. The view observes getItems and
 * getResultStatus and starts the work with loadItems and requestStatus. getTitle, by contrast,
 * calls the store directly on the calling thread.
 */
package app.viewmodel3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model8.ReceiptDetails;
import app.payment.download.PaymentStore;

import java.util.List;

import livedata.SingleLiveEvent;
import livedata.TaskExecutor;

import kotlin.Pair;

public class PaymentViewModel extends ViewModel {

    private final MutableLiveData<List<ReceiptDetails>> items = new SingleLiveEvent<>();

    private final MutableLiveData<ReceiptDetails> item = new SingleLiveEvent<>();

    /**
     * Holds the Boolean and Integer pair returned by dataSource.validate for the last requested QR
     * code.
     */
    private final MutableLiveData<Pair<Boolean, Integer>> resultStatus = new SingleLiveEvent<>();

    private final PaymentStore dataSource;

    private final TaskExecutor liveDataHelper;

    public PaymentViewModel(PaymentStore dataSource, TaskExecutor liveDataHelper) {
        this.dataSource = dataSource;
        this.liveDataHelper = liveDataHelper;
    }

    /**
     * The Void parameter gives the method the function shape executeAsync takes; its value is
     * ignored.
     */
    private List fetchItems(Void v) {
        return dataSource.loadPayments();
    }

    /**
     * As with fetchItems, v only fits the callback shape, and the code being checked comes from
     * the captured qrCode.
     */
    private Pair fetchStatus( String qrCode, Void v) {
        return dataSource.validate(qrCode);
    }

    public void requestStatus(String qrCode) {
        // Each call starts a separate validation, and whichever finishes posts its pair to
        // resultStatus.
        liveDataHelper.executeAsync(resultStatus, v -> fetchStatus(qrCode, v));
    }

    public LiveData<List<ReceiptDetails>> getItems() {
        return items;
    }

    public void loadItems() {
        // The list from loadPayments is posted to items, which getItems exposes.
        liveDataHelper.executeAsync(items, this::fetchItems);
    }


    public String getTitle() {
        return dataSource.getCompanyName();
    }



    public LiveData<Pair<Boolean, Integer>> getResultStatus() {
        return resultStatus;
    }


}
