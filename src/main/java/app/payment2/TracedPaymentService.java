/*
 * Decorates DownloadPaymentService so that each overridden public operation runs inside
 * tracer.trace under a descriptive label. Each override passes the tracer a private do* helper,
 * and each helper calls the super implementation directly. Calling the overridden public method
 * there instead would re-enter the traced override and recurse without end. The traced call's
 * result is whatever tracer.trace returns for the supplied work.
 */
package app.payment2;

import tracing.OperationTracer;
import app.model8.CashRegisterInfo;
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

public class TracedPaymentService extends DownloadPaymentService {

    /**
     * Receives every traced operation; set once in the constructor.
     */
    private final OperationTracer tracer;

    /**
     * Takes the same collaborators as the parent, which receives all of them except the tracer.
     */
    public TracedPaymentService(
            TypeLookup pricingCatalog, ReceiptPrinter printer, SessionPresenter sessionManager,
            SignaturePresenter clientPresenter, BalanceController balanceController, PaymentGateway paymentGateway,
            PaymentLookup paymentLookup, PaymentTotalsAccumulator paymentTotalsAccumulator,
            PaymentBackend billBackend, TextFormatter fiscalDocumentService,
            PaymentSplitter paymentFormatter, OperationTracer tracer, StepLogger logger) {
        super(pricingCatalog, printer, sessionManager, clientPresenter, balanceController,
                paymentGateway, paymentLookup, paymentTotalsAccumulator,
                billBackend, fiscalDocumentService, paymentFormatter, logger);

        this.tracer = tracer;
    }

    /**
     * Backs forceUpload, which is traced under the paper refill label.
     */
    private ApiResult<String> doPaperRefill() {
        return super.forceUpload();
    }

    private ApiResult<EitherHolder> doDownload(long clientId, long formId, String formTitle,
                                               PaymentFormFields formFields, VatSetting vatSetting,
                                               String qr, List<VatLine> companyRate) {
        // Delegates to the parent's download flow, which prepares the bill through a DownloadTask.
        return super.downloadDocument(clientId, formId, formTitle, formFields,
                vatSetting, qr, companyRate);
    }

    /**
     * Backs retryUpload, which is traced under the force upload label.
     */
    private ApiResult<String> doForceUpload() {
        return super.retryUpload();
    }

    private ApiResult<String> doPayment(long cashierId, PaymentFormFields formFields, Order paymentData) {
        return super.payDocument(cashierId, formFields, paymentData);
    }

    private ApiResult<Void> doRevert(long paymentId, long backupId) {
        return super.revertTransaction(paymentId, backupId);
    }

    private ApiResult<CashRegisterInfo> doLastPaymentCheck() {
        return super.retrieveUploadedPayment();
    }

    /**
     * Overrides the inherited operation; the label is fixed and carries no arguments.
     */
    @Override
    public ApiResult<String> forceUpload() {
        return tracer.trace("Payment - paper refill", this::doPaperRefill);
    }

    @Override
    public ApiResult<String> retryUpload() {
        return tracer.trace("Payment - force upload: ", this::doForceUpload);
    }

    @Override
    public ApiResult<CashRegisterInfo> retrieveUploadedPayment() {
        return tracer.trace("Payment - last payment check", this::doLastPaymentCheck);
    }

    @Override
    public ApiResult<EitherHolder> downloadDocument(long clientId, long formId, String formTitle,
                                                    PaymentFormFields formFields, VatSetting vatSetting,
                                                    String qr, List<VatLine> companyRate) {
        // The label is built from the arguments' string forms before the traced work starts; qr is
        // left out of it.
        return tracer.trace("Download - user: " + clientId + " customer: " + formId +
                " branch: " + formTitle + " form: " + formFields + " type: " + vatSetting +
                " items: " + companyRate, () -> doDownload(
                clientId, formId, formTitle, formFields, vatSetting, qr, companyRate));
    }

    @Override
    public ApiResult<String> payDocument(long cashierId, PaymentFormFields formFields, Order paymentData) {
        // formFields and paymentData appear in the label through their toString; cashierId does
        // not.
        return tracer.trace("Payment - form: " + formFields + " data: " + paymentData,
                () -> doPayment(cashierId, formFields, paymentData));
    }

    @Override
    public ApiResult<Void> revertTransaction(long paymentId, long backupId) {
        // Only paymentId is named in the label; backupId still reaches the reverted call.
        return tracer.trace("Revert - id: " + paymentId, () -> doRevert(paymentId, backupId));
    }
}
