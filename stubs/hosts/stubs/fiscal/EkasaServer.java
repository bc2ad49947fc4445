/*
 * Stand-in for the eKasa REST service with its receipt printer (a device, connection mode
 * QR_CODE), for local runs and tests. Written from the app's client (printer/DaldenorApiClient):
 * GET /api/merchant/get, GET /api/printer/supported_char_sizes, POST /api/print ("PrinterCheck"
 * answers "Printer is ready!"), POST /api/document/store, POST /api/cash and POST
 * /api/location/update. Documents are registered and numbered; the "printer" field of a request
 * is only read as data. A test can make the next print fail with failNextPrint.
 * Start: java stubs.fiscal.EkasaServer [port] (the app calls 12412 on the device host setting),
 * or start(port) in tests (0 = a free port).
 */
package stubs.fiscal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class EkasaServer {
    private final HttpServer server;
    final Documents documents = new Documents();
    private boolean failNextPrint;

    private EkasaServer(HttpServer server) {
        this.server = server;
    }

    public static EkasaServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        EkasaServer ekasa = new EkasaServer(http);
        http.createContext("/api/", ekasa::handle);
        http.start();
        return ekasa;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 12412);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized JSONObject lastRequest() {
        return documents.lastRequest;
    }

    public synchronized JSONObject location() {
        return documents.location;
    }

    public synchronized void failNextPrint() {
        failNextPrint = true;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            answer(exchange);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private void answer(HttpExchange exchange) throws IOException, JSONException {
        String path = exchange.getRequestURI().getPath().substring("/api".length());
        JSONObject request = Documents.readJson(exchange);
        JSONObject reply = new JSONObject();
        synchronized (this) {
            documents.lastRequest = request;
            switch (path) {
                case "/merchant/get":
                    reply.put("merchant", new JSONObject().put("dic", "2020000000").put("corporateBodyFullName", "Predajca s.r.o."));
                    break;
                case "/printer/supported_char_sizes":
                    reply.put("defaultCharSize", 1)
                            .put("supportedCharSizes", new JSONArray().put(1).put(2))
                            .put("printLineLengthsByCharSizes", new JSONObject().put("1", 48).put("2", 32));
                    break;
                case "/print":
                    if (failNextPrint) {
                        failNextPrint = false;
                        reply.put("error", "Printer error!");
                    } else if ("PrinterCheck".equals(request.optString("printData"))) {
                        reply.put("rawData", "Printer is ready!");
                    } else {
                        reply.put("rawData", request.optString("printData"));
                    }
                    break;
                case "/document/store":
                    reply.put("document", documents.register(request));
                    break;
                case "/cash":
                    reply.put("cash", documents.register(request));
                    break;
                case "/location/update":
                    documents.location = request.getJSONObject("location");
                    reply.put("location", documents.location);
                    break;
                default:
                    Documents.reply(exchange, 404, new JSONObject().put("error", "Unknown endpoint " + path));
                    return;
            }
        }
        Documents.reply(exchange, 200, reply);
    }
}
