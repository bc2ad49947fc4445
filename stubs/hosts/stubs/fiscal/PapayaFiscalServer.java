/*
 * Stand-in for the fiscal part of the PAPAYA device's REST API (connection mode PAPAYA), for local
 * runs and tests. Written from the app's client (daldenor/api/DaldenorApiCalls): GET
 * /api/fiscal/status, POST /api/fiscal/print, POST /api/fiscal/location, POST /api/fiscal/cash,
 * POST /api/fiscal/document, GET /api/fiscal/document/last and GET /api/fiscal/document/<reference>.
 * The device serves its card terminal on the same port: attach(server) adds these endpoints to the
 * card terminal stand-in's HttpServer. A test can make the next call fail with failNext(message).
 * Start: java stubs.fiscal.PapayaFiscalServer [port] (the app calls 13083 on the device host
 * setting), or start(port) in tests (0 = a free port).
 */
package stubs.fiscal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class PapayaFiscalServer {
    private HttpServer server;
    final Documents documents = new Documents();
    private String nextError;
    /** The path (after /api/fiscal) of the last request. */
    public volatile String lastPath;

    public static PapayaFiscalServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        PapayaFiscalServer papaya = attach(http);
        papaya.server = http;
        http.start();
        return papaya;
    }

    public static PapayaFiscalServer attach(HttpServer http) {
        PapayaFiscalServer papaya = new PapayaFiscalServer();
        http.createContext("/api/fiscal/", papaya::handle);
        return papaya;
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

    public synchronized void failNext(String message) {
        nextError = message;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            answer(exchange);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private void answer(HttpExchange exchange) throws IOException, JSONException {
        String path = exchange.getRequestURI().getPath().substring("/api/fiscal".length());
        lastPath = path;
        JSONObject request = Documents.readJson(exchange);
        JSONObject reply = new JSONObject();
        synchronized (this) {
            if (nextError != null) {
                reply.put("error", nextError);
                nextError = null;
            } else if (path.equals("/status")) {
                reply.put("pending", false);
            } else if (path.equals("/print")) {
                reply.put("printed", request.optString("printData"));
            } else if (path.equals("/location")) {
                documents.location = request.getJSONObject("location");
            } else if (path.equals("/cash")) {
                reply.put("cash", documents.register(request));
            } else if (path.equals("/document")) {
                reply.put("document", documents.register(request));
            } else if (path.equals("/document/last")) {
                reply.putOpt("document", documents.last);
            } else if (path.startsWith("/document/")) {
                JSONObject document = documents.find(path.substring("/document/".length()));
                if (document == null) {
                    reply.put("error", "Document not found");
                } else {
                    reply.put("document", document);
                }
            } else {
                Documents.reply(exchange, 404, new JSONObject().put("error", "Unknown endpoint " + path));
                return;
            }
        }
        Documents.reply(exchange, 200, reply);
    }
}
