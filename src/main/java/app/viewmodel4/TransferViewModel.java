/*
 * Sends transfer forms and other requests to a transfer service through the inherited task
 * machinery. startTransfer calls forceUpload and transferAsync calls transferForm; both go through
 * run with no holder of their own, and getStatus4 exposes the inherited getResult(). Only
 * cancelTransfer targets the lazily created transferResult, which getTransferResults reads, by
 * running retrieveLastInvoice.
 */
package app.viewmodel4;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import transfer.TransferService;

import app.model8.CashRegisterInfo;
import app.model8.TransferForm;

import app.result.ApiResult;

import livedata.BaseTaskViewModel;
import livedata.CallableRunner;
import livedata.SingleLiveEvent;
import livedata.TaskExecutor;

import sk.belvifen.daldenor.architecture.entity.TransferType;

public class TransferViewModel extends BaseTaskViewModel<ApiResult<String>> {
    private final TransferService transferRepository;
    /**
     * Null until getTransferResult first runs. After that, getTransferResults and cancelTransfer
     * share the one instance.
     */
    private MutableLiveData<ApiResult<CashRegisterInfo>> transferResult;

    public TransferViewModel(CallableRunner taskRunner,
                             TransferService transferRepository, TaskExecutor taskExecutor) {
        super(taskRunner, taskExecutor);
        this.transferRepository = transferRepository;
    }

    private MutableLiveData<ApiResult<CashRegisterInfo>> getTransferResult() {
        if (transferResult == null) {
            transferResult = new SingleLiveEvent<ApiResult<CashRegisterInfo>>();
        }
        return transferResult;
    }

    /**
     * Forwards the form and type unchanged to transferForm and returns a raw ApiResult, so the
     * lambda fits the ApiResult<String> result type.
     */
    private ApiResult transfer(TransferForm fields, TransferType transferType) {
        return transferRepository.transferForm(fields, transferType);
    }


    public void startTransfer() {
        run(transferRepository::forceUpload);
    }

    /**
     * @return - výsledok operácie
     */
    public LiveData<ApiResult<String>> getStatus4() {
        return getResult();
    }

    /**
     * Výsledok {@link #cancelTransfer()}
     *
     * @return - výsledok operácie
     */
    public LiveData<ApiResult<CashRegisterInfo>> getTransferResults() {
        return getTransferResult();
    }

    /**
     * @param documentInfo - údaje formulára
     */
    public void transferAsync(TransferForm documentInfo, TransferType transferType) {
        // Uses run, not runAsync, and returns nothing. Both arguments reach transferForm
        // unchanged, form first.
        run(() -> transfer(documentInfo, transferType));
    }

    public void cancelTransfer() {
        // getTransferResult() is evaluated first, so the holder exists before runAsync receives
        // it.
        runAsync(getTransferResult(), transferRepository::retrieveLastInvoice);
    }
}
