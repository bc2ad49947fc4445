package emulator;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import androidx.core.util.Consumer;

import app.model.Receipt;
import app.model.Reference2;
import app.model.SaleRequest;
import app.model8.BillItem;
import app.model8.PaymentMethodAmount;
import app.telnonex.DaldenorClient;
import app.telnonex.DaldenorException;
import billing.receipt.TextFormatter;
import kotlin.Pair;
import model.CashEntry;
import node.ObjectChild;
import node.ParentNode;
import node.StringChild;
import status.DocumentInfo;

/**
 * The emulated fiscal device (the default connection mode): it registers every document at once,
 * numbering them from firstNumber, and hands the text it would print to the printer sink, which the
 * activity shows. Documents are kept by reference so later lookups find them.
 */
public class EmulatorClient implements DaldenorClient {

    private static final ParentNode OK = () -> null;

    private final int delay;
    private final Consumer<String> printer;
    private final TextFormatter formatter;
    private final Map<String, DocumentInfo> documents = new HashMap<>();
    private int number;
    private DocumentInfo lastDocument;
    private String location;

    /**
     * delay is how long each registration takes, in milliseconds.
     */
    public EmulatorClient(int firstNumber, int delay, int printWidth, Consumer<String> printer, TextFormatter formatter) {
        this.number = firstNumber;
        this.delay = delay;
        this.printer = printer;
        this.formatter = formatter;
    }

    private String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private void waitForDevice() throws DaldenorException {
        try {
            Thread.sleep(delay);
        } catch (InterruptedException e) {
            throw new DaldenorException(-30008, "Emulator interrupted", e);
        }
    }

    private synchronized ObjectChild register(String reference, StringBuilder text) throws DaldenorException {
        waitForDevice();
        number++;
        DocumentInfo info = new DocumentInfo(String.format(Locale.ROOT, "EMU-%08d", number), reference, number);
        documents.put(reference, info);
        lastDocument = info;
        text.append(formatter.center("", '-')).append('\n');
        text.append(formatter.leftRightAlign("Doklad č.:", Integer.toString(number))).append('\n');
        text.append(formatter.leftRightAlign("OKP:", info.getCode())).append('\n');
        print(text);
        return new ObjectChild(OK, info);
    }

    private void print(StringBuilder text) {
        if (location != null) {
            text.append(formatter.wrapText(location));
        }
        printer.accept(text.toString());
    }

    private StringBuilder header(String title) {
        StringBuilder text = new StringBuilder();
        text.append(formatter.makeHeader(" " + title + " ")).append('\n');
        return text;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public ParentNode getState() {
        return OK;
    }

    @Override
    public StringChild submitRequest(Reference2 request) {
        String text = formatter.wrapText(request.getReference());
        printer.accept(text);
        return new StringChild(OK, request.getReference());
    }

    @Override
    public ObjectChild getLastReceipt() {
        return new ObjectChild(OK, lastDocument);
    }

    @Override
    public boolean hasPendingTransaction() {
        return false;
    }

    @Override
    public void submitCashEntry(CashEntry entry) {
        location = entry.hasAddress()
                ? "Miesto predaja: " + entry.getStreet() + " " + entry.getPropertyNumber() + "/" + entry.getBuildingNumber()
                        + ", " + entry.getPostalCode() + " " + entry.getMunicipality()
                : "Miesto predaja: " + entry.getDescription();
    }

    @Override
    public synchronized ObjectChild queryReceipt(String reference) {
        DocumentInfo info = documents.get(reference);
        if (info == null) {
            return new ObjectChild(() -> "Doklad " + reference + " sa nenašiel", null);
        }
        return new ObjectChild(OK, info);
    }

    @Override
    public ObjectChild submitReceipt(SaleRequest sale) throws DaldenorException {
        StringBuilder text = header(sale.getAmount() < 0 ? "VÝBER" : "VKLAD");
        text.append(formatter.wrapText(sale.getNote()));
        for (Pair<String, Double> line : sale.getLines()) {
            text.append(formatter.leftRightAlign(line.getFirst() + ":", money(line.getSecond()))).append('\n');
        }
        text.append(formatter.leftRightAlign("Suma:", money(sale.getAmount()))).append('\n');
        return register(sale.getTitle(), text);
    }

    @Override
    public ObjectChild submitTransaction(Receipt receipt) throws DaldenorException {
        StringBuilder text = header(receipt.getFooter() != null ? "ÚHRADA FAKTÚRY" : "POKLADNIČNÝ DOKLAD");
        if (receipt.getTitle() != null) {
            text.append(formatter.wrapText(receipt.getTitle()));
        }
        if (receipt.getFooter() != null) {
            text.append(formatter.leftRightAlign("VS:", receipt.getFooter())).append('\n');
        }
        if (receipt.getItems() != null) {
            for (BillItem item : receipt.getItems()) {
                text.append(formatter.leftRightAlign(item.getCode(), money(item.getUnitPrice()))).append('\n');
            }
        }
        text.append(formatter.leftRightAlign("Spolu:", money(receipt.getTotal()))).append('\n');
        for (PaymentMethodAmount payment : receipt.getPayments()) {
            text.append(formatter.leftRightAlign(payment.getReference() + ":", money(payment.getAmount().doubleValue()))).append('\n');
        }
        if (receipt.getHeader() != null) {
            text.append(formatter.wrapText(receipt.getHeader()));
        }
        return register(receipt.getSubtitle(), text);
    }
}
