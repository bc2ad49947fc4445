/*
 * Runs a sale from a filled form to an uploaded fiscal receipt. The steps are: look up the
 * transaction type, optionally take a card payment through the printer, request bill data from the
 * fiscal uploader, and split the amount with cash rounding. It then builds a SaleLine, registers
 * it with the invoice gateway, stores a copy locally, shows the total and uploads the stored copy.
 * The fields lastInvoice and receiptText carry state between calls, so submitForm must run first.
 * After a failed upload, forceUpload, refillPaper or confirmLastInvoice work on the invoice it
 * left behind.
 */
package fiscal;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.Map;

import app.model8.BillData;
import app.model8.CashRegisterInfo;
import app.model8.Identifier;
import app.model8.InvoiceFormFields;
import app.model8.PaymentMethod;
import app.model8.PaymentReceipt;
import app.model8.PaymentSummary;
import app.model8.SaleLine;
import app.payment.model.TransactionKind;
import app.print.ReceiptPrinter;
import app.result.ApiResult;
import app.result.ErrorCode;
import billing.receipt.PaymentSplitter;
import billing.receipt.TextFormatter;
import progress.ProgressListener;
import status.TypeLookup;
import util.ValueUtils;
import workflow.ConfigProvider;
import progress.LogStep;
import workflow.SequenceProvider;
import progress.StepLogger;

public class InvoiceProcessor {

    private final ConfigProvider settings;
    private final SequenceProvider config;
    private final TextFormatter formatter;
    private final FiscalUploader fiscalUploader;
    private final PaymentSplitter invoiceBuilder;
    private final InvoiceGateway invoiceGateway;
    private final InvoiceStore invoiceStore;
    private final TypeLookup transport;
    private final PaymentDisplay displayer;
    private final ReceiptPrinter printer;
    /**
     * Set by submitForm and reused by the retry methods; refillPaper and forceUpload clear it only
     * after a successful upload.
     */
    private PaymentReceipt lastInvoice;
    /**
     * Card payment reference returned to the caller as the success message; empty when no card
     * reference exists, null once cleared.
     */
    private String receiptText;
    private final StepLogger statusTracker;
    private long cashRegisterId;

    public InvoiceProcessor(
            TypeLookup transport,
            ReceiptPrinter printer,
            InvoiceGateway invoiceGateway,
            InvoiceStore invoiceStore,
            PaymentDisplay displayer,
            ConfigProvider settings,
            SequenceProvider config,
            FiscalUploader fiscalUploader,
            TextFormatter formatter,
            PaymentSplitter invoiceBuilder,
            StepLogger statusTracker,
            long cashRegisterId
    ) {
        this.transport = transport;
        this.printer = printer;
        this.invoiceGateway = invoiceGateway;
        this.invoiceStore = invoiceStore;
        this.displayer = displayer;
        this.settings = settings;
        this.config = config;
        this.fiscalUploader = fiscalUploader;
        this.formatter = formatter;
        this.invoiceBuilder = invoiceBuilder;
        this.statusTracker = statusTracker;
        this.cashRegisterId = cashRegisterId;
    }

    /**
     * Returns zero for a method that has no entry, so that each SaleLine amount is always a
     * number.
     */
    private BigDecimal amountOf(Map<PaymentMethod, BigDecimal> amountByMethod, PaymentMethod method) {
        BigDecimal amount = amountByMethod.get(method);
        return amount == null ? BigDecimal.ZERO : amount;
    }

    /**
     * Stores the receipt with today's counters and register info, then reads it back by the
     * returned id, so callers get the stored version rather than the input.
     */
    private PaymentReceipt createUploadInvoice(PaymentReceipt invoice, CashRegisterInfo cashRegisterInfo) {
        int copies = this.settings.countToday();
        int number = this.config.countTodayRows();
        long documentId = this.invoiceStore.storeInvoice(invoice, cashRegisterInfo, copies, number);
        return this.invoiceStore.fetchInvoice(documentId);
    }

    /**
     * Skips empty text, so a failed fiscal request prints only an actual card reference.
     */
    private void printLine(String line) {
        if (!line.isEmpty()) {
            this.printer.printText(line);
        }
    }

    /**
     * The date check runs before the amount is shown, so a receipt that fails it is never
     * displayed.
     */
    private void printInvoice(PaymentReceipt invoice) {
        ValueUtils.checkPaymentDate(invoice.getDate());
        this.displayer.showAmount(invoice.getTotal(), invoice.getCustomerCode());
    }

    private ApiResult<Void> uploadInvoiceCopy(PaymentReceipt invoice) {
        return this.fiscalUploader.uploadInvoice(invoice);
    }

    /**
     * Unlike forceUpload, this asks the gateway for fresh register info and stores a new copy of
     * lastInvoice before uploading it.
     */
    public ApiResult<String> refillPaper() {
        if (lastInvoice == null) {
            return ApiResult.failureWithMessage(ErrorCode.INTERNAL_ERROR,
                    "Last invoice data to force upload not found.");
        }
        ApiResult<CashRegisterInfo> cashRegResult = this.invoiceGateway.prepareInvoice();
        if (cashRegResult.isFailure()) {
            return cashRegResult.toFailure();
        }
        PaymentReceipt invoice = createUploadInvoice(lastInvoice, cashRegResult.getData());
        printInvoice(invoice);
        statusTracker.log(LogStep.UPLOAD);
        ApiResult<Void> uploadResult = uploadInvoiceCopy(invoice);
        if (uploadResult.isFailure()) {
            return uploadResult.toFailure();
        }
        invoiceStore.isStored(invoice.getId());
        String logText = null;
        // The receipt text is returned only when printing is allowed; otherwise the success result
        // carries null.
        if ((receiptText != null) && printer.isPrintingAllowed()) {
            logText = receiptText;
        }
        ApiResult<String> result = ApiResult.successWithMessage(logText, null);
        // State is cleared only here, after a successful upload; every earlier failure keeps it
        // for another attempt.
        lastInvoice = null;
        receiptText = null;
        return result;
    }

    /**
     * Re-shows and re-uploads the invoice that submitForm left behind, without contacting the
     * gateway or storing a new copy.
     */
    public ApiResult<String> forceUpload() {
        if (lastInvoice == null) {
            return ApiResult.failureWithMessage(
                    ErrorCode.INTERNAL_ERROR,
                    "Last invoice data to force upload not found.");
        }
        statusTracker.log(LogStep.STATUS);
        printInvoice(lastInvoice);
        statusTracker.log(LogStep.UPLOAD);
        ApiResult<Void> uploadResult = uploadInvoiceCopy(lastInvoice);
        if (uploadResult.isFailure()) {
            return uploadResult.toFailure();
        }
        invoiceStore.isStored(lastInvoice.getId());
        String logText = null;
        if ((receiptText != null) && printer.isPrintingAllowed()) {
            logText = receiptText;
        }
        ApiResult<String> result = ApiResult.successWithMessage(logText, null);
        lastInvoice = null;
        receiptText = null;
        return result;
    }

    public ApiResult<String> printCopy(String text) {
        return printer.printIfEnabled(text);
    }

    /**
     * Each step logs its stage to statusTracker before running, so a listener can follow STATUS,
     * POS, DOWNLOAD, DALDENOR and UPLOAD in order.
     */
    public ApiResult<String> submitForm(InvoiceFormFields form) {
        // Clears state from any earlier sale, so a failure before the SaleLine is built leaves
        // nothing for the retry methods.
        lastInvoice = null;
        receiptText = null;
        statusTracker.log(LogStep.STATUS);
        PaymentMethod pm = form.getPaymentMethod();
        boolean paymentCard = pm == PaymentMethod.CARD;
        // Card payments use the point-of-sale invoice type; every other method uses the plain
        // invoice type.
        TransactionKind tKind = paymentCard
                ? TransactionKind.INVOICE_POINT_OF_SALE
                : TransactionKind.INVOICE;
        ApiResult<String> trResult = this.transport.lookup(tKind);
        if (trResult.isFailure()) {
            return trResult.toFailure();
        }
        statusTracker.log(LogStep.POS);
        // A non-numeric payment throws NumberFormatException here, before any card payment is
        // taken.
        double payment = Double.parseDouble(form.getPayment());
        Identifier paymentNumber = null;
        if (paymentCard) {
            // For example, variable symbol 42 gives "42-" followed by the current milliseconds, so
            // repeated attempts get distinct references.
            String paymentRefNumber = form.getVariableSymbol() + '-' + System.currentTimeMillis();
            ApiResult<String> paymentResult = printer.printPayment(paymentRefNumber, form.getPayment());
            if (paymentResult.isFailure()) {
                return paymentResult.toFailure();
            }
            // A successful card payment may carry no value, in which case receiptText stays empty.
            if (paymentResult.hasValue()) {
                paymentNumber = new Identifier(paymentResult.getValue());
            }
        }
        receiptText = "";
        if (paymentCard && (paymentNumber != null)) {
            receiptText = paymentNumber.getValue();
        }
        statusTracker.log(LogStep.DOWNLOAD);
        ApiResult<BillData> billResult = fiscalUploader.requestFiscalResponse(cashRegisterId, payment);
        if (billResult.isFailure()) {
            // The card has already been charged at this point, so its reference is printed before
            // the failure is returned.
            printLine(receiptText);
            return billResult.toFailure();
        }
        statusTracker.log(LogStep.DALDENOR);
        BillData billData = billResult.getValue();
        // For example, payment "10.5" becomes 10.50 for the splitter.
        BigDecimal paymentValue = new BigDecimal(payment).setScale(2, RoundingMode.HALF_UP);
        PaymentSummary paymentInfo = invoiceBuilder.split(
                form.getPaymentMethod(), paymentValue, paymentValue);
        paymentInfo = invoiceBuilder.applyCashRounding(paymentInfo);
        BigDecimal roundingAmount = paymentInfo.getTotal();
        double invoiceTotal = payment;
        boolean cashPayment = pm == PaymentMethod.CASH;
        // Only cash adds the rounding total. For example, payment 10.0 with a rounding total of
        // 0.05 gives invoiceTotal 10.05, while card stays 10.0.
        if (cashPayment) {
            invoiceTotal += roundingAmount.doubleValue();
        }
        // Missing methods count as zero through amountOf.
        Map<PaymentMethod, BigDecimal> amountByMethod = paymentInfo.getAmountByMethod();
        BigDecimal cashAmount = amountOf(amountByMethod, PaymentMethod.CASH);
        BigDecimal transferAmount = amountOf(amountByMethod, PaymentMethod.CHECK);
        BigDecimal cardAmount = amountOf(amountByMethod, PaymentMethod.CARD);
        BigDecimal customerCardAmount = amountOf(amountByMethod, PaymentMethod.CUSTOMER_CARD);

        // Id 0 and the empty text fields are placeholders; createUploadInvoice later replaces this
        // object with the stored copy.
        lastInvoice = new SaleLine(0, System.currentTimeMillis(), new Date(), billData.getCopies(),
                billData.getNumber(),
                "", "", "",
                invoiceTotal,
                roundingAmount.doubleValue(),
                cashAmount.doubleValue(), transferAmount.doubleValue(),
                cardAmount.doubleValue(), customerCardAmount.doubleValue(),
                invoiceTotal, form.getVariableSymbol().trim(), 0, receiptText);
        // A card reference is appended below a header line made of "=", so it appears in the
        // registered document.
        String documentCode = billData.getDocumentCode();
        if (!receiptText.isEmpty()) {
            documentCode = documentCode + formatter.makeHeader("=") + receiptText;
        }
        ApiResult<CashRegisterInfo> cashRegResult = this.invoiceGateway.submitInvoiceDetailed(
                lastInvoice, billData.getCashier(), documentCode, paymentInfo.getPayments());
        // Three outcomes follow: success uses the returned info, a connection error while online
        // is re-checked, and anything else fails immediately.
        CashRegisterInfo cashRegisterInfo = null;
        if (!cashRegResult.isFailure()) {
            cashRegisterInfo = cashRegResult.getValue();
        } else if (invoiceGateway.isOnline() && cashRegResult.getError().isConnectionError()) {
            // On a connection error, ask the gateway whether the invoice was registered anyway
            ApiResult<CashRegisterInfo> confirmResult = invoiceGateway.submitInvoice(lastInvoice);
            // An unconfirmed invoice maps to DALDENOR_UPLOAD_UNCONFIRMED, while a confirmation
            // without register info returns the original error. Any other failure returns as-is,
            // with lastInvoice still set.
            if (confirmResult.isFailure()) {
                return ApiResult.failure(ErrorCode.DALDENOR_UPLOAD_UNCONFIRMED);
            }
            cashRegisterInfo = confirmResult.getData();
            if (cashRegisterInfo == null) {
                return cashRegResult.toFailure();
            }
        } else {
            return cashRegResult.toFailure();
        }

        // Storing happens only after the gateway has register info, so every stored receipt
        // carries it.
        PaymentReceipt invoice = createUploadInvoice(lastInvoice, cashRegisterInfo);
        lastInvoice = invoice;
        printInvoice(invoice);
        statusTracker.log(LogStep.UPLOAD);
        ApiResult<Void> uploadResult = uploadInvoiceCopy(invoice);
        // On upload failure the stored lastInvoice and receiptText stay set, so forceUpload can retry.
        if (uploadResult.isFailure()) {
            return uploadResult.toFailure();
        }
        invoiceStore.isStored(invoice.getId());
        // receiptText survives only for card payments while printing is allowed; the result
        // message is otherwise null.
        if (!paymentCard || !printer.isPrintingAllowed()) {
            receiptText = null;
        }

        return ApiResult.successWithMessage(receiptText, null);
    }

    /**
     * Receives the step logs that submitForm and the retry methods write.
     */
    public void setProgressListener(ProgressListener progressListener) {
        this.statusTracker.listener = progressListener;
    }

    /**
     * Asks the gateway whether lastInvoice was registered. When register info comes back, a copy
     * is stored and kept as lastInvoice but not uploaded.
     */
    public ApiResult<CashRegisterInfo> confirmLastInvoice() {
        ApiResult<CashRegisterInfo> uploadResult = invoiceGateway.submitInvoice(lastInvoice);
        if (uploadResult.isFailure()) {
            return ApiResult.failure(ErrorCode.DALDENOR_UPLOAD_UNCONFIRMED);
        }
        CashRegisterInfo cashRegisterInfo = uploadResult.getData();
        if (cashRegisterInfo != null) {
            lastInvoice = createUploadInvoice(lastInvoice, cashRegisterInfo);
            return ApiResult.success(cashRegisterInfo);
        }
        // Reached when the gateway accepts the query but returns no register info; lastInvoice
        // stays unchanged.
        return ApiResult.failureWithMessage(
                ErrorCode.DALDENOR_COMMUNICATION_ERROR, "Last invoice was not");
    }
}
