/*
 * Stand-in for the card terminal (a device), for local runs and tests. Written from the app's
 * terminal clients: PAPAYA REST (app/pos2: POST /api/terminal/pay, /api/terminal/totals, reply
 * envelope {success, content, errorMessage}) and nexo SaleToPOI JSON (app/pos3: POST /index.html
 * with Payment, Reconciliation and Diagnosis requests). Every payment is approved and counted;
 * totals report what was paid. A test can queue outcomes with answerNext: for the next nexo
 * payments an ErrorCondition ("IN_PROGRESS", "CANCELLED", ...) or "User Cancel"; for the next PAPAYA
 * requests a result code ("1", "9") or an errorMessage ("CONCURRENT_PAYMENT_ERROR").
 * The PAPAYA fiscal device endpoints (stubs.fiscal.PapayaFiscalServer) share its port, as on the device.
 * Start: java stubs.terminal.CardTerminalServer [port] (the app calls 13083 for PAPAYA, 7500 for
 * nexo, on the host of the device host setting), or start(port) in tests (0 = a free port).
 */
package stubs.terminal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Deque;

public class CardTerminalServer {
    private final HttpServer server;
    private final Deque<String> outcomes = new ArrayDeque<>();
    private BigDecimal total = BigDecimal.ZERO;
    private int count;
    public volatile String lastRequest;
    /** The device's fiscal part on the same port. */
    public stubs.fiscal.PapayaFiscalServer fiscal;

    private CardTerminalServer(HttpServer server) {
        this.server = server;
    }

    public static CardTerminalServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        CardTerminalServer terminal = new CardTerminalServer(http);
        http.createContext("/", terminal::handle);
        terminal.fiscal = stubs.fiscal.PapayaFiscalServer.attach(http);
        http.start();
        return terminal;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 13083);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void answerNext(String... next) {
        for (String outcome : next) {
            outcomes.add(outcome);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        String path = exchange.getRequestURI().getPath();
        String reply;
        try {
            JSONObject request = new JSONObject(body.toString(StandardCharsets.UTF_8.name()));
            synchronized (this) {
                boolean nexo = path.equals("/index.html");
                if (!nexo) {
                    lastRequest = request.toString();
                }
                // a queued nexo outcome answers the next payment; the status checks (diagnosis) and reports around it are answered as usual
                String outcome = nexo && !request.getJSONObject("SaleToPOIRequest").getJSONObject("MessageHeader")
                        .getString("MessageCategory").equals("Payment") ? null : outcomes.poll();
                reply = nexo ? nexo(request, outcome).toString() : papaya(path, request, outcome).toString();
            }
        } catch (Exception e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject papaya(String path, JSONObject request, String outcome) throws JSONException {
        JSONObject envelope = new JSONObject();
        if (outcome != null && !outcome.matches("\\d+")) {
            return envelope.put("success", false).put("errorMessage", outcome);
        }
        String result = outcome == null ? "0" : outcome;
        JSONObject content = new JSONObject().put("result", result).put("respMessage", result.equals("0") ? "APPROVED" : "DECLINED");
        if (path.endsWith("/terminal/pay")) {
            JSONObject contents = request.getJSONObject("requestContents");
            if (result.equals("0")) {
                add(new BigDecimal(contents.getString("amount")));
            }
            content.put("timestamp", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()))
                    .put("maskedPan", "541333").put("pinFlag", "Y").put("authCode", "A1B2C3")
                    .put("transactionId", contents.getString("transactionId")).put("currencyCode", "978")
                    .put("cardType", "MASTERCARD").put("terminalId", "T0000001").put("merchantName", "MERCHANT");
        } else {
            content.put("hostCounters", new JSONArray().put(new JSONObject()
                    .put("hostCount", String.valueOf(count)).put("hostAmount", total.toPlainString())));
        }
        return envelope.put("success", true).put("content", content);
    }

    private JSONObject nexo(JSONObject request, String outcome) throws JSONException {
        JSONObject saleToPoi = request.getJSONObject("SaleToPOIRequest");
        JSONObject header = saleToPoi.getJSONObject("MessageHeader");
        String category = header.getString("MessageCategory");
        JSONObject response = new JSONObject();
        JSONObject result = new JSONObject().put("Result", "Success");
        if ("User Cancel".equals(outcome)) {
            result.put("AdditionalResponse", outcome);
        } else if (outcome != null) {
            result.put("Result", "Failure").put("ErrorCondition", outcome);
        } else if (category.equals("Payment")) {
            lastRequest = request.toString();
            JSONObject transaction = saleToPoi.getJSONObject("PaymentRequest").getJSONObject("SaleData").getJSONObject("SaleTransactionID");
            BigDecimal amount = new BigDecimal(saleToPoi.getJSONObject("PaymentRequest").getJSONObject("PaymentTransaction")
                    .getJSONObject("AmountsReq").getString("RequestedAmount"));
            add(amount);
            response.put("PaymentResult", new JSONObject().put("PaymentType", "Normal")
                    .put("AmountsResp", new JSONObject().put("AuthorizedAmount", amount).put("Currency", "EUR"))
                    .put("PaymentInstrumentData", new JSONObject().put("CardData", new JSONObject().put("MaskedPan", "541333******0011")))
                    .put("ProprietaryTags", new JSONObject().put("Aid", "A0000000041010").put("AuthorizationCode", "A1B2C3")
                            .put("Brand", "MASTERCARD").put("CardPresentationMethod", "Contactless")
                            .put("ReceiptDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()) + "+01:00")
                            .put("SequenceNumber", transaction.getString("TransactionID")).put("SignatureRequired", false)
                            .put("TerminalId", "POITerm1")));
        } else if (category.equals("Reconciliation")) {
            response.put("POIReconciliationID", count)
                    .put("ReconciliationType", saleToPoi.getJSONObject("ReconciliationRequest").getString("ReconciliationType"))
                    .put("TransactionTotals", new JSONArray().put(new JSONObject().put("PaymentCurrency", "EUR")
                            .put("PaymentInstrumentType", "Card").put("PaymentTotals", new JSONArray().put(new JSONObject()
                                    .put("TransactionType", "Debit").put("TransactionAmount", total).put("TransactionCount", count)))));
        } else {
            response.put("POIStatus", new JSONObject().put("PoiReady", true));
        }
        response.put("Response", result);
        JSONObject replyHeader = new JSONObject(header.toString()).put("MessageType", "Response");
        return new JSONObject().put("SaleToPOIResponse", new JSONObject().put("MessageHeader", replyHeader)
                .put(category + "Response", response));
    }

    private void add(BigDecimal amount) {
        total = total.add(amount);
        count++;
    }
}
