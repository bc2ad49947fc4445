/*
 * Wraps a billing service for bill registration, document fetches and payment status. Two lazily
 * created holders carry async results: fetchItem and fetchItemDefault target integerResult, which
 * getIntegerData reads, and fetchRecord targets stringResult, which getStringData reads. reload
 * uses run with no holder of its own, and getLoadState exposes the inherited getResult(). isPaid,
 * clearCache and removeRecord call the service directly on the caller's thread, bypassing the task
 * runner.
 */
package app.viewmodel4;

import androidx.lifecycle.LiveData;

import billing.receipt.BillingService;

import app.payment.model.TransactionKind;

import app.result.ApiResult;

import livedata.BaseTaskViewModel;
import livedata.CallableRunner;
import livedata.SingleLiveEvent;
import livedata.TaskExecutor;

public class ItemLoadViewModel extends BaseTaskViewModel<ApiResult<String>> {
    private final BillingService cacheRepository;
    /**
     * stringResult and integerResult stay null until their getters first run, and the same
     * instances are reused after that; nothing here resets them.
     */
    private androidx.lifecycle.MutableLiveData<ApiResult<String>> stringResult;
    private androidx.lifecycle.MutableLiveData<ApiResult<Integer>> integerResult;

    public ItemLoadViewModel(CallableRunner taskRunner,
                             BillingService cacheRepository, TaskExecutor taskExecutor) {
        super(taskRunner, taskExecutor);
        this.cacheRepository = cacheRepository;
    }

    private androidx.lifecycle.MutableLiveData<ApiResult<String>> getStringResult() {
        if (stringResult == null) {
            stringResult = new SingleLiveEvent<ApiResult<String>>();
        }
        return stringResult;
    }

    private androidx.lifecycle.MutableLiveData<ApiResult<Integer>> getIntegerResult() {
        if (integerResult == null) {
            integerResult = new SingleLiveEvent<ApiResult<Integer>>();
        }
        return integerResult;
    }

    /**
     * Forwards to registerBill with the arguments in the same order. A date of 0 arrives here from
     * fetchItemDefault.
     */
    private ApiResult loadItem(int documentType, long date, TransactionKind itemType) {
        return cacheRepository.registerBill(documentType, date, itemType);
    }

    private ApiResult loadRecord(long date) {
        return cacheRepository.getDocument(date);
    }

    public void reload() {
        // Passes the service's getStatus method as the callable, so the service is queried when
        // run invokes it.
        run(cacheRepository::getStatus);
    }

    /**
     * Výsledok sa zverejní v {@link #getIntegerData()}
     *
     * @param billType        - typ dokladu
     * @param date            - časová pečiatka
     * @param transactionKind - druh transakcie
     */
    public void fetchItem(int billType, long date, TransactionKind transactionKind) {
        runAsync(getIntegerResult(), () -> loadItem(billType, date, transactionKind));
    }

    /**
     * Ako {@link #fetchItem(int, long, TransactionKind)}, s dátumom 0
     *
     * @param billType        - typ dokladu
     * @param transactionKind - druh transakcie
     */
    public void fetchItemDefault(int billType, TransactionKind transactionKind) {
        // Example: fetchItemDefault(3, kind) becomes fetchItem(3, 0, kind), then registerBill(3,
        // 0, kind), and its result goes to the same holder as getIntegerData.
        fetchItem(billType, 0, transactionKind);
    }

    public LiveData<ApiResult<String>> getStringData() {
        return getStringResult();
    }

    public LiveData<ApiResult<Integer>> getIntegerData() {
        return getIntegerResult();
    }

    public LiveData<ApiResult<String>> getLoadState() {
        return getResult();
    }

    /**
     * Runs synchronously: it queries the service directly on the caller's thread with no result
     * holder.
     */
    public boolean isPaid(long date) {
        return cacheRepository.isPaid(date);
    }

    /**
     * Výsledok sa zverejní v {@link #getStringData()}
     */
    public void fetchRecord(long date) {
        runAsync(getStringResult(), () -> loadRecord(date));
    }

    /**
     * Also synchronous: resetPending is called directly and nothing is published to any holder.
     */
    public void clearCache() {
        cacheRepository.resetPending();
    }

    public void removeRecord(long date) {
        cacheRepository.cancelPayment(date);
    }
}
