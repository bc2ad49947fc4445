/*
 * Turns a deposit or withdrawal into an invoice, checks its type, looks up register data, stores
 * it, applies it to the per-method amounts and uploads it, in that order. The invoice, its type
 * and whether the payment was applied stay in fields between calls. After a failed upload,
 * forceUpload can retry and retrieveLastInvoice can re-check the pending invoice. A new transfer
 * that passes the type check replaces any earlier pending state.
 */
package transfer;

import workflow.ConfigProvider;
import progress.LogStep;
import workflow.SequenceProvider;
import progress.StepLogger;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import app.model8.AmountSums;
import app.model8.CashRegisterInfo;
import app.model8.TillPaymentMethod;
import app.model8.TillReceipt;
import app.model8.TransferCategory;
import app.model8.TransferForm;
import app.model8.TransferLine;
import app.model8.TransferMethodAmounts;
import app.model8.RecordType;
import app.result.ApiResult;
import app.result.ErrorCode;

import status.TypeLookup;
import app.result.core.ResultHolder;
import progress.ProgressListener;
import util.ValueUtils;

import sk.belvifen.daldenor.architecture.entity.TransferType;

public class TransferService {
    private final InvoiceLookup invoiceLookup;
    private final TransferAmounts transferAmounts;
    private final InvoiceRepository invoiceRepository;
    private final TypeLookup typeLookup;
    private final ConfigProvider config;
    private final SequenceProvider sequence;
    private final UploadGateway uploadGateway;
    private final StepLogger statusReporter;
    /**
     * Pending invoice and its type: set once a transfer passes the type check, kept through any
     * later failure and set to null only after a successful upload.
     */
    private TillReceipt pendingInvoice;
    private TransferType transferType;
    /**
     * True once the amounts were adjusted for the pending invoice; it keeps forceUpload from
     * applying the same payment twice and is reset only when a new transfer starts.
     */
    private boolean paymentApplied;

    public TransferService(
            TypeLookup typeLookup,
            InvoiceLookup invoiceLookup,
            InvoiceRepository invoiceRepository,
            TransferAmounts transferAmounts,
            ConfigProvider config,
            SequenceProvider sequence,
            UploadGateway uploadGateway,
            StepLogger statusReporter
    ) {
        this.typeLookup = typeLookup;
        this.invoiceLookup = invoiceLookup;
        this.invoiceRepository = invoiceRepository;
        this.transferAmounts = transferAmounts;
        this.config = config;
        this.sequence = sequence;
        this.uploadGateway = uploadGateway;
        this.statusReporter = statusReporter;
    }

    /**
     * Puts the whole parsed amount in the slot of the form's payment method and zero in the other
     * two, so amount "12.5" with CARD gives cash 0, card 12.5, check 0. A non-numeric amount makes
     * parseDouble throw NumberFormatException.
     */
    private TransferMethodAmounts toAmounts(TransferForm form) {
        double sum = Double.parseDouble(form.getAmount());
        AmountSums sums = new AmountSums(
                form.getTransferMethod() == TillPaymentMethod.CASH ? sum : 0,
                form.getTransferMethod() == TillPaymentMethod.CARD ? sum : 0,
                form.getTransferMethod() == TillPaymentMethod.CHECK ? sum : 0
        );
        return new TransferMethodAmounts(form.getDescription(), form.getTypeFlag(), sums);
    }

    private TillReceipt toInvoice(TransferMethodAmounts amounts, TransferType transferType) {
        // Each method amount is scaled by the type's multiplier and rounded to cents before
        // summing, and the sum is rounded again; with a multiplier of 1, cash 2.125 and nothing
        // else, cash and total both become 2.13.
        double cashMultiplier = transferType.getMultiplier();

        double cashAmount = round(amounts.getSums().getCash() * cashMultiplier);
        double checkAmount = round(amounts.getSums().getCheck() * cashMultiplier);
        double cardAmount = round(amounts.getSums().getCard() * cashMultiplier);
        double crbAmount = round(0d * cashMultiplier);

        double totalAmount = round(cashAmount + cardAmount + checkAmount + crbAmount);

        // The id comes from the current time in milliseconds, the rounded total goes in twice, the
        // flag is true only for an INITIAL kind, the description is trimmed, and the category
        // comes from the type and kind.
        return new TransferLine(
                System.currentTimeMillis(),
                0,
                new Date(),
                0,
                0,
                "",
                "",
                "",
                totalAmount,
                0.0,
                cashAmount,
                checkAmount,
                cardAmount,
                crbAmount,
                totalAmount,
                amounts.getKind() == RecordType.INITIAL,
                amounts.getKind(),
                amounts.getDescription().trim(),
                TransferCategory.find(transferType, amounts.getKind())
        );
    }

    /**
     * Today's counts from config and sequence are saved with the invoice, and the saved copy is
     * then reloaded by its new id, so later steps work with what the repository holds.
     */
    private TillReceipt storeInvoice(TillReceipt invoice, CashRegisterInfo register) {
        int uploadConfigId = config.countToday();
        int nextSequenceId = sequence.countTodayRows();

        long invoiceId = invoiceRepository.saveInvoice(invoice, register, uploadConfigId, nextSequenceId);
        return invoiceRepository.loadInvoice(invoiceId);
    }

    private ApiResult<String> uploadTransfer(TillReceipt invoice, TransferType transferType) {
        statusReporter.log(LogStep.STATUS);
        // A failing type lookup ends the transfer before any pending field is touched, so an
        // earlier pending transfer survives it.
        ApiResult<String> typesResult = typeLookup.lookup(transferType.getCode());
        if (typesResult.isFailure()) {
            return typesResult.toFailure();
        }

        statusReporter.log(LogStep.DALDENOR);
        // This keeps the invoice as passed in. It is replaced by the stored copy once stored.
        pendingInvoice = invoice;
        this.transferType = transferType;
        // Nothing is applied yet, so if a later step fails before applyPayment, forceUpload will
        // still apply the payment.
        paymentApplied = false;

        ApiResult<CashRegisterInfo> lookupResult = invoiceLookup.findInvoice(invoice);
        CashRegisterInfo registerInfo;

        if (lookupResult.isFailure()) {
            // Fail at once when offline or when the error is not a connection error; only a
            // connection error while online leads to asking about the pending invoice.
            if (!invoiceLookup.isOnline() || !lookupResult.getError().isConnectionError()) {
                return lookupResult.toFailure();
            }
            // On a connection error, fall back to looking up the pending invoice
            ResultHolder<CashRegisterInfo> lastInvoiceCheck = invoiceLookup.findPendingInvoice(pendingInvoice);
            if (lastInvoiceCheck.isFailure()) {
                return ApiResult.failure(ErrorCode.DALDENOR_UPLOAD_UNCONFIRMED);
            }
            registerInfo = lastInvoiceCheck.getData();
            // No register data for the pending invoice means the original lookup failure is
            // returned.
            if (registerInfo == null) {
                return lookupResult.toFailure();
            }
        } else {
            registerInfo = lookupResult.getValue();
        }

        // Store the invoice and reload it
        invoice = storeInvoice(invoice, registerInfo);
        // The pending invoice is now the saved record, so forceUpload and retrieveLastInvoice act
        // on it and not on the unsaved one.
        pendingInvoice = invoice;

        // Apply the payment
        applyPayment(invoice, transferType);
        // This is set right after the amounts change, so a failed upload followed by forceUpload
        // does not count the payment again.
        paymentApplied = true;

        // Upload the invoice
        statusReporter.log(LogStep.UPLOAD);
        ApiResult<Void> uploadResult = upload(invoice);
        // On upload failure the pending fields stay set, leaving forceUpload to retry without
        // storing or applying again.
        if (uploadResult.isFailure()) {
            return uploadResult.toFailure();
        }
        invoiceRepository.isStored(invoice.getId());

        // Clear the pending transfer
        pendingInvoice = null;
        this.transferType = null;

        return ApiResult.successWithMessage(null, null);
    }

    private double round(double value) {
        // new BigDecimal(double) takes the exact binary value, so 2.675, which is stored slightly
        // below that, rounds to 2.67 rather than 2.68.
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private void applyCard(TillReceipt invoice, TransferType type) {
        double amount = invoice.getCardAmount();
        // Only DEPOSIT and WITHDRAWAL change a total; in the card, cash and check helpers alike,
        // any other transfer type leaves it as is.
        switch (type) {
            case DEPOSIT:
                transferAmounts.addCard(amount);
                break;
            case WITHDRAWAL:
                transferAmounts.subtractCard(amount);
                break;
        }
    }

    private void applyCash(TillReceipt invoice, TransferType type) {
        double amount = invoice.getDiscount();
        switch (type) {
            case DEPOSIT:
                transferAmounts.addCash(amount);
                break;
            case WITHDRAWAL:
                transferAmounts.subtractCash(amount);
                break;
        }
    }

    private void applyCheck(TillReceipt invoice, TransferType type) {
        double amount = invoice.getCheckAmount();
        switch (type) {
            case DEPOSIT:
                transferAmounts.addCheck(amount);
                break;
            case WITHDRAWAL:
                transferAmounts.subtractCheck(amount);
                break;
        }
    }

    private void applyPayment(TillReceipt invoice, TransferType type) {
        // The date check runs before the switch, so it happens before any amount changes.
        ValueUtils.checkPaymentDate(invoice.getDate());
        // The invoice's payment method picks the single amount to adjust; a method outside these
        // three cases changes none.
        switch (invoice.getTillPaymentMethod()) {
            case CASH:
                applyCash(invoice, type);
                break;
            case CHECK:
                applyCheck(invoice, type);
                break;
            case CARD:
                applyCard(invoice, type);
                break;
        }
    }

    private ApiResult<Void> upload(TillReceipt invoice) {
        return uploadGateway.uploadInvoice(invoice);
    }

    /**
     * Needs both pending fields from an earlier transfer. It skips the type check and lookup, and
     * only applies the payment, if not applied yet, and uploads. The pending state is cleared only after a successful
     * upload.
     */
    public ApiResult<String> forceUpload() {
        if (pendingInvoice == null || transferType == null) {
            return ApiResult.failureWithMessage(ErrorCode.INTERNAL_ERROR, "Last transfer data to force upload not found.");
        }
        statusReporter.log(LogStep.STATUS);
        if (!paymentApplied) {
            applyPayment(pendingInvoice, transferType);
            paymentApplied = true;
        }
        statusReporter.log(LogStep.UPLOAD);

        ApiResult<Void> uploadResult = upload(pendingInvoice);
        if (uploadResult.isFailure()) {
            return uploadResult.toFailure();
        }
        invoiceRepository.isStored(pendingInvoice.getId());

        // Clear the pending transfer
        pendingInvoice = null;
        transferType = null;

        return ApiResult.successWithMessage(null, null);
    }

    public ApiResult<String> transferForm(TransferForm form, TransferType type) {
        // A form goes through toAmounts and then takes the same path as transferAmounts.
        return transferAmounts(toAmounts(form), type);
    }

    public ApiResult<String> transferAmounts(TransferMethodAmounts amounts, TransferType type) {
        // Builds a fresh invoice from the amounts and type, then runs the full check, store, apply
        // and upload sequence.
        return uploadTransfer(toInvoice(amounts, type), type);
    }

    public void setListener(ProgressListener listener) {
        // Sets the listener field on the StepLogger directly; the service keeps no listener of its
        // own.
        statusReporter.listener = listener;
    }

    /**
     * Checks the pending invoice again and, if the register knows it, stores it, keeps the stored
     * copy and returns the register data. The pending fields are not cleared, so forceUpload can still run afterwards.
     */
    public ApiResult<CashRegisterInfo> retrieveLastInvoice() {
        ResultHolder<CashRegisterInfo> lastInvoiceCheck = invoiceLookup.findPendingInvoice(pendingInvoice);
        if (lastInvoiceCheck.isFailure()) {
            return ApiResult.failure(ErrorCode.DALDENOR_UPLOAD_UNCONFIRMED);
        }
        CashRegisterInfo registerInfo = lastInvoiceCheck.getData();
        if (registerInfo != null) {
            // The stored copy replaces the pending invoice, while transferType and paymentApplied
            // keep their values.
            pendingInvoice = storeInvoice(pendingInvoice, registerInfo);
            return ApiResult.success(registerInfo);
        }
        return ApiResult.failureWithMessage(ErrorCode.DALDENOR_COMMUNICATION_ERROR, "Last invoice was not");
    }
}
