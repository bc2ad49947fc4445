/*
 * Acts as a facade over session, bill-upload, balance and document collaborators. getStatus and
 * registerBill log a step to the shared StepLogger before calling out. registerBill checks the
 * transaction kind, refuses while another user's cash-register session is active, and then uploads
 * any ready bill and resets the bill client before returning the bill id. Every other method
 * forwards to a single collaborator, and setCallback writes the listener straight into the
 * logger's field.
 */
package billing.receipt;

import app.payment.model.TransactionKind;
import app.payment2.DeliveryNotePaymentProcessor;
import app.result.ApiResult;
import app.result.ErrorCode;
import checkout.BalanceController;
import checkout.PaymentPresenter;
import checkout.SessionPresenter;
import progress.ProgressListener;
import status.TypeLookup;
import progress.LogStep;
import progress.StepLogger;

public class BillingService {
    private final BalanceController paymentChecker;
    private final PaymentPresenter billClient;
    private final SessionPresenter cashRegister;
    private final DeliveryNotePaymentProcessor documents;
    private final TypeLookup server;
    private final StepLogger stateHolder;

    public BillingService(TypeLookup server, SessionPresenter cashRegister, PaymentPresenter billClient, BalanceController paymentChecker, DeliveryNotePaymentProcessor documents, StepLogger stateHolder) {
        this.server = server;
        this.cashRegister = cashRegister;
        this.billClient = billClient;
        this.paymentChecker = paymentChecker;
        this.documents = documents;
        this.stateHolder = stateHolder;
    }

    // Server errors that mean the bill was already uploaded.
    private boolean isDuplicateError(ApiResult<Void> result) {
        // Both conditions must hold: the code must be the communication error, and the message
        // must contain one of two fixed server texts. A null message never counts.
        return result.getError() == ErrorCode.DATASNAP_COMMUNICATION_ERROR && result.getMessage() != null && (result.getMessage().contains("SETDATA: Zvolený účet ešte nebol uzavretý.") || result.getMessage().contains("SETDATA: Pokl. doklad k zvolenému účtu už existuje. Hodnota Datum je rozdielna."));
    }

    public ApiResult<String> getStatus() {
        this.stateHolder.log(LogStep.STATUS);
        return this.server.fetchStatus();
    }

    public ApiResult<Integer> registerBill(int billId, long userId, TransactionKind transactionKind) {
        this.stateHolder.log(LogStep.STATUS);
        ApiResult<String> kindResult = this.server.lookup(transactionKind);
        if (kindResult.isFailure()) {
            return kindResult.toFailure();
        }
        // A session that belongs to another user blocks registration. userId 0 counts as no user,
        // so it is blocked whenever any session is active. The failure carries the session owner's
        // name as its message.
        if (this.cashRegister.isActive() && (userId == 0 || !this.cashRegister.isCurrentUser(userId))) {
            return ApiResult.failureWithMessage(ErrorCode.NON_PROCESSED_PAYMENT_PENDING, this.cashRegister.getUserName());
        }
        if (this.billClient.isReady()) {
            this.stateHolder.log(LogStep.UPLOAD);
            ApiResult<Void> submitResult = this.billClient.submit();
            // A duplicate-upload error is treated like success, so the bill client is still reset
            // and the id is still returned.
            if (submitResult.isFailure() && !isDuplicateError(submitResult)) {
                return ApiResult.failureWithMessage(ErrorCode.NON_PROCESSED_BILL_PENDING, submitResult.getMessage());
            }
            // Reached only after a successful or duplicate upload. Any other failure returns
            // earlier and leaves the bill pending.
            this.billClient.reset();
        }
        return ApiResult.success(Integer.valueOf(billId));
    }

    public boolean isPaid(long id) {
        return this.paymentChecker.hasBalance(id);
    }

    public ApiResult<String> getDocument(long id) {
        return this.documents.payPendingPayment(id);
    }

    public void resetPending() {
        this.documents.finishSession();
    }

    public void cancelPayment(long id) {
        this.paymentChecker.resetBalance(id);
    }

    public void setCallback(ProgressListener progressListener) {
        // Assigns the logger's field directly and replaces any earlier listener. Null is stored as
        // given.
        this.stateHolder.listener = progressListener;
    }
}
