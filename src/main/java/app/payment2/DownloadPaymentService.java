/*
 * Payment service that builds bills for download, pays documents and reverts payments, relying on
 * the inherited backend, paymentStore and bill-preparation flow. downloadDocument hands
 * prepareBill a DownloadTask whose fetch asks the backend to create the bill. payDocument runs the
 * inherited processPayment with a ConfirmableUploader. revertTransaction picks which payment id to
 * discard, and revertById ends the session once the backend accepts the discard.
 */
package app.payment2;

import app.model6.DocumentType;
import app.model8.EitherHolder;
import app.model8.Order;
import app.model8.PaymentFormFields;
import app.model8.VatLine;
import app.model8.VatSetting;
import app.print.ReceiptPrinter;
import app.result.ApiResult;
import billing.receipt.PaymentSplitter;
import billing.receipt.TextFormatter;
import checkout.BalanceController;
import checkout.SessionPresenter;
import checkout.SignaturePresenter;
import progress.StepLogger;
import java.util.List;
import status.TypeLookup;

/**
 * Handles downloading documents as well as the payment and revert transactions.
 */
public class DownloadPaymentService extends BasePaymentProcessor {

    public DownloadPaymentService(
            TypeLookup pricingCatalog, ReceiptPrinter printer,
            SessionPresenter sessionManager, SignaturePresenter clientPresenter,
            BalanceController balanceController, PaymentGateway paymentGateway,
            PaymentLookup paymentLookup, PaymentTotalsAccumulator paymentTotalsAccumulator,
            PaymentBackend billBackend, TextFormatter fiscalDocumentService,
            PaymentSplitter paymentFormatter, StepLogger steps) {
        super(pricingCatalog, printer, sessionManager, clientPresenter, balanceController,
                paymentGateway, paymentLookup, paymentTotalsAccumulator,
                billBackend, fiscalDocumentService, paymentFormatter, steps);
    }

    /**
     * Asks the backend to discard this payment and returns its result unchanged; a discarded
     * payment ends the pending payment session.
     */
    private ApiResult<Void> revertById(long paymentId) {
        ApiResult<Void> result = backend.discardPayment(paymentId);
        if (result.isSuccess()) {
            // the reverted payment is no longer pending
            finishSession();
        }
        return result;
    }

    public ApiResult<EitherHolder> downloadDocument(
            long clientId, long formId, String formTitle, PaymentFormFields formFields,
            VatSetting vatSetting, String qr, List<VatLine> companyRate) {
        // The payment category from the form fields is used as the document type of the fetched
        // bill.
        return prepareBill(formFields, new DownloadTask(backend, clientId, formFields.getPaymentCategory(),
                formId, formTitle, companyRate, vatSetting, qr));
    }

    public ApiResult<String> payDocument(long cashierId, PaymentFormFields formFields, Order paymentData) {
        // The uploader flag is always true for payments made through this service.
        return processPayment(cashierId, formFields, new ConfirmableUploader(true), paymentData);
    }

    public ApiResult<Void> revertTransaction(long paymentId, long backupId) {
        // A stored balance for the payment takes precedence; without one, the caller's backupId is
        // discarded instead.
        if (paymentStore.hasBalance(paymentId)) {
            ApiResult<Order> result = paymentStore.loadBalance(paymentId);
            if (result.isFailure()) {
                // Returns the load failure re-typed to this method's result type.
                return result.toFailure();
            }

            //Use either tempId or billId (tempId preferred), but only one of them
            Order data = result.getData();
            long billId = data.getId();
            long tempId = data.getCreatedAt();
            long finId;
            // Example: tempId 0 and billId 42 reverts 42; tempId 7 and billId 42 reverts 7.
            if (tempId != 0) {
                finId = tempId;
            } else if (billId != 0) {
                finId = billId;
            } else {
                // Neither id is set, so nothing is reverted and success is reported without
                // contacting the backend.
                return ApiResult.success(null);
            }

            return revertById(finId);
        } else {
            return revertById(backupId);
        }
    }

    /**
     * Bill fetcher for downloads that keeps the form, VAT and QR data so prepareBill can later
     * call fetch with a format code.
     */
    private static class DownloadTask extends DeliveryNotePaymentProcessor.BackendBillFetcher {

        private final long formId;
        private final String formTitle;
        private final List<VatLine> dataList;
        private final VatSetting vatSetting;
        private final String qr;


        DownloadTask(PaymentBackend billingAdapter, long clientId, DocumentType billType,
                     long formId, String formTitle, List<VatLine> dataList,
                     VatSetting vatSetting, String qr) {
            super(billingAdapter, clientId, billType);

            this.formId = formId;
            this.formTitle = formTitle;
            this.dataList = dataList;
            this.vatSetting = vatSetting;
            this.qr = qr;
        }

        @Override
        public ApiResult<EitherHolder> fetch(long formatCode) {
            // Combines the format code with the paymentId and request inherited from the
            // superclass fetcher and the values captured at construction.
            return backend.createBill(formatCode, paymentId, formId, formTitle,
                    request, vatSetting, qr, dataList);
        }
    }
}
