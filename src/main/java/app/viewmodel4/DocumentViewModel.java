/*
 * Drives document and payment operations of a payment service through the inherited task machinery
 * and exposes outcomes as LiveData. Operations take one of three result paths. Calls made through
 * run pass no holder, and getStatus3 exposes the inherited getResult(). reloadDocuments targets
 * the lazily created documentResult, which getDocuments reads. createDocumentAsync, lookupByFilter
 * and removeDocument each build a fresh SingleLiveEvent and return it. Every private helper
 * forwards to exactly one repository method and returns a raw ApiResult, so one lambda shape fits
 * holders with different type arguments.
 */
package app.viewmodel4;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.payment2.DownloadPaymentService;

import app.model8.CashRegisterInfo;
import app.model8.EitherHolder;
import app.model8.Order;
import app.model8.PaymentFormFields;
import app.model8.VatLine;
import app.model8.VatSetting;

import app.result.ApiResult;

import livedata.BaseTaskViewModel;
import livedata.CallableRunner;
import livedata.SingleLiveEvent;
import livedata.TaskExecutor;

public class DocumentViewModel extends BaseTaskViewModel<ApiResult<String>> {
    private final DownloadPaymentService documentRepository;
    /**
     * Null until getDocuments or reloadDocuments first calls getDocumentResult.
     */
    private MutableLiveData<ApiResult<CashRegisterInfo>> documentResult;

    public DocumentViewModel(CallableRunner taskRunner,
                             DownloadPaymentService documentRepository, TaskExecutor taskExecutor) {
        super(taskRunner, taskExecutor);
        this.documentRepository = documentRepository;
    }

    private MutableLiveData<ApiResult<CashRegisterInfo>> getDocumentResult() {
        // The first call creates the holder and later calls reuse it, so an observer taken from
        // getDocuments sees the same object that reloadDocuments targets, whichever is called
        // first.
        if (documentResult == null) {
            documentResult = new SingleLiveEvent<ApiResult<CashRegisterInfo>>();
        }
        return documentResult;
    }

    /**
     * This is a static helper that takes the repository as an argument, and it forwards to
     * forceUpload.
     */
    private static ApiResult loadDocuments(DownloadPaymentService repository) {
        return repository.forceUpload();
    }

    private static ApiResult loadDrafts(DownloadPaymentService repository) {
        return repository.retryUpload();
    }

    /**
     * Passes all seven arguments unchanged and in order to downloadDocument; contactId receives
     * the orderId argument of createDocumentAsync.
     */
    private ApiResult createDocument(long recordId, long contactId, String note,
                                     PaymentFormFields fields, VatSetting vatSetting,
                                     String signature, List<VatLine> vatLines) {
        return documentRepository.downloadDocument(recordId, contactId, note, fields, vatSetting, signature, vatLines);
    }

    private static ApiResult loadSummaries(DownloadPaymentService repository) {
        return repository.retrieveUploadedPayment();
    }

    private ApiResult findByName(String name) {
        return documentRepository.verifyReference(name);
    }

    private ApiResult findByCode(String signature) {
        return documentRepository.fetchDocument(signature);
    }

    private ApiResult findByFilter(EitherHolder filterFields) {
        return documentRepository.verifyBill(filterFields);
    }

    private ApiResult updateDocument(long id, PaymentFormFields paymentFields, Order orderDetails) {
        return documentRepository.payDocument(id, paymentFields, orderDetails);
    }

    private ApiResult deleteDocument(long id, long orderId) {
        return documentRepository.revertTransaction(id, orderId);
    }

    /**
     * Passes no target holder to run, and run cannot reach the private documentResult, so this
     * call never feeds getDocuments.
     */
    public void refreshDocuments() {
        run(() -> loadDocuments(documentRepository));
    }

    /**
     * @param recordId - ID záznamu
     * @param orderId  - druhý identifikátor
     * @param note     - text
     * @param fields   - údaje platby
     * @return - výsledok operácie
     */
    public LiveData<ApiResult<EitherHolder>> createDocumentAsync(long recordId,
                                                                 long orderId, String note,
                                                                 PaymentFormFields fields,
                                                                 VatSetting vatSetting,
                                                                 String signature,
                                                                 List<VatLine> vatLines) {
        // Creates a new holder per call, and this class keeps no reference to it, so the caller
        // must observe the returned instance.
        MutableLiveData<ApiResult<EitherHolder>> result = new SingleLiveEvent<ApiResult<EitherHolder>>();
        runAsync(result, () -> createDocument(recordId, orderId, note, fields, vatSetting, signature, vatLines));
        return result;
    }

    public void loadArchive() {
        // Forwards to retryUpload through run, with no holder of its own.
        run(() -> loadDrafts(documentRepository));
    }

    /**
     * @return - výsledok operácie
     */
    public LiveData<ApiResult<String>> getStatus3() {
        // Returns the base result holder typed ApiResult<String>. The run-based methods here pass
        // no other holder.
        return getResult();
    }

    /**
     * Výsledok {@link #reloadDocuments()}
     *
     * @return - výsledok operácie
     */
    public LiveData<ApiResult<CashRegisterInfo>> getDocuments() {
        // Calling this before reloadDocuments creates the holder early, so observation can start
        // before the first reload.
        return getDocumentResult();
    }

    public void reloadDocuments() {
        // getDocumentResult() is evaluated before runAsync is entered, so the holder exists even
        // if nobody has observed it yet.
        runAsync(getDocumentResult(), () -> loadSummaries(documentRepository));
    }

    /**
     * @param name - názov
     */
    public void removeByName(String name) {
        // Runs verifyReference with the given name through run and hands nothing back to the
        // caller.
        run(() -> findByName(name));
    }

    /**
     * @param code - kód
     */
    public void removeByCode(String code) {
        // The code is passed as the repository's signature argument to fetchDocument.
        run(() -> findByCode(code));
    }

    /**
     * @param query - filter
     * @return - výsledok operácie
     */
    public LiveData<ApiResult<String>> lookupByFilter(EitherHolder query) {
        // Creates a fresh holder per call, like createDocumentAsync. The result is typed
        // ApiResult<String> while the input is an EitherHolder that goes to verifyBill.
        SingleLiveEvent<ApiResult<String>> filterResult = new SingleLiveEvent<>();
        runAsync(filterResult, () -> findByFilter(query));
        return filterResult;
    }

    /**
     * @param documentId  - ID dokumentu
     * @param paymentInfo - údaje platby
     * @param orderInfo   - údaje objednávky
     */
    public void saveDocument(long documentId, PaymentFormFields paymentInfo, Order orderInfo) {
        run(() -> updateDocument(documentId, paymentInfo, orderInfo));
    }

    /**
     * @param documentId - ID dokumentu
     * @param orderId    - ID objednávky
     * @return - výsledok operácie
     */
    public LiveData<ApiResult<Void>> removeDocument(long documentId, long orderId) {
        // Creates a fresh ApiResult<Void> holder per call. The two identifiers reach
        // revertTransaction in the order received.
        SingleLiveEvent<ApiResult<Void>> filterResult = new SingleLiveEvent<>();
        runAsync(filterResult, () -> deleteDocument(documentId, orderId));
        return filterResult;
    }
}
