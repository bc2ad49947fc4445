/*
 * Part of the fiscal device stand-ins (EkasaServer, PapayaFiscalServer): the documents a device
 * registered, numbered in order and kept by their external id (the app's reference), and the
 * small HTTP helpers both REST stand-ins use.
 */
package stubs.fiscal;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

class Documents {
    private final Map<String, JSONObject> byReference = new LinkedHashMap<>();
    JSONObject last;
    JSONObject location;
    JSONObject lastRequest;

    synchronized JSONObject register(JSONObject request) throws JSONException {
        int number = byReference.size() + 1;
        JSONObject document = new JSONObject()
                .put("id", String.format("UID-%08d", number))
                .put("okp", String.format("OKP-%08d", number))
                .put("number", number);
        byReference.put(request.optString("externalId"), document);
        last = document;
        return document;
    }

    synchronized JSONObject find(String reference) {
        return byReference.get(reference);
    }

    static JSONObject readJson(HttpExchange exchange) throws IOException, JSONException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        String text = body.toString(StandardCharsets.UTF_8.name());
        return text.isEmpty() ? new JSONObject() : new JSONObject(text);
    }

    static void reply(HttpExchange exchange, int status, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
