/*
 * Implements the printer client by turning receipts, cash amounts, print commands and location
 * data into JSON bodies for ApiRequest. It sends them through RestClient via sendRequest and wraps
 * the parsed replies into node objects. Before most calls, ensurePrinterCharSize stores a char
 * size once in the shared PrinterSettings, and that object also adds its printer id to each
 * request body when present. Network failures are remapped to DaldenorException codes, and the
 * generic code -30003 drives the repeat loop in retryOnBusy.
 */
package printer;

import android.text.TextUtils;

import model.CashEntry;
import app.model.Receipt;
import app.model.Reference2;
import app.model.SaleRequest;
import data.Address;
import data.CharSizeEntry;
import data.LocationData;
import data.PrinterSettings;
import app.telnonex.DaldenorClient;
import app.telnonex.DaldenorException;
import fiscal.Category;
import fiscal.Kind;
import fiscal.ReceiptItem;
import fiscal.Unit;
import service.ApiException;
import receipt.EmptyJson;
import receipt.ExternalAmountJson;
import receipt.LocationJson;
import receipt.PrintDataJson;
import receipt.ReceiptJson;
import receipt.ReceiptPayloadJson;
import app.model.json.CashInfo;
import app.model.json.DocumentInfo;
import app.model.json.LocationInfo;
import app.model.json.MerchantInfo;
import app.model.json.PrintConfig;
import app.model.json.RawData;
import app.model.json.ResponseErrors;
import app.network.rest.RestClient;
import node.ObjectChild;
import node.ParentNode;
import node.StringChild;
import app.model8.BillItem;
import app.model8.ItemType;
import app.model8.PaymentMethodAmount;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DaldenorClient over REST. Most operations first resolve the printer char size. Document, cash and
 * status calls also go through retryOnBusy.
 */
@SuppressWarnings("WeakerAccess")
public class DaldenorApiClient implements DaldenorClient {

    private final RestClient httpClient;
    private final PrinterSettings printerSettings;

    public DaldenorApiClient(RestClient httpClient, PrinterSettings printerSettings) {
        this.httpClient = httpClient;
        this.printerSettings = printerSettings;
    }

    /**
     * Lets lambdas that throw the checked DaldenorException be passed to retryOnBusy.
     */
    private interface ResultSupplier<O> {
        O get() throws DaldenorException;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public ParentNode getState() throws DaldenorException {
        // The merchant request sends no body, so the char size resolved here only matters for
        // later calls that read it from settings.
        ensurePrinterCharSize();

        MerchantInfo merchant = fetchMerchant();
        return merchant.getParent();
    }

    @Override
    public StringChild submitRequest(Reference2 command) throws DaldenorException {
        ensurePrinterCharSize();

        // The command reference is sent as print data; queryPrinterStatus rejects a reply without
        // raw data.
        PrintDataJson printData = new PrintDataJson(command.getReference(), null);
        return retryOnBusy(() -> queryPrinterStatus(printData));
    }

    @Override
    public ObjectChild getLastReceipt() {
        return new ObjectChild(new ResponseErrors(null, "Unsupported operation"), null);
    }

    @Override
    public boolean hasPendingTransaction() throws DaldenorException {
        // Sends the PrinterCheck command once, outside retryOnBusy, so a network failure surfaces
        // directly with its mapped code.
        PrintDataJson requestData = new PrintDataJson("PrinterCheck", false);
        RawData data = postPrintRequest(requestData);

        String mockResponse = data.getRawData();
        String errorMessage = data.getParent().getErrorMessage();
        // Either the ready text or an echo of the command counts as true. Only the exact printer
        // error message counts as false. Anything else, including null in both fields, raises
        // -30003.
        if ("Printer is ready!".equals(mockResponse) || "PrinterCheck".equals(mockResponse)) {
            return true;
        } else if ("Printer error!".equals(errorMessage)) {
            return false;
        } else {
            throw new DaldenorException(-30003, "Received unexpected response from printer test", null);
        }
    }

    @Override
    public void submitCashEntry(CashEntry location) throws DaldenorException {
        // Unlike the other submissions, this skips both the char size step and the retry loop.
        LocationData data = buildLocation(location);
        sendLocationUpdate(new LocationJson(data));
    }

    @Override
    public ObjectChild queryReceipt(String query) {
        throw new AssertionError("Method not implemented by QrCodeDaldenorApiCalls");
    }

    @Override
    public ObjectChild submitReceipt(SaleRequest command) throws DaldenorException {
        ensurePrinterCharSize();

        ExternalAmountJson data = new ExternalAmountJson(command.getTitle(), command.getAmount());
        // Title and amount go to the cash endpoint and are retried the same way as documents.
        return retryOnBusy(() -> submitCash(data));
    }

    @Override
    public ObjectChild submitTransaction(Receipt receipt) throws DaldenorException {
        ensurePrinterCharSize();

        // Null items pass through as null, while a present list loses its text-only lines.
        List<ReceiptItem> itemCommands = (receipt.getItems() != null)
                ? toReceiptItems(receipt.getItems())
                : null;

        // The total comes from the payments, not the items; a null payment list throws
        // NullPointerException in sumAmounts.
        double totalAmount = sumAmounts(receipt.getPayments());

        ReceiptJson inputData = new ReceiptJson(receipt.getTitle(), receipt.getHeader(),
                receipt.getCustomer(), totalAmount, itemCommands, receipt.getSubtitle(),
                receipt.getFooter(), null, null, receipt.getPayments(),
                false);

        // The lambda captures the already built body, so each retry resends the same document
        // unchanged.
        return retryOnBusy(() -> issueDocument(inputData));
    }

    // Chooses the char size with the shortest line length that still reaches the minimal print length.
    private void ensurePrinterCharSize() throws DaldenorException {
        // Runs only while no char size is stored, so after one success the fetch is skipped; null
        // settings skip it entirely.
        if (printerSettings != null && printerSettings.getCharSize() == null) {
            PrintConfig info = fetchCharSizes();

            List<CharSizeEntry> charSizes = parseCharSizes(info);

            int bestLineLength = Integer.MAX_VALUE;
            int bestCharSize = info.getDefaultCharSize();

            // Example: with minimum length 40 and sizes 1, 2 and 3 giving 48, 32 and 42 chars,
            // size 3 wins, since 42 is the shortest length that is at least 40. If no size reaches
            // 40, the server default stays.
            for (CharSizeEntry charSize : charSizes) {
                if (printerSettings.getMinPrintLength() <= charSize.getLineLength()
                        && charSize.getLineLength() < bestLineLength) {
                    bestLineLength = charSize.getLineLength();
                    bestCharSize = charSize.getCharSize();
                }
            }

            printerSettings.setCharSize(bestCharSize);
        }
    }

    private void pauseBeforeRetry() {
        try {
            // Restoring the interrupt flag keeps the interruption visible to the caller, and the
            // retry then goes ahead without the full pause.
            Thread.sleep(2000L);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    private double sumAmounts(List<PaymentMethodAmount> payments) {
        // The scale of 2 only sets the start, because BigDecimal.add keeps the larger scale and
        // never rounds. For example, 1.10 plus 2.205 gives 3.305 before the conversion to double.
        BigDecimal result = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
        for (PaymentMethodAmount amount : payments) {
            result = result.add(amount.getAmount());
        }
        return result.doubleValue();
    }

    private List<CharSizeEntry> parseCharSizes(PrintConfig prices) {
        Set<Integer> charSizes = prices.getSupportedCharSizes();
        List<CharSizeEntry> result = new ArrayList<>(charSizes.size());
        for (Integer charSize : charSizes) {
            try {
                // Line lengths are keyed by the size written as a string, such as "2". A missing
                // or non-integer entry throws JSONException, and that size is left out.
                int lineLength = prices.getPrintLineLengths().getInt(charSize.toString());
                result.add(new CharSizeEntry(charSize, lineLength));
            } catch (JSONException e) {
                // sizes without a valid line length are skipped
            }
        }
        return result;
    }

    // Retries the command while the printer reports an error, up to a fixed number of attempts.
    private <O> O retryOnBusy(ResultSupplier<O> command) throws DaldenorException {
        final int maxRetryCount = 10;
        // Only -30003 is retried. On the tenth attempt, or for any other code, the exception is
        // rethrown, so the loop never falls through after a caught error. The two-second pause
        // happens only for the printer-error message, so network errors mapped to -30003 are
        // retried at once.
        for (int i = 0; i < maxRetryCount; ++i) {
            try {
                return command.get();
            } catch (DaldenorException e) {
                if (e.getCode() == -30003 && i != maxRetryCount - 1) {
                    if (e.getMessage() != null && e.getMessage().contains("Print error: Printer error!")) {
                        pauseBeforeRetry();
                    }
                } else {
                    throw e;
                }
            }
        }
        throw new AssertionError("Failed to evaluate printer busyness.");
    }

    private Kind toPrinterItemType(ItemType type) throws DaldenorException {
        switch (type) {
            case SALE: return Kind.SALE;
            case REFUND: return Kind.REFUND;
            case PACKING_REFUND: return Kind.PACKING_REFUND;
            case DISCOUNT: return Kind.DISCOUNT;
            case DEPOSIT: return Kind.DEPOSIT;

            default:
                // SIMPLE_TEXT never reaches here from toReceiptItems, which filters it out; any
                // other unlisted value fails with -30005.
                throw new DaldenorException(-30005, "Unknown value of item type", null);
        }
    }

    private Category parseOptionalEnum(String value) {
        // Category.valueOf throws IllegalArgumentException for text that names no constant; null
        // or empty text gives null.
        return !TextUtils.isEmpty(value)
                ? Category.valueOf(value)
                : null;
    }

    private ReceiptItem toReceiptItem(BillItem item) throws DaldenorException {
        BigDecimal value = BigDecimal.valueOf(item.getTotalPrice());
        // The sign of the total moves onto the quantity. A total of -5.00 with amount 2 yields
        // quantity -2 and value 5.00, and a zero total counts as positive.
        BigDecimal positive = value.compareTo(BigDecimal.ZERO) >= 0
                ? BigDecimal.ONE
                : BigDecimal.ONE.negate();
        BigDecimal quantity = BigDecimal.valueOf(item.getAmount());
        return new ReceiptItem(Long.toString(item.getId()),
                quantity.multiply(positive),
                value.multiply(positive),
                item.getCode(),
                item.getUnit(),
                toVatRate(item.getVatCode()),
                parseOptionalEnum(item.getNote()),
                toPrinterItemType(item.getType()));
    }

    private List<ReceiptItem> toReceiptItems(List<? extends BillItem> items) throws DaldenorException {
        List<ReceiptItem> results = new ArrayList<>(items.size());
        for (BillItem item : items) {
            // Text-only lines are dropped, so the result can be shorter than the input.
            if (item.getType() == ItemType.SIMPLE_TEXT) {
                continue;
            }

            results.add(toReceiptItem(item));
        }
        return results;
    }

    private Unit toVatRate(int rate) throws DaldenorException {
        // Only the rates 0, 10 and 20 map; any other code fails with -30005 and aborts the whole
        // receipt.
        switch (rate) {
            case 0:
                return Unit._0;

            case 10:
                return Unit._10;

            case 20:
                return Unit._20;

            default:
                throw new DaldenorException(-30005, "Unknown value of vat rate", null);
        }
    }

    private MerchantInfo fetchMerchant() throws DaldenorException {
        EmptyJson data = new EmptyJson();
        // Overrides the default POST with GET and sends no body.
        ApiRequest<MerchantInfo> request = new ApiRequest<MerchantInfo>("/merchant/get", null, printerSettings) {
            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            protected MerchantInfo parseJson(JSONObject json) {
                return new MerchantInfo(json);
            }
        };
        String response = sendRequest(request);
        return request.parse(response);
    }

    private PrintConfig fetchCharSizes() throws DaldenorException {
        // Uses the package constructor with a null body, so no printer id is sent.
        ApiRequest<PrintConfig> request = new ApiRequest<PrintConfig>("/printer/supported_char_sizes", null) {
            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public PrintConfig parseJson(JSONObject json) throws JSONException {
                return new PrintConfig(json);
            }
        };
        String response = sendRequest(request);
        return request.parse(response);
    }

    private RawData postPrintRequest(PrintDataJson data) throws DaldenorException {
        // Posted with the printer id; queryPrinterStatus and hasPendingTransaction read the raw
        // text from this reply.
        ApiRequest<RawData> request = new ApiRequest<RawData>("/print", data, printerSettings) {
            @Override
            protected RawData parseJson(JSONObject json) {
                return new RawData(json);
            }
        };
        String response = sendRequest(request);
        return request.parse(response);
    }

    private ObjectChild issueDocument(ReceiptJson data) throws DaldenorException {
        return postDocument(data);
    }

    private StringChild queryPrinterStatus(PrintDataJson data) throws DaldenorException {
        RawData result = postPrintRequest(data);
        String rawData = result.getRawData();
        // A missing raw field raises -30004, which retryOnBusy does not retry.
        if (rawData == null) {
            throw new DaldenorException(-30004, "Unable to process incomplete data.", null);
        }
        return new StringChild(result.getParent(), rawData);
    }

    private ObjectChild submitCash(ExternalAmountJson data) throws DaldenorException {
        return postCash(data);
    }

    private ObjectChild postDocument(ReceiptJson data) throws DaldenorException {
        ApiRequest<DocumentInfo> request = new ApiRequest<DocumentInfo>("/document/store", data, printerSettings) {
            @Override
            public DocumentInfo parseJson(JSONObject json) throws JSONException {
                return new DocumentInfo(json);
            }
        };
        String response = sendRequest(request);
        DocumentInfo result = request.parse(response);
        // Splits the parsed reply into its parent node and document for the ObjectChild.
        return new ObjectChild(result.getParent(), result.getDocument());
    }

    protected void sendLocationUpdate(ReceiptPayloadJson data) throws DaldenorException {
        ApiRequest<LocationInfo> request = new ApiRequest<LocationInfo>("/location/update", data, printerSettings) {
            @Override
            protected LocationInfo parseJson(JSONObject json) throws JSONException {
                return new LocationInfo(json);
            }
        };
        String response = sendRequest(request);
        // The parsed result is dropped, but parsing still raises -30004 if the reply cannot be
        // read as JSON.
        request.parse(response);
    }

    protected ObjectChild postCash(ExternalAmountJson data) throws DaldenorException {
        ApiRequest<CashInfo> request = new ApiRequest<CashInfo>("/cash", data, printerSettings) {
            @Override
            public CashInfo parseJson(JSONObject json) throws JSONException {
                return new CashInfo(json);
            }
        };
        String response = sendRequest(request);
        CashInfo result = request.parse(response);
        return new ObjectChild(result.getParent(), result.getCash());
    }

    protected LocationData buildLocation(CashEntry request) {
        Address address = null;
        String mobile = null;
        // With an address, the country is fixed and no mobile is sent. Otherwise the description
        // is sent as the mobile value, with no address.
        if (request.hasAddress()) {
            address = new Address("Slovenská republika",
                    request.getStreet(),
                    request.getMunicipality(),
                    request.getBuildingNumber(),
                    request.getPostalCode(),
                    request.getPropertyNumber());
        } else {
            mobile = request.getDescription();
        }
        return new LocationData(address, null, mobile);
    }

    protected <T> String sendRequest(ApiRequest<T> request) throws DaldenorException {
        try {
            // Returns the raw response text and leaves parsing to the request, so each caller
            // picks its own result type.
            return httpClient.execute(request);
        } catch (ApiException e) {
            // -10015 maps to -30008, -10016 to -30010 and -10014 to -30006. Every other code maps to
            // -30003, which retryOnBusy retries.
            if (e.getCode() == -10015) {
                throw new DaldenorException(-30008, "Network connection interrupted: " + e.getMessage(), e);
            } else if (e.getCode() == -10016) {
                throw new DaldenorException(-30010, "Network connection timed out: " + e.getMessage(), e);
            } else if (e.getCode() == -10014) {
                throw new DaldenorException(-30006, "Network connection failed: " + e.getMessage(), e);
            } else {
                throw new DaldenorException(-30003, "Network error occurred while calling REST api: " + e.getMessage(), e);
            }
        }
    }

}
