/*
 * Turns receipts, deposit or withdrawal requests, reference printouts and cash-entry locations
 * into ordered lists of FiskalCommand records, sends them through one shared GarviTorClient, and
 * maps the device responses into ParentNode, StringChild or ObjectChild results. The three
 * document builders start with a UidCommand, open a document of a chosen type, add body records
 * and end with a CloseCommand carrying the cashier number. After a document is sent, queryDocument
 * issues a day OkpCommand and then a DocumentInfoCommand to read back the document text and its
 * sequence number. submitReceipt and submitTransaction store the document identifier in
 * lastDocumentNumber, which getLastReceipt later queries. submitRequest, hasPendingTransaction,
 * submitReceipt and submitTransaction reset the connection in finally blocks, whether they return
 * or throw.
 */
package app.garvitor;

import app.telnonex.DaldenorClient;
import app.telnonex.DaldenorException;
import model.CashEntry;
import app.model.Receipt;
import app.model.Reference2;
import app.model.SaleRequest;
import app.model.json.ResponseErrors;
import app.model8.BillItem;
import app.model8.ItemType;
import app.model8.PaymentMethod;
import app.model8.PaymentMethodAmount;
import node.ObjectChild;
import node.ParentNode;
import node.StringChild;
import garvitor.FiskalCommand;
import garvitor.GarviTorClient;
import garvitor.FiskalResponse;
import billing.receipt.TextFormatter;
import status.DeviceStatus;
import status.DocumentInfo;
import kotlin.Pair;
import util.ValueUtils;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of {@link DaldenorClient} communicating using {@link GarviTorClient}.
 */
public class GarviTorDevice implements DaldenorClient {

    /**
     * Client shared by every command this class sends; disconnect resets it.
     */
    private final GarviTorClient connection;
    private final Charset charset;
    private final TextFormatter formatter;
    /**
     * Passed only to CloseCommand, so it appears once per document, as its last record.
     */
    private final int cashierNumber;
    /**
     * Trailing argument of every sale, invoice, item and payment record; reference printouts,
     * status queries, document queries and cash-entry locations use sessionNumber instead.
     */
    private final int taxGroup;
    private final int sessionNumber;
    /**
     * Set by submitReceipt and submitTransaction before they build or send anything, and read by
     * getLastReceipt; null until one of them has run.
     */
    private String lastDocumentNumber;

    public GarviTorDevice(GarviTorClient connection, Charset charset, TextFormatter formatter,
                           int cashierNumber, int taxGroup, int sessionNumber) {
        this.connection = connection;
        this.charset = charset;
        this.formatter = formatter;
        this.cashierNumber = cashierNumber;
        this.taxGroup = taxGroup;
        this.sessionNumber = sessionNumber;
    }

    /**
     * Each payment adds four records, or five with a cash rounding record, so two payments give an
     * initial capacity of 8; a null list fails at size().
     */
    private List<FiskalCommand> buildPaymentRecords(List<PaymentMethodAmount> payments) {
        ArrayList<FiskalCommand> records = new ArrayList<>(payments.size() * 4);
        for (PaymentMethodAmount payment : payments) {
            addItemRecords(records, payment);
        }
        return records;
    }

    private List<FiskalCommand> buildRequest(Reference2 reference) {
        List<FiskalCommand> list = new ArrayList<>();
        // The uid is the current time in milliseconds written as a decimal string.
        list.add(new FiskalCommand.UidCommand(Long.toString(System.currentTimeMillis()), sessionNumber));
        list.add(new FiskalCommand.OpenCommand(FiskalCommand.DocumentType.INTERNAL, sessionNumber));
        list.addAll(splitTextLines(reference.getReference(), sessionNumber));
        list.add(new FiskalCommand.CloseCommand(cashierNumber));
        return list;
    }

    /**
     * A transport or short-data error comes back as a node instead of an exception; only malformed
     * status fields throw, from parseStatus.
     */
    private ParentNode queryStatus() throws DaldenorException {
        FiskalCommand.StatusCommand statusCommand = new FiskalCommand.StatusCommand(sessionNumber);
        FiskalResponse response = connection.execute(statusCommand);
        ParentNode error = checkResponseError(response);
        if (error != null) return error;
        return createResult(parseStatus(response));
    }

    /**
     * Tabs, commas and carriage returns become spaces before splitting on newlines, and each line
     * is trimmed. Example: "A,b\r\nC\t" becomes "A b \nC ", giving text lines "A b" and "C". Inner
     * empty lines stay as empty text lines, while String.split drops trailing ones; a null text
     * fails with NullPointerException.
     */
    private List<FiskalCommand> splitTextLines(String text, int number) {
        List<FiskalCommand> list = new ArrayList<>();
        String[] lines = text.replaceAll("[\t,\r]", " ").split("\n");
        for (String line : lines) {
            String trimmed = line.trim();
            list.add(new FiskalCommand.TextLineCommand(trimmed, number));
        }
        return list;
    }

    /**
     * The amount's sign, as ValueUtils.isNegative judges it, picks WITHDRAWAL and the first label
     * or DEPOSIT and the second. The amount is printed with Double.toString, so 10 shows as
     * "10.0", and is then sent as the document sum. Each line pair adds a reference, payment index
     * and amount record.
     */
    private List<FiskalCommand> buildSaleRecords(SaleRequest sale) {
        List<FiskalCommand> list = new ArrayList<>();
        list.add(new FiskalCommand.UidCommand(sale.getTitle(), taxGroup));
        boolean isNegative = ValueUtils.isNegative(sale.getAmount());
        FiskalCommand.DocumentType type = isNegative ? FiskalCommand.DocumentType.WITHDRAWAL : FiskalCommand.DocumentType.DEPOSIT;
        String text = isNegative ? "Výber" : "Vklad";
        list.add(new FiskalCommand.OpenCommand(type, taxGroup));
        list.add(new FiskalCommand.TextLineCommand(formatter.center("", '-'), taxGroup));
        list.add(new FiskalCommand.TextLineCommand(text, taxGroup));
        list.add(new FiskalCommand.TextLineCommand(sale.getNote(), taxGroup));
        list.add(new FiskalCommand.TextLineCommand(formatter.leftRightAlign("Suma:", Double.toString(sale.getAmount())), taxGroup));
        list.add(new FiskalCommand.DocumentSumCommand(sale.getAmount(), taxGroup));
        list.add(new FiskalCommand.TextLineCommand(formatter.center("", '-'), taxGroup));
        List<Pair<String, Double>> pairs = sale.getLines();
        for (int i = 0; i < pairs.size(); i++) {
            Pair<String, Double> pair = pairs.get(i);
            list.add(new FiskalCommand.PaymentReferenceCommand(pair.getFirst(), taxGroup));
            // Lines are always booked as cash, which paymentTypeCode maps to 1.
            int code = paymentTypeCode(PaymentMethod.CASH);
            list.add(new FiskalCommand.IndexCommand(code, taxGroup));
            list.add(new FiskalCommand.AmountCommand(pair.getSecond(), taxGroup));
        }
        list.add(new FiskalCommand.CloseCommand(cashierNumber));
        return list;
    }

    /**
     * Only the value 1 is true; 0, 2 or any other number is false, and a non-number throws through
     * parseInteger.
     */
    private boolean parseFlag(int index, String[] lines) throws DaldenorException {
        return parseInteger(lines[index]) == 1;
    }

    /**
     * Integer.valueOf neither trims nor accepts null, so " 1" or a null field also ends up as
     * -10004.
     */
    private int parseInteger(String s) throws DaldenorException {
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            throw new DaldenorException(
                    -10004, "Recieved data are not in expected format.", e);
        }
    }

    /**
     * Bytes are decoded in the configured charset and split on newlines; String.split drops
     * trailing empty lines, so callers must check the length before indexing.
     */
    private String[] splitResponse(FiskalResponse response, int fieldCount)
            throws DaldenorException {
        if (response.getData() == null) {
            throw new DaldenorException(
                    -10004, "Recieved data does not contains any data.", null);
        }
        return new String(response.getData(), charset).split("\n");
    }

    /**
     * Returns null when the response is usable, otherwise a TextResult with the device's error
     * text, or a fixed message when the data is missing or shorter than 9 bytes.
     */
    private ParentNode checkResponseError(FiskalResponse response) {
        if (response.getError() != null) {
            return new TextResult(response.getError());
        }
        byte[] data = response.getData();
        if (data == null || data.length < 9) {
            return new TextResult("Invalid data received from fiskal pro device.");
        }
        return null;
    }

    /**
     * False for results from createErrorResult, whose value is null, and for document info that
     * has neither an id nor a code.
     */
    private boolean hasResultDetails(ObjectChild result) {
        return result.getValue() != null &&
                (result.getValue().getId() != null || result.getValue().getCode() != null);
    }

    /**
     * A negative amount sends DirectionInbound and is negated so the amount record is positive:
     * -15.50 becomes 15.5. Zero or positive sends DirectionOutbound unchanged. The rounding
     * record, built from the tendered value, is added only for cash with a negative amount and a
     * non-null tendered value.
     */
    private void addItemRecords(List<FiskalCommand> records, PaymentMethodAmount payment) {
        BigDecimal decimal = payment.getAmount();
        int negative;
        if (decimal.signum() < 0) {
            negative = 1;
            records.add(new FiskalCommand.DirectionInbound(taxGroup));
        } else {
            negative = 0;
            records.add(new FiskalCommand.DirectionOutbound(taxGroup));
        }
        records.add(new FiskalCommand.PaymentReferenceCommand(payment.getReference(), taxGroup));
        int code = paymentTypeCode(payment.getMethod());
        records.add(new FiskalCommand.IndexCommand(code, taxGroup));
        BigDecimal tendered = payment.getTendered();
        if (payment.getMethod() == PaymentMethod.CASH && negative != 0 && tendered != null) {
            records.add(new FiskalCommand.RoundCommand(tendered.doubleValue(), taxGroup));
        }
        BigDecimal signed = negative != 0 ? decimal.negate() : decimal;
        records.add(new FiskalCommand.AmountCommand(signed.doubleValue(), taxGroup));
    }

    /**
     * Fields come one per line: state code, three 0/1 flags, a text, then an integer. Fewer than
     * six lines fail with ArrayIndexOutOfBoundsException, not DaldenorException.
     */
    private DeviceStatus parseStatus(FiskalResponse response) throws DaldenorException {
        String[] lines = splitResponse(response, 6);
        DeviceStatus.State state = DeviceStatus.State.fromCode(parseInteger(lines[0]));
        return new DeviceStatus(state, parseFlag(1, lines),
                parseFlag(2, lines), parseFlag(3, lines),
                lines[4], parseInteger(lines[5]));
    }

    /**
     * A null response passes. Code 18 throws -30007 and code 1 throws -30009, each carrying the
     * device's error text; any other code passes.
     */
    private void checkErrorCode(FiskalResponse response) throws DaldenorException {
        if (response != null && response.getCode() == 18) {
            throw new DaldenorException(-30007, response.getError(), null);
        }
        if (response != null && response.getCode() == 1) {
            throw new DaldenorException(-30009, response.getError(), null);
        }
    }

    private void disconnect() {
        connection.reset();
    }

    /**
     * A null or empty value defaults to VAT_FREE; an unknown raw value turns the
     * IllegalArgumentException into -30005 naming the value.
     */
    private FiskalCommand.SpecialRegulation parseSpecialRegulation(String s)
            throws DaldenorException {
        try {
            if (s == null || s.isEmpty()) {
                return FiskalCommand.SpecialRegulation.VAT_FREE;
            }
            return FiskalCommand.SpecialRegulation.fromRawValue(s);
        } catch (IllegalArgumentException e) {
            throw new DaldenorException(
                    -30005,
                    "Unknown value of special regulation: " + s, e);
        }
    }

    /**
     * The value is null, so hasResultDetails reports false for this result.
     */
    private ObjectChild createErrorResult(String s) {
        TextResult result = new TextResult(s);
        return new ObjectChild(result, null);
    }

    private ParentNode createResult(DeviceStatus status) {
        return new ResponseErrors(null, null);
    }

    /**
     * Returns the fourth line as a number, e.g. "a\nb\nc\n42" gives 42; with fewer than four lines
     * the sequence number is null.
     */
    private Integer parseSequenceNumber(FiskalResponse response) throws DaldenorException {
        String[] lines = splitResponse(response, 4);
        if (4 <= lines.length) {
            return parseInteger(lines[3]);
        }
        return null;
    }

    /**
     * The document query and the info query run in that order; an error in either returns an error
     * result before anything is parsed.
     */
    private ObjectChild queryDocument(String s) throws DaldenorException {
        FiskalCommand.OkpCommand okpCommand = new FiskalCommand.OkpCommand(FiskalCommand.ReportPeriod.DAY, s, sessionNumber);
        FiskalResponse response = connection.execute(okpCommand);
        if (response.getError() != null) {
            return createErrorResult(response.getError());
        }
        FiskalCommand.DocumentInfoCommand infoCommand = new FiskalCommand.DocumentInfoCommand(sessionNumber);
        FiskalResponse sequenceResponse = connection.execute(infoCommand);
        if (sequenceResponse.getError() != null) {
            return createErrorResult(sequenceResponse.getError());
        }
        Integer number = parseSequenceNumber(sequenceResponse);
        // The document response holds up to two parts separated by a backslash.
        String[] parts = new String(response.getData(), charset).split("\\\\", 2);
        // Without a backslash the whole text goes to the first part and the second part is null;
        // "ABC\DEF\G" gives "ABC" and "DEF\G".
        String s1 = parts.length >= 1 ? parts[0] : null;
        String s2 = parts.length >= 2 ? parts[1] : null;
        DocumentInfo info = new DocumentInfo(s1, s2, number);
        // A TextResult with a null message marks success; whether hasResultDetails accepts it
        // depends on the id and code inside info.
        return new ObjectChild(new TextResult(null), info);
    }

    /**
     * Sends the sum, then the text "VS:" plus the value, e.g. "VS:123", then VAT index 5.
     */
    private List<FiskalCommand> buildVariableSymbolRecords(String string, double sum) {
        List<FiskalCommand> list = new ArrayList<>(2);
        list.add(new FiskalCommand.SumCommand(sum, taxGroup));
        list.add(new FiskalCommand.TextCommand("VS:" + string, taxGroup));
        list.add(new FiskalCommand.VatIndexCommand(5, taxGroup));
        return list;
    }

    /**
     * A non-null footer adds a reference-number record before opening an INVOICE, plus
     * variable-symbol records after the title; otherwise a SELL document opens. After that come
     * the title lines, items, the document sum, the payment records, then the header lines, and
     * finally the close. Payments must be non-null. An unknown special regulation throws and stops
     * the whole build.
     */
    private List<FiskalCommand> buildInvoiceRecords(Receipt receipt) throws DaldenorException {
        List<FiskalCommand> list = new ArrayList<>();
        list.add(new FiskalCommand.UidCommand(receipt.getSubtitle(), taxGroup));
        FiskalCommand.OpenCommand openCommand;
        if (receipt.getFooter() != null) {
            list.add(new FiskalCommand.ReferenceNumberCommand(receipt.getFooter(), taxGroup));
            openCommand = new FiskalCommand.OpenCommand(FiskalCommand.DocumentType.INVOICE, taxGroup);
        } else {
            openCommand = new FiskalCommand.OpenCommand(FiskalCommand.DocumentType.SELL, taxGroup);
        }
        list.add(openCommand);
        list.add(new FiskalCommand.ImplementationIdCommand(taxGroup));
        if (receipt.getTitle() != null) {
            list.addAll(splitTextLines(receipt.getTitle(), taxGroup));
        }
        if (receipt.getFooter() != null) {
            list.addAll(buildVariableSymbolRecords(receipt.getFooter(), receipt.getTotal()));
        }
        if (receipt.getItems() != null) {
            list.addAll(buildItemsRecords(receipt.getItems()));
        }
        list.add(new FiskalCommand.DocumentSumCommand(receipt.getTotal(), taxGroup));
        list.addAll(buildPaymentRecords(receipt.getPayments()));
        if (receipt.getHeader() != null) {
            list.addAll(splitTextLines(receipt.getHeader(), taxGroup));
        }
        list.add(new FiskalCommand.CloseCommand(cashierNumber));
        return list;
    }

    /**
     * Discounts and plain-text items get their own shapes; every other type, including any added
     * later, goes to the standard item path.
     */
    private List<FiskalCommand> buildItemRecords(BillItem item) throws DaldenorException {
        if (item.getType() == ItemType.DISCOUNT) {
            return buildDiscountRecords(item);
        }
        if (item.getType() == ItemType.SIMPLE_TEXT) {
            return buildTextRecords(item);
        }
        return buildStandardItemRecords(item);
    }

    private List<FiskalCommand> buildDiscountRecords(BillItem item) {
        List<FiskalCommand> list = new ArrayList<>(3);
        // The unit price is negated, so 2.0 is sent as -2.0; the item's quantity goes into the VAT
        // discount record.
        list.add(new FiskalCommand.AmountDiscountCommand(-item.getUnitPrice(), taxGroup));
        list.add(new FiskalCommand.TextDiscountCommand(item.getCode(), taxGroup));
        list.add(new FiskalCommand.VatDiscountCommand(item.getQuantity(), taxGroup));
        return list;
    }

    /**
     * Values go to records as the code pairs them: unit price to SumCommand, getAmount to
     * UnitPriceCommand, total price to QuantityCommand and quantity to VatIndexCommand. Label and
     * unit are optional. A special regulation record, parsed from the note, is added only when the
     * VAT code is 0.
     */
    private List<FiskalCommand> buildStandardItemRecords(BillItem item) throws DaldenorException {
        List<FiskalCommand> list = new ArrayList<>(8);
        list.add(new FiskalCommand.SumCommand(item.getUnitPrice(), taxGroup));
        list.add(new FiskalCommand.UnitPriceCommand(item.getAmount(), taxGroup));
        list.add(new FiskalCommand.TextCommand(item.getCode(), taxGroup));
        list.add(new FiskalCommand.DaldenorTypeCommand(item.getType().getCode(), taxGroup));
        list.add(new FiskalCommand.QuantityCommand(item.getTotalPrice(), taxGroup));
        if (item.getLabel() != null) {
            list.add(new FiskalCommand.UnitsCommand(item.getLabel(), taxGroup));
        }
        if (item.getUnit() != null) {
            list.add(new FiskalCommand.OldCommand(item.getUnit(), taxGroup));
        }
        if (item.getVatCode() == 0) {
            FiskalCommand.SpecialRegulation regulation = parseSpecialRegulation(item.getNote());
            list.add(new FiskalCommand.SpecialRegulationCommand(regulation, taxGroup));
        }
        list.add(new FiskalCommand.VatIndexCommand(item.getQuantity(), taxGroup));
        return list;
    }

    /**
     * The code text goes out as one line, without the line splitting used for titles and headers.
     */
    private List<FiskalCommand> buildTextRecords(BillItem item) {
        List<FiskalCommand> list = new ArrayList<>(1);
        list.add(new FiskalCommand.TextLineCommand(item.getCode(), taxGroup));
        return list;
    }

    private List<FiskalCommand> buildItemsRecords(List<? extends BillItem> list)
            throws DaldenorException {
        List<FiskalCommand> records = new ArrayList<>(list.size() * 7);
        for (BillItem item : list) {
            records.addAll(buildItemRecords(item));
        }
        return records;
    }

    /**
     * CARD, CHECK and CUSTOMER_CARD map to 2, 3 and 4; CASH and every other method map to 1, and a
     * null method fails with NullPointerException in the switch.
     */
    private int paymentTypeCode(PaymentMethod method) {
        switch (method) {
            case CARD:
                return 2;
            case CHECK:
                return 3;
            case CUSTOMER_CARD:
                return 4;
            default:
                return 1;
        }
    }

    @Override
    public boolean isAvailable() {
        // Answers without contacting the device.
        return true;
    }

    @Override
    public ParentNode getState() throws DaldenorException {
        // Unlike hasPendingTransaction, the connection is not reset afterwards.
        return queryStatus();
    }

    @Override
    public StringChild submitRequest(Reference2 reference)
            throws DaldenorException {
        // A null response from executeUntilValid counts as success and returns the reference text
        // with no error message; any non-null response returns its error text and no value.
        try {
            List<FiskalCommand> list = buildRequest(reference);
            FiskalResponse response = connection.executeUntilValid(list);
            String errorText = response == null ? null : response.getError();
            TextResult result = new TextResult(errorText);
            if (response != null) {
                return new StringChild(result, null);
            }
            String text = reference.getReference();
            return new StringChild(result, text);
        } finally {
            disconnect();
        }
    }

    @Override
    public ObjectChild getLastReceipt() throws DaldenorException {
        // Sends a close first and throws on codes 18 or 1, then queries lastDocumentNumber. If
        // that query has no details and the close response carries an error text, the close error
        // is returned instead.
        FiskalCommand.CloseCommand closeCommand = new FiskalCommand.CloseCommand(cashierNumber);
        FiskalResponse sequenceResponse = connection.execute(closeCommand);
        checkErrorCode(sequenceResponse);
        ObjectChild result = queryDocument(lastDocumentNumber);
        if (sequenceResponse != null && !hasResultDetails(result)) {
            String error = sequenceResponse.getError();
            if (error != null) {
                return createErrorResult(error);
            }
        }
        return result;
    }

    @Override
    public boolean hasPendingTransaction() throws DaldenorException {
        // A transport or short-data error reads as no pending transaction instead of throwing;
        // malformed status fields still throw.
        try {
            FiskalCommand.StatusCommand statusCommand = new FiskalCommand.StatusCommand(sessionNumber);
            FiskalResponse response = connection.execute(statusCommand);
            if (checkResponseError(response) != null)
                return false;
            DeviceStatus status = parseStatus(response);
            return status.isPending();
        } finally {
            disconnect();
        }
    }

    @Override
    public void submitCashEntry(CashEntry entry) throws DaldenorException {
        // The address form is used when the entry has one, otherwise its description. Codes 18 and
        // 1 in the response throw.
        FiskalCommand.LocationCommand location = entry.hasAddress() ?
                new FiskalCommand.AddressLocation(
                        entry.getStreet(), entry.getPropertyNumber(), entry.getBuildingNumber(),
                        entry.getMunicipality(), entry.getPostalCode(), sessionNumber) :
                new FiskalCommand.OtherLocation(entry.getDescription(), sessionNumber);
        FiskalResponse response = connection.execute(location);
        checkErrorCode(response);
    }

    @Override
    public ObjectChild queryReceipt(String s) throws DaldenorException {
        // Same lookup that follows a submit, using the caller's identifier; the connection is not
        // reset.
        return queryDocument(s);
    }

    @Override
    public ObjectChild submitReceipt(SaleRequest sale) throws DaldenorException {
        try {
            // Stored before sending, so getLastReceipt can look up this document even if sending
            // fails or throws.
            lastDocumentNumber = sale.getTitle();
            List<FiskalCommand> list = buildSaleRecords(sale);
            FiskalResponse response = connection.executeUntilValid(list);
            // Any non-null response, even one whose error text is null, becomes an error result;
            // only a null response leads to the document query.
            if (response != null) {
                return createErrorResult(response.getError());
            }
            return queryDocument(sale.getTitle());
        } finally {
            disconnect();
        }
    }

    @Override
    public ObjectChild submitTransaction(Receipt receipt) throws DaldenorException {
        try {
            lastDocumentNumber = receipt.getSubtitle();
            List<FiskalCommand> list = buildInvoiceRecords(receipt);
            FiskalResponse response = connection.executeUntilValid(list);
            // Codes 18 and 1 throw before the query. Otherwise the query result wins when the
            // response is null or the query has an id or code; if not, the response's error text
            // is returned.
            checkErrorCode(response);
            ObjectChild result = queryDocument(receipt.getSubtitle());
            if (response == null || hasResultDetails(result)) {
                return result;
            }
            return createErrorResult(response.getError());
        } finally {
            disconnect();
        }
    }
}
