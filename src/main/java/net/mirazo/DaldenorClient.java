/*
 * Implements every gateway of DaldenorApi over one Datasnap connection. Each public method builds
 * request XML with the XmlRequestBuilder, or passes null, and sends it through callDatasnap to a
 * fixed Endpoint path with a fresh nonce. It then parses the JSON answer with the same builder
 * into model objects. Failures come back inside ApiResult instead of being thrown: every path
 * catches ServerErrorException and ProtocolException and routes them to failFromCommunication or
 * failFromDatasnap. The private converters copy parsed payload objects field by field into the
 * model8 types that callers receive, and no state is kept between calls beyond the shared
 * connection and builder.
 */
package net.mirazo;

import app.model6.DocumentType;
import app.model8.BillData;
import app.model8.BillItem;
import app.model8.BillItemData;
import app.model8.BillPrintData;
import app.model8.EitherHolder;
import app.model8.FullReceipt;
import app.model8.ListItem;
import app.model8.LookupResult;
import app.model8.PaymentBillData;
import app.model8.PaymentReceipt;
import app.model8.PrintableText;
import app.model8.ReceiptDetails;
import app.model8.ReceiptDetailsData;
import app.model8.TillReceipt;
import app.model8.VatLine;
import app.model8.VatSetting;
import app.model8.Order;
import app.net.call.DatasnapRequest;
import app.net.client.NonceGenerator;
import app.net.client.ProtocolException;
import app.net.client.RetryingApiClient;
import app.net.client.ServerErrorException;
import app.payload.AccountParams;
import app.payload.CashParams;
import app.payload.CashierParams;
import app.payload.ClosureInfo;
import app.payload.DailyOverviewRequest;
import app.payload.DepositLine;
import app.payload.DocumentDateRequest;
import app.payload.ExpenseDetail;
import app.payload.GoodsPackagesRequest;
import app.payload.GoodsRequest;
import app.payload.IntervalRequest;
import app.payload.InvoicePayment;
import app.payload.LineItem;
import app.payload.LineParams;
import app.payload.PaymentLine;
import app.payload.PrintSettings;
import app.payload.ReceiptParams;
import app.payload.RequestParams;
import app.payload.ResponseStatus;
import app.payload.XmlRequestBuilder;
import app.result.ApiResult;
import app.result.ErrorCode;
import app.payment.model.ValidationStatus;

import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Consumes the Datasnap daldeNor API.
 */
public class DaldenorClient extends NonceGenerator implements DaldenorApi {

    /**
     * Kept alongside the copy handed to the NonceGenerator superclass, so that callDatasnap can
     * send requests directly.
     */
    private final RetryingApiClient connection;

    /**
     * Used both ways: to serialise request parameters into XML strings and to parse JSON results
     * back into payload objects.
     */
    private final XmlRequestBuilder mapper;

    public DaldenorClient(RetryingApiClient connection,
                       SecureRandom random,
                       XmlRequestBuilder mapper) {
        // The superclass gets the same connection and the random source, and generateNonce in
        // callDatasnap relies on them.
        super(connection, random);
        this.connection = connection;
        this.mapper = mapper;
    }

    /**
     * Maps each remote operation to the function path string sent in a DatasnapRequest; the path
     * is the only data an endpoint carries.
     */
    private enum Endpoint {
        BALANCE_DOWNLOAD("daldenor_uzavierka"),
        INFO_DOWNLOAD("daldenor_info"),
        COPY_COWNLOAD("daldenor_kopia"),
        STATUS("daldenor_status"),
        INVOICE_DOWNLOAD("daldenor_uhradadata"),

        /**
         * The entries from here to BILL_REVERT are the bill and expense operations.
         * STOCK_OUT_DOWNLOAD and BILL_DOWNLOAD answer in the either-shape handled by
         * callBillOrPayment.
         */
        STOCK_OUT_DOWNLOAD("vydaj_vydajka"),
        BILL_DOWNLOAD("sucty_vydajka"),
        BILL_REOPEN("sucty_otvorenie"),
        DALDENOR_BILL_UPLOAD("daldenor_pokldoklad"),
        STOCK_OUT_REVERT("vydaj_vydajka_delete"),
        BILL_REVERT("sucty_vydajka_delete"),

        /**
         * PAYMENT_FILTER serves all three fetchBy filters, and PAYMENT_STOCK_OUT serves
         * fetchStockOut.
         */
        PAYMENT_FILTER("daldenor_uhradadokladu"),
        PAYMENT_STOCK_OUT("daldenor_vydajka");

        static String getPath(Endpoint endpoint) {
            return endpoint.path;
        }

        private String path;

        Endpoint(String path) {
            this.path = path;
        }
    }

    /**
     * Call DALDENOR function with name.
     */
    private JSONObject callDatasnap(String params,
                                    Endpoint endpoint) throws ProtocolException {

        // A new nonce is drawn for every invocation before the request object is built, so two
        // logical calls never share one.
        final String nonce = generateNonce();
        final DatasnapRequest datasnapRequest =
                new DatasnapRequest(Endpoint.getPath(endpoint), params);
        // requestWithRetry may throw ServerErrorException or ProtocolException. The caller catches
        // them and turns them into an ApiResult, so nothing escapes the public methods.
        return connection.requestWithRetry(nonce, datasnapRequest).getResult();

    }

    /**
     * Assembles an Order from a parsed expense: the four print settings (layout, receipt type,
     * header, footer) become a BillPrintData, which is combined with the account id, expense id,
     * converted items and extras.
     */
    private Order buildBill(ExpenseDetail expenseDetail,
                                      List<BillItem> items) {

        final PrintSettings printSettings = expenseDetail.getReceiptInfo();
        final BillPrintData receipt = new BillPrintData(
                printSettings.getLayoutId(),
                printSettings.getReceiptType(),
                printSettings.getHeader(),
                printSettings.getFooter());

        return new PaymentBillData(
                expenseDetail.getAccountId(),
                expenseDetail.getExpenseId(),
                receipt,
                items,
                expenseDetail.getExtras());
    }

    /**
     * The list is presized to the input, and order is preserved one-to-one. An empty input gives
     * an empty list, and a null list would fail on size().
     */
    private List<ReceiptDetails> toPaymentItems(List<InvoicePayment> invoicePayments) {
        final List<ReceiptDetails> paymentItems = new ArrayList<>(invoicePayments.size());
        for (InvoicePayment invoicePayment : invoicePayments) {
            paymentItems.add(toPaymentItem(invoicePayment));
        }
        return paymentItems;
    }

    private ReceiptDetails toPaymentItem(InvoicePayment invoicePayment) {

       // Twelve fields are copied positionally, so the argument order must match the
       // ReceiptDetailsData constructor exactly; swapping two fields of the same type would
       // compile silently.
       return new ReceiptDetailsData(
                invoicePayment.getDocumentNo(),
                invoicePayment.getDocumentId(),
                invoicePayment.getDeliveryDate(),
                invoicePayment.getCompanyId(),
                invoicePayment.getCompanyName(),
                invoicePayment.getStoreCode(),
                invoicePayment.getStoreName(),
                invoicePayment.getPaymentType(),
                invoicePayment.getAmount(),
                invoicePayment.getPayAmount(),
                invoicePayment.getVariableSymbol(),
                invoicePayment.getInfo());
    }

    /**
     * Converts VAT lines into the PaymentLine form that toExpenseXml serialises, preserving order.
     */
    private List<PaymentLine> toStockOutItems(List<VatLine> vatLines) {
        final List<PaymentLine> stockOutItems = new ArrayList<>(vatLines.size());
        for (VatLine vatLine : vatLines) {
            // The numeric id is sent as its decimal string, so an id of 42 becomes "42".
            stockOutItems.add(new PaymentLine(
                    Long.toString(vatLine.getId()),
                    vatLine.getVatAmount(),
                    vatLine.getPrice(),
                    vatLine.getTotal(),
                    vatLine.isVatIncluded(),
                    vatLine.getName()));
        }
        return stockOutItems;
    }

    private Order toBillPayment(ExpenseDetail expenseDetail) {
        // Items are converted first, then the bill is built around them; used for the
        // non-printable branch of callBillOrPayment.
        return buildBill(expenseDetail, toBillItems(expenseDetail.getItems()));
    }

    private BillItemData toBillItem(LineItem item) {
        // The item id is fixed at 0L for every converted item, and the other ten fields are copied
        // from the LineItem in constructor order.
        final BillItemData billItem = new BillItemData(
                0L,
                item.getType(),
                item.getName(),
                item.getUnitPrice(),
                item.getTotalPrice(),
                item.getQuantity(),
                item.getUnit(),
                item.getVatRate(),
                item.getVatIncluded(),
                item.getZeroVatReason(),
                item.getRefId());
        return billItem;
    }

    private List<BillItem> toBillItems(List<LineItem> items) {
        final List<BillItem> paymentBillData2Items = new ArrayList<>(items.size());
        for (LineItem item : items) {
            paymentBillData2Items.add(toBillItem(item));
        }
        return paymentBillData2Items;
    }

    /**
     * Every string-returning report call goes through here. Whatever the params type (daily
     * overview, goods, packages, interval or document date), it is serialised with toClosureXml,
     * posted to BALANCE_DOWNLOAD and parsed with parseClosure, and only the text is returned.
     */
    private ApiResult<String> callStringResult(RequestParams params) {
        try {
            final JSONObject datasnapResult = callDatasnap(
                    mapper.toClosureXml(params),
                    Endpoint.BALANCE_DOWNLOAD);
            return ApiResult.success(mapper.parseClosure(datasnapResult).getText());
        } catch (ServerErrorException e) {
            return failFromCommunication(e);
        } catch (ProtocolException e) {
            return failFromDatasnap(e);
        }
    }

    /**
     * The server answers either with printable text or with the expense detail.
     */
    private EitherHolder callBillOrPayment(
            Endpoint endpoint, String params) throws ProtocolException {

        // The branch is decided by hasExpenseDetail on the raw JSON. When it is true, only the
        // detail link from parseExpense is kept and wrapped as PrintableText. Otherwise
        // parseExpenseDetail is converted into an Order through toBillPayment.
        final JSONObject result = callDatasnap(params, endpoint);
        if (mapper.hasExpenseDetail(result)) {
            final PrintableText printableText = new PrintableText(mapper.parseExpense(result).getDetailLink());
            return new EitherHolder(printableText);
        } else {
            return new EitherHolder(toBillPayment(mapper.parseExpenseDetail(result)));
        }
    }

    /**
     * Shared by the three fetchBy methods, which differ only in which of the three LineParams
     * positions they fill.
     */
    private ApiResult<List<ReceiptDetails>> callPaymentList(RequestParams params) {
        try {
            final JSONObject result = callDatasnap(
                    mapper.toFilterXml(params),
                    Endpoint.PAYMENT_FILTER);
            return ApiResult.success(toPaymentItems(mapper.parsePayments(result)));
        } catch (ServerErrorException e) {
            return failFromCommunication(e);
        } catch (ProtocolException e) {
            return failFromDatasnap(e);
        }
    }

    /**
     * Maps protocol error codes to ErrorCode values; several codes can share one value. For
     * example, -40004 and -40005 both give NETWORK_CALL_ERROR, and any code not listed, such as
     * -1, falls through to INTERNAL_ERROR.
     */
    private ErrorCode errorFromCode(int code) {
        switch (code) {
            case -40003:
                return ErrorCode.DATASNAP_COMMUNICATION_ERROR;
            case -40004:
            case -40005:
                return ErrorCode.NETWORK_CALL_ERROR;
            case -40007:
                return ErrorCode.DATASNAP_CONNECTION_ERROR;
            case -40008:
            case -40009:
                return ErrorCode.DATASNAP_COMMUNICATION_INTERRUPTED;
            default:
                return ErrorCode.INTERNAL_ERROR;
        }
    }

    /**
     * Generic over T, so it can return a failure for any expected result type.
     */
    private <T> ApiResult<T> failFromDatasnap(ProtocolException exception) {
        // For code -40007 with message "timeout", the text becomes "Datasnap call failed: (-40007)
        // - timeout" and the error code is DATASNAP_CONNECTION_ERROR.
        final String message = "Datasnap call failed: "
                + "(" + exception.getCode() + ") - "
                + exception.getMessage();
        return ApiResult.failureWithMessage(errorFromCode(exception.getCode()), message);
    }

    private <T> ApiResult<T> failFromCommunication(ServerErrorException e) {
        final ErrorCode errorCode;
        // The code and the user-facing message both come from the server's error response, not
        // from the exception itself.
        final int code = e.getErrorResponse().getCode();
        switch (code) {
            // Only -2 and -3 get specific meanings (bill already handled, initial deposit
            // required); every other server code is reported as DATASNAP_COMMUNICATION_ERROR.
            case -2:
                errorCode = ErrorCode.DATASNAP_BILL_ALREADY_HANDLED;
                break;
            case -3:
                errorCode = ErrorCode.DATASNAP_INITIAL_DEPOSIT_REQUIRED_ERROR;
                break;
            default:
                errorCode = ErrorCode.DATASNAP_COMMUNICATION_ERROR;
        }
        return ApiResult.failureWithMessage(errorCode, e.getErrorResponse().getMessage());
    }

    /**
     * All uploads share DALDENOR_BILL_UPLOAD and cash XML and differ only in the params type. The
     * response body is ignored, and success carries a null value.
     */
    private ApiResult<Void> uploadBill(RequestParams params) {
        try {
            callDatasnap(mapper.toCashXml(params), Endpoint.DALDENOR_BILL_UPLOAD);
            return ApiResult.success(null);
        } catch (ServerErrorException e) {
            return failFromCommunication(e);
        } catch (ProtocolException e) {
            return failFromDatasnap(e);
        }
    }

    @Override
    public ApiResult<Void> submit(FullReceipt receipt) {
        return uploadBill(new ReceiptParams(receipt));
    }

    @Override
    public ApiResult<String> getBalance() {
        return callStringResult(new DailyOverviewRequest());
    }

    @Override
    public ApiResult<Void> uploadInvoice(PaymentReceipt receipt) {
        return uploadBill(new CashParams(receipt));
    }

    @Override
    public ApiResult<ValidationStatus> getStatus() {
        try {
            // STATUS takes no parameters, so null is sent as the params string.
            final JSONObject result = callDatasnap(null, Endpoint.STATUS);
            final ResponseStatus status = mapper.parseStatus(result);
            // The numeric status code becomes a ValidationStatus, and the server's status message
            // travels with the successful result.
            return ApiResult.successWithMessage(
                    ValidationStatus.fromCode(status.getCode()),
                    status.getMessage());
        } catch (ServerErrorException e) {
            return failFromCommunication(e);
        } catch (ProtocolException e) {
            return failFromDatasnap(e);
        }
    }

    @Override
    public ApiResult<EitherHolder> getBill(long orderId,
                                           long stockId,
                                           DocumentType companyId) {
        try {
            // Only orderId and stockId are serialised into the request.
            final String params = mapper.toAccountXml(orderId, stockId);
            return ApiResult.success(callBillOrPayment(Endpoint.BILL_DOWNLOAD, params));
        } catch (ServerErrorException e) {
            return failFromCommunication(e);
        } catch (ProtocolException e) {
            return failFromDatasnap(e);
        }
    }

    @Override
    public ApiResult<EitherHolder> createBill(
            long userId,
            long stockId,
            long itemId,
            String info,
            DocumentType documentType,
            VatSetting vatSetting,
            String customer,
            List<VatLine> vatLines) {
        try {
            final List<PaymentLine> stockOutItems;
            // The VAT lines are converted before serialisation because toExpenseXml takes
            // PaymentLine items.
            stockOutItems = toStockOutItems(vatLines);
            // documentType and vatSetting are dereferenced for their codes, so neither may be
            // null.
            final String params = mapper.toExpenseXml(userId,
                    stockId,
                    itemId,
                    info,
                    documentType.getCode(),
                    vatSetting.getCode(),
                    customer,
                    stockOutItems);
            return ApiResult.success(callBillOrPayment(Endpoint.STOCK_OUT_DOWNLOAD, params));
        } catch (ServerErrorException e) {
            return failFromCommunication(e);
        } catch (ProtocolException e) {
            return failFromDatasnap(e);
        }
    }

    @Override
    public ApiResult<ListItem> getDeposit() {
        try {
            // getDeposit, getInfoNumber and getInfoDetails each make their own INFO_DOWNLOAD call
            // and read different fields of the same ClosureInfo; here only the cash and check
            // carryovers are kept.
            final JSONObject result = callDatasnap(null, Endpoint.INFO_DOWNLOAD);
            final ClosureInfo info =  mapper.parseInfo(result);
            final ListItem listItem =
                    new ListItem(info.getCashCarryover(), info.getCheckCarryover());
            return ApiResult.success(listItem);
        } catch (ServerErrorException e) {
            return failFromCommunication(e);
        } catch (ProtocolException e) {
            return failFromDatasnap(e);
        }
    }

    @Override
    public ApiResult<Void> uploadInvoice(TillReceipt receipt) {
        return uploadBill(new DepositLine(receipt));
    }

    @Override
    public ApiResult<List<ReceiptDetails>> fetchByLine(String line) {
        // Filters by line only, leaving the bill and company positions null.
        return callPaymentList(new LineParams(null, null, line));
    }

    @Override
    public ApiResult<Void> uploadPaymentData(app.model8.LineItem payment,
                                             Order md,
                                             boolean isDeposit) {
        return uploadBill(new AccountParams(payment, md, isDeposit));
    }

    @Override
    public ApiResult<Void> discardPayment(long itemId) {
        try {
            // The parsed response is discarded; a call that returns without an exception counts as
            // success.
            callDatasnap(mapper.toExpenseByIdXml(itemId), Endpoint.STOCK_OUT_REVERT);
            // Void result
            return ApiResult.success(null);
        } catch (ServerErrorException e) {
            return failFromCommunication(e);
        } catch (ProtocolException e) {
            return failFromDatasnap(e);
        }
    }

    @Override
    public ApiResult<String> getDeviceCode() {
        return callStringResult(new GoodsRequest());
    }

    @Override
    public ApiResult<String> getInfoNumber() {
        try {
            final JSONObject result = callDatasnap(null, Endpoint.INFO_DOWNLOAD);
            final ClosureInfo info =  mapper.parseInfo(result);
            return ApiResult.success(info.getText());
        } catch (ServerErrorException e) {
            return failFromCommunication(e);
        } catch (ProtocolException e) {
            return failFromDatasnap(e);
        }
    }

    @Override
    public ApiResult<BillData> requestFiscalResponse(long invoiceId, double payment) {
        try {
            // The invoice id and payment amount are wrapped in CashierParams and sent as cashier
            // XML to INVOICE_DOWNLOAD.
            final String params = mapper.toCashierXml(new CashierParams(invoiceId, payment));
            final JSONObject result = callDatasnap(params, Endpoint.INVOICE_DOWNLOAD);
            final PrintSettings response = mapper.parseReceiptData(result);
            // The same four-field copy that buildBill performs, but the result is returned without
            // any items.
            final BillData payload = new BillPrintData(
                    response.getLayoutId(),
                    response.getReceiptType(),
                    response.getHeader(),
                    response.getFooter());
            return ApiResult.success(payload);
        } catch (ServerErrorException e) {
            return failFromCommunication(e);
        } catch (ProtocolException e) {
            return failFromDatasnap(e);
        }
    }

    @Override
    public ApiResult<String> getUnitInfo() {
        return callStringResult(new GoodsPackagesRequest());
    }

    @Override
    public ApiResult<String> getClosureReport(Date from, Date to) {
        return callStringResult(new IntervalRequest(from, to));
    }

    @Override
    public ApiResult<Order> fetchStockOut(long orderId, long stockId) {
        try {
            final String params = mapper.toPaymentXml(orderId, stockId);
            // The server answer is split by callBillOrPayment as for bills, but only the holder's
            // left value is returned as the Order.
            final EitherHolder result = callBillOrPayment(Endpoint.PAYMENT_STOCK_OUT, params);
            return ApiResult.success(result.getLeft());
        } catch (ServerErrorException e) {
            return failFromCommunication(e);
        } catch (ProtocolException e) {
            return failFromDatasnap(e);
        }
    }

    @Override
    public ApiResult<List<ReceiptDetails>> fetchByCompanyId(String companyId) {
        // Filters by company id only; the bill and line positions stay null.
        return callPaymentList(new LineParams(null, companyId, null));
    }

    @Override
    public ApiResult<List<ReceiptDetails>> fetchByBill(String orderId) {
        // Filters by bill id only; the company and line positions stay null.
        return callPaymentList(new LineParams(orderId, null, null));
    }

    @Override
    public ApiResult<String> getCopyDownload() {
        try {
            // The request XML takes no arguments.
            final JSONObject result = callDatasnap(mapper.toCopyXml(), Endpoint.COPY_COWNLOAD);
            return ApiResult.success(mapper.parseCopy(result).getText());
        } catch (ServerErrorException e) {
            return failFromCommunication(e);
        } catch (ProtocolException e) {
            return failFromDatasnap(e);
        }
    }

    @Override
    public ApiResult<LookupResult> getInfoDetails() {
        try {
            final JSONObject result = callDatasnap(null, Endpoint.INFO_DOWNLOAD);
            final ClosureInfo info = mapper.parseInfo(result);
            // Five balance figures are copied from the info answer: cash, card, check, gift card
            // and the default cash carryover.
            final LookupResult balanceReport = new LookupResult(
                    info.getCashBalance(),
                    info.getCardBalance(),
                    info.getCheckBalance(),
                    info.getGiftCardBalance(),
                    info.getCashCarryoverDefault());
            return ApiResult.success(balanceReport);
        } catch (ServerErrorException e) {
            return failFromCommunication(e);
        } catch (ProtocolException e) {
            return failFromDatasnap(e);
        }
    }

    @Override
    public ApiResult<String> getBalanceReport(String userId, Date day) {
        // The user id and day are bundled into a DocumentDateRequest and served by the shared
        // closure call.
        return callStringResult(new DocumentDateRequest(userId, day));
    }

}
