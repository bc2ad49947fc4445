/*
 * Routes operations of an invoice processor through the inherited task machinery. loadProducts
 * calls refillPaper, loadCategories calls forceUpload, searchProduct calls printCopy and
 * searchByRef calls submitForm. All four go through run with no holder of their own, and
 * getStatus5 exposes the inherited getResult(). Only reloadProducts targets the lazily created
 * productResult, which getProductData reads, running confirmLastInvoice.
 */
package app.viewmodel4;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import fiscal.InvoiceProcessor;

import app.model8.CashRegisterInfo;
import app.model8.InvoiceFormFields;

import app.result.ApiResult;

import livedata.BaseTaskViewModel;
import livedata.CallableRunner;
import livedata.SingleLiveEvent;
import livedata.TaskExecutor;

public class ProductViewModel extends BaseTaskViewModel<ApiResult<String>> {
    private final InvoiceProcessor productRepository;
    /**
     * Null until getProductResult first runs. After that, getProductData and reloadProducts share
     * one instance, created by whichever of them is called first.
     */
    private MutableLiveData<ApiResult<CashRegisterInfo>> productResult;

    public ProductViewModel(CallableRunner taskRunner,
                            InvoiceProcessor productRepository, TaskExecutor taskExecutor) {
        super(taskRunner, taskExecutor);
        this.productRepository = productRepository;
    }

    private MutableLiveData<ApiResult<CashRegisterInfo>> getProductResult() {
        if (productResult == null) {
            productResult = new SingleLiveEvent<ApiResult<CashRegisterInfo>>();
        }
        return productResult;
    }

    /**
     * Forwards the input string unchanged to printCopy and returns a raw ApiResult, so the lambda
     * fits the ApiResult<String> result type.
     */
    private ApiResult findProduct(String _input) {
        return productRepository.printCopy(_input);
    }

    private ApiResult findProductByRef(InvoiceFormFields formFields) {
        return productRepository.submitForm(formFields);
    }

    public void loadProducts() {
        run(productRepository::refillPaper);
    }

    public void loadCategories() {
        run(productRepository::forceUpload);
    }

    /**
     * @return - výsledok operácie
     */
    public LiveData<ApiResult<String>> getStatus5() {
        return getResult();
    }

    /**
     * Výsledok {@link #reloadProducts()}
     */
    public LiveData<ApiResult<CashRegisterInfo>> getProductData() {
        return getProductResult();
    }

    /**
     * @param input - vstup
     */
    public void searchProduct(String input) {
        run(() -> findProduct(input));
    }

    /**
     * @param formFields - vstup
     */
    public void searchByRef(InvoiceFormFields formFields) {
        run(() -> findProductByRef(formFields));
    }

    public void reloadProducts() {
        // getProductResult() is evaluated before runAsync receives it, so the holder exists before
        // confirmLastInvoice can produce a value.
        runAsync(getProductResult(), productRepository::confirmLastInvoice);
    }
}
