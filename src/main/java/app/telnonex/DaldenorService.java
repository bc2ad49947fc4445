/*
 * Adapts the terminal client to the gateway interfaces, turning each client call into an
 * ApiResult. Submit calls build a fresh reference from a prefix, a number, the terminal id and the
 * current second, and record that second in lastTimestamp. submitInvoice, uploadPayment and
 * findPendingInvoice rebuild the reference with that stored second and query the receipt, so each
 * must follow its matching submit with no other reference built in between. Exceptions go through
 * errorResult for the submit and lookup calls, and through exceptionResult for getState,
 * hasPendingTransaction and handle.
 */
package app.telnonex;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import document.DocumentType;
import app.model8.BillItem;
import app.model8.CashRegisterInfo;
import app.model8.LineItem;
import app.model8.PaymentMethodAmount;
import app.model8.PaymentReceipt;
import app.model8.ReceiptHeaderFields;
import app.model8.TillPaymentMethod;
import app.model8.TillReceipt;
import payment.methods.PaymentMethodsAdapter;
import model.CashEntry;
import app.model.Receipt;
import app.model.Reference2;
import app.model.SaleRequest;
import node.ObjectChild;
import node.ParentNode;
import node.StringChild;
import app.result.ApiResult;
import app.result.ErrorCode;
import util.ValueUtils;

/**
 * Adapts DaldenorClient to ApiResult. A thrown DaldenorException becomes a failed result, and an error
 * message on the response's parent node becomes DALDENOR_COMMUNICATION_ERROR.
 */
public class DaldenorService implements DaldenorApi {

    private final DaldenorClient client;

    private final PaymentMethodsAdapter formatter;

    private final String terminalId;

    /**
     * Seconds value used in the most recent reference; it is 0 until the first reference is built
     * and is shared by all three reference kinds.
     */
    private long lastTimestamp;

    public DaldenorService(DaldenorClient client, PaymentMethodsAdapter formatter, String terminalId) {
        this.client = client;
        this.formatter = formatter;
        this.terminalId = terminalId;
    }

    // Reference is "<prefix><number>-<terminal>-<seconds>"; a zero timestamp takes the current time
    private String buildReference(String prefix, long number, long timestamp) {
        // Example: prefix "I-", number 42, terminal id "T1" and timestamp 0 at a current time of
        // 1234 seconds give "I-42-T1-1234" and store 1234; passing 1234 instead rebuilds the same
        // string.
        timestamp = timestamp == 0L ? System.currentTimeMillis() / 1000L : timestamp;
        // Stored even when the value is passed in, so a rebuild keeps it available for the next
        // rebuild too.
        lastTimestamp = timestamp;
        String reference;
        reference = prefix + number + "-" + terminalId;
        return reference + "-" + lastTimestamp;
    }

    private String buildInvoiceReference(PaymentReceipt receipt, long timestamp) {
        return buildReference("I-", receipt.getDocumentId(), timestamp);
    }

    private String buildReceiptReference(LineItem lineItem, long timestamp) {
        // Uses the line item's own timestamp as the number part, not a document id.
        return buildReference("P-", lineItem.getTimestamp(), timestamp);
    }

    private String buildPaymentReference(TillReceipt receipt, long timestamp) {
        return buildReference("T-", receipt.getDocumentId(), timestamp);
    }

    private List<Pair<String, Double>> buildPaymentItems(TillReceipt receipt) {
        ArrayList<Pair<String, Double>> items;
        // Adds one pair per non-zero amount, in fixed order, so a receipt whose four amounts are
        // all zero gives an empty list.
        addPaymentItem(items = new ArrayList<>(), TillPaymentMethod.CASH, receipt.getDiscount());
        addPaymentItem(items, TillPaymentMethod.CARD, receipt.getCardAmount());
        addPaymentItem(items, TillPaymentMethod.CHECK, receipt.getCheckAmount());
        addPaymentItem(items, TillPaymentMethod.CUSTOMER_CARD, receipt.getRounding());
        return items;
    }

    /**
     * Maps the client's numeric error codes to ErrorCode. -30_005 and -30_004 share
     * NETWORK_CALL_ERROR, and any unlisted code, such as -30_002, falls to INTERNAL_ERROR.
     */
    private ErrorCode toErrorCode(int code) {
        ErrorCode errorCode;
        switch (code) {
            case -30_010: errorCode = ErrorCode.DALDENOR_CONNECTION_TIMEOUT;
            break;
            case -30_009: errorCode = ErrorCode.DALDENOR_PAPER_OUT;
            break;
            case -30_008: errorCode = ErrorCode.DALDENOR_COMMUNICATION_INTERRUPTED;
            break;
            case -30_007: errorCode = ErrorCode.POS_PAYMENT_CANCELLED;
            break;
            case -30_006: errorCode = ErrorCode.DALDENOR_CONNECTION_ERROR;
            break;
            case -30_005:
            case -30_004: errorCode = ErrorCode.NETWORK_CALL_ERROR;
            break;
            case -30_003: errorCode = ErrorCode.DALDENOR_COMMUNICATION_ERROR;
            break;
            default: errorCode = ErrorCode.INTERNAL_ERROR;
        }

        return errorCode;
    }

    private <T> ApiResult<T> errorResult(DaldenorException exception) {
        String message;
        // Keeps the raw code in the text. Code -30_009 gives "Daldenor call failed: (-30009) - " plus
        // the message, with DALDENOR_PAPER_OUT.
        message = "Daldenor call failed: (" + exception.getCode() + ") - " + exception.getMessage();
        return ApiResult.failureWithMessage(toErrorCode(exception.getCode()), message);
    }

    // Only connection and communication codes are expected here; any other code throws
    private <T> ApiResult<T> exceptionResult(DaldenorException exception) {
        // Unlike errorResult, this keeps the client message on its own, except for -30_005 and
        // -30_004, which get a prefix and map to INTERNAL_ERROR instead of NETWORK_CALL_ERROR.
        String message;
        ErrorCode errorCode;
        switch (exception.getCode()) {
            case -30_010:
                message = exception.getMessage();
                errorCode = ErrorCode.DALDENOR_CONNECTION_TIMEOUT;
                break;
            case -30_005:
            case -30_004:
                message = "Internal error while communicating with Daldenor terminal:" + exception.getMessage();
                errorCode = ErrorCode.INTERNAL_ERROR;
                break;
            case -30_003:
                message = exception.getMessage();
                errorCode = ErrorCode.DALDENOR_COMMUNICATION_ERROR;
                break;
            case -30_006:
                message = exception.getMessage();
                errorCode = ErrorCode.DALDENOR_CONNECTION_ERROR;
                break;
            default:
                throw new IllegalStateException("Unexpected daldenor error code value: " + exception.getCode());
        }

        return ApiResult.failureWithMessage(errorCode, message);
    }

    private String errorMessage(ParentNode parentNode) {
        return parentNode.getErrorMessage();
    }

    private void addPaymentItem(List<Pair<String, Double>> pairs, TillPaymentMethod method, double amount) {
        // ValueUtils.isZero decides what counts as zero; a skipped amount adds no pair at all
        // rather than a pair with 0.
        if (ValueUtils.isZero(amount)) {
            return;
        }
        // The pair key is whatever the formatter returns for the payment method.
        String key = this.formatter.getPaymentAmount(method);
        pairs.add(new Pair<>(key, amount));
    }

    /**
     * Shared by the three rebuild lookups: queries a receipt by reference, treats a non-null
     * parent error as a failure, and otherwise returns the child's value.
     */
    private ApiResult<CashRegisterInfo> fetchReceipt(String ref) {
        try {
            ObjectChild child = client.queryReceipt(ref);
            String error = errorMessage(child.getParent());
            return (error != null)
                    ? ApiResult.failureWithMessage(ErrorCode.DALDENOR_COMMUNICATION_ERROR, error)
                    : ApiResult.successWithMessage(child.getValue(), null);
        } catch (DaldenorException ex) {
            return errorResult(ex);
        }
    }

    @Override
    public boolean isOnline() {
        return client.isAvailable();
    }

    @Override
    public ApiResult<Void> getState() {
        // The state node's value is ignored; only whether its error message is null matters.
        try {
            String error = errorMessage(client.getState());
            return (error == null)
                    ? ApiResult.successWithMessage(null, null)
                    : ApiResult.failureWithMessage(ErrorCode.DALDENOR_COMMUNICATION_ERROR, error);
        } catch (DaldenorException ex) {
            return exceptionResult(ex);
        }
    }

    @Override
    public ApiResult<String> findReceipt(String receipo) {
        try {
            // The caller's string is sent wrapped in Reference2; no reference is built, so
            // lastTimestamp is untouched.
            Reference2 ref = new Reference2(receipo);
            StringChild node = client.submitRequest(ref);
            String err = errorMessage(node.getParent());
            return (err != null)
                    ? ApiResult.failureWithMessage(ErrorCode.DALDENOR_COMMUNICATION_ERROR, err)
                    : ApiResult.successWithMessage(node.getValue(), null);
        } catch (DaldenorException ex) {
            return errorResult(ex);
        }
    }

    @Override
    public ApiResult<CashRegisterInfo> prepareInvoice() {
        try {
            // Fetches the terminal's last receipt; like findReceipt, it leaves lastTimestamp as it
            // was.
            ObjectChild child = client.getLastReceipt();
            String error = errorMessage(child.getParent());
            return (error != null)
                    ? ApiResult.failureWithMessage(ErrorCode.DALDENOR_COMMUNICATION_ERROR, error)
                    : ApiResult.successWithMessage(child.getValue(), null);
        } catch (DaldenorException ex) {
            return errorResult(ex);
        }
    }

    @Override
    public ApiResult<Boolean> hasPendingTransaction() {
        try {
            // No parent node is checked here; the client's boolean is returned as the result
            // value.
            return ApiResult.successWithMessage(client.hasPendingTransaction(), null);
        } catch (DaldenorException ex) {
            return exceptionResult(ex);
        }
    }

    @Override
    public ApiResult<CashRegisterInfo> uploadPaymentWithItems(LineItem lineItem, List<? extends BillItem> billItems, String receiptTitle,
                                                              String receiptName, List<PaymentMethodAmount> paymentMethodAmounts) {
        try {
            // Timestamp 0 takes the current second and stores it, so a later uploadPayment with
            // the same line item rebuilds this reference.
            String reference = buildReceiptReference(lineItem, 0L);
            // The amount and bill items come from the arguments; the customer code is passed as
            // null.
            Receipt receipt = new Receipt(receiptTitle, receiptName, DocumentType.PLATOBNY_DOKLAD, lineItem.getTotal(), billItems, reference,
                                          null, paymentMethodAmounts);
            ObjectChild child = client.submitTransaction(receipt);
            String error = errorMessage(child.getParent());
            return (error != null)
                    ? ApiResult.failureWithMessage(ErrorCode.DALDENOR_COMMUNICATION_ERROR, error)
                    : ApiResult.successWithMessage(child.getValue(), null);
        } catch (DaldenorException ex) {
            return errorResult(ex);
        }
    }

    @Override
    public ApiResult<CashRegisterInfo> submitInvoice(PaymentReceipt receipt) {
        // Rebuilds from the receipt's document id and the stored second. If no reference has been
        // built yet, lastTimestamp is 0 and the current second is used instead.
        String ref = buildInvoiceReference(receipt, lastTimestamp);
        return fetchReceipt(ref);
    }

    @Override
    public ApiResult<CashRegisterInfo> uploadPayment(LineItem lineItem) {
        // Matches the reference from uploadPaymentWithItems only when the same line item timestamp
        // is given and no other reference was built since.
        String ref = buildReceiptReference(lineItem, lastTimestamp);
        return fetchReceipt(ref);
    }

    @Override
    public ApiResult<CashRegisterInfo> findInvoice(TillReceipt tillReceipt) {
        try {
            List<Pair<String, Double>> list = buildPaymentItems(tillReceipt);
            // Starts a new payment reference with the current second, which findPendingInvoice
            // later rebuilds.
            String ref = buildPaymentReference(tillReceipt, 0L);
            // Sends the new reference, the till receipt's own reference and its transfer amount,
            // together with the non-zero payment pairs.
            SaleRequest req = new SaleRequest(ref, tillReceipt.getReference(), tillReceipt.getTransferAmount(), list);
            ObjectChild child = client.submitReceipt(req);
            String error = errorMessage(child.getParent());
            return (error != null)
                    ? ApiResult.failureWithMessage(ErrorCode.DALDENOR_COMMUNICATION_ERROR, error)
                    : ApiResult.successWithMessage(child.getValue(), null);
        } catch (DaldenorException ex) {
            return errorResult(ex);
        }
    }

    @Override
    public ApiResult<Void> handle(ReceiptHeaderFields headerFields) {
        try {
            // Copies the header fields into a cash entry in the client's argument order; the
            // client returns nothing, so success carries null.
            CashEntry cashEntry = new CashEntry(headerFields.isAddress(), headerFields.getName(), headerFields.getStreet(),
                    headerFields.getCity(), headerFields.getPostalCode(), headerFields.getCountry(),
                    headerFields.getTaxId());
            client.submitCashEntry(cashEntry);
            return ApiResult.success(null);
        } catch (DaldenorException ex) {
            return exceptionResult(ex);
        }
    }

    @Override
    public ApiResult<CashRegisterInfo> submitInvoiceDetailed(PaymentReceipt paymentReceipt, String receiptTitle, String receiptName,
                                                             List<PaymentMethodAmount> list) {
        try {
            // Starts a new invoice reference, which submitInvoice later rebuilds from the same
            // document id and the stored second.
            String ref = buildInvoiceReference(paymentReceipt, 0L);
            // No bill items are sent; the customer code goes with the receipt.
            Receipt receipt = new Receipt(receiptTitle, receiptName, DocumentType.UHRADA_FAKTURY, paymentReceipt.getTotal(), null,
                                          ref, paymentReceipt.getCustomerCode(), list);
            ObjectChild child = client.submitTransaction(receipt);
            String error = errorMessage(child.getParent());
            return (error != null)
                    ? ApiResult.failureWithMessage(ErrorCode.DALDENOR_COMMUNICATION_ERROR, error)
                    : ApiResult.successWithMessage(child.getValue(), null);
        } catch (DaldenorException ex) {
            return errorResult(ex);
        }
    }

    @Override
    public ApiResult<CashRegisterInfo> findPendingInvoice(TillReceipt receipt) {
        // Needs the same till receipt document id used in findInvoice, with no other reference
        // built since, or the query uses a different reference.
        String ref = buildPaymentReference(receipt, lastTimestamp);
        return fetchReceipt(ref);
    }
}
