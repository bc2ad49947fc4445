/*
 * Sends one HTTP request per execute call through HttpURLConnection and returns the response body
 * as a string. execute calls doRequest, which builds the URL from the base and the request path,
 * sets headers and timeouts, connects, writes any body and hands the connection to readResponse. A
 * 200 reply yields the body; any other status or I/O failure becomes an ApiException with a
 * negative code. Parsing the reply is left to the caller.
 */
package app.network.rest;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;

import service.ApiException;
import logging.LogWriter;
import lombok.SneakyThrows;

class HttpRestClient implements RestClient {

  private final LogWriter logger;
  private final String baseUrl;

  /**
   * Simple rest client implementation.
   */
  HttpRestClient(String protocol, String host, int port, String endpoint, LogWriter logger) {
    this.logger = logger;
    this.baseUrl = protocol + "://" + host + ":" + port + endpoint;
    logger.info("NETWORK:RESTManager", "Creating connection.");
    logger.info("NETWORK:RESTManager", "URL: " + baseUrl);
  }

  private <T> String doRequest(RestRequest<T> request) throws ApiException, IOException {
    String url = baseUrl + request.getPath();
    String httpMethod = request.getMethod();

    logger.info("NETWORK:RESTManager", "Connecting to [" + httpMethod + "]: " + url);
    URL server = new URL(url);
    HttpURLConnection conn = (HttpURLConnection) server.openConnection();
    conn.setRequestMethod(httpMethod);
    applyHeaders(conn, request);

    String body = request.getBody();
    // Output is enabled only when a body exists, which is what lets writeBody obtain the output
    // stream.
    conn.setDoOutput(body != null);
    conn.setDoInput(true);
    // getTimeout is taken as seconds: a value of 10 gives a 10000 ms connect timeout and a 30000
    // ms read timeout.
    conn.setConnectTimeout(request.getTimeout() * 1000);
    conn.setReadTimeout(request.getTimeout() * 1000 * 3);

    logger.debug("NETWORK:RESTManager", "Sending headers: " + conn.getRequestProperties());
    logger.info("NETWORK:RESTManager", "Connecting...");

    conn.connect(); // Opens the connection before the body is written.
    writeBody(conn, body);
    return readResponse(conn);
  }

  private String readResponse(HttpURLConnection conn) throws ApiException, IOException {
    int responseHttpCode = conn.getResponseCode();
    logger.info("NETWORK:RESTManager", "Http response code: " + responseHttpCode);

    // Only 200 counts as success; every other status, other 2xx codes included, throws
    // ApiException -10003 carrying the error body, or null when the server sent none.
    if (responseHttpCode != HttpURLConnection.HTTP_OK) {
      InputStream errorStream = conn.getErrorStream();
      String error = errorStream != null ? readStream(errorStream) : null;
      logger.debug("NETWORK:RESTManager", "Received error: " + error);
      throw new ApiException(-10003, error);
    }

    String data = null;
    if (conn.getDoInput()) {
      logger.info("NETWORK:RESTManager", "Receiving data.");
      data = readStream(conn.getInputStream());
      logger.debug("NETWORK:RESTManager", "Received data: " + data);
    }

    return data;
  }

  private <T> void applyHeaders(HttpURLConnection conn, RestRequest<T> request) {
    conn.setRequestProperty("Connection", "close");
    // setRequestProperty replaces the earlier value, so the request goes out with Connection:
    // Keep-Alive.
    conn.setRequestProperty("Connection", "Keep-Alive");
    conn.setRequestProperty("Content-Type", "text/plain;charset=UTF-8");
    conn.setRequestProperty("Accept", "application/json");
    conn.setRequestProperty("Accept-Encoding", "identity");
    conn.setRequestProperty("Authorization", "Basic Og==");

    // Request headers are applied after the defaults, so a request can override any of them by
    // using the same name.
    for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
      conn.setRequestProperty(header.getKey(), header.getValue());
    }
  }

  private String readStream(InputStream stream) throws IOException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // Reads in 16384-byte chunks; the stream is closed in finally even if a read fails, and the
    // bytes are decoded with the platform default charset.
    byte[] buffer = new byte[0x4000];
    int size;

    try {
      while ((size = stream.read(buffer, 0, buffer.length)) != -1) {
        baos.write(buffer, 0, size);
      }
    } finally {
      stream.close();
    }

    baos.flush();
    return new String(baos.toByteArray());
  }

  private void writeBody(HttpURLConnection conn, String body) throws IOException {
    if (body != null) {
      logger.debug("NETWORK:RESTManager", "Sending data: " + body);
      // The writer uses the platform default charset; closing it closes the connection's output
      // stream, which ends the body before the response code is requested.
      BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream()));
      writer.write(body);
      writer.close();
    }
  }

  /**
   * SneakyThrows lets the checked ApiException escape although the interface method declares no
   * exceptions. ConnectException is caught before the generic IOException, so a failed connect
   * maps to -10014.
   */
  @SneakyThrows
  @Override
  public <T> String execute(RestRequest<T> request) {
    String responseJson;

    try {
      logger.info("NETWORK:RESTManager", "Calling server.");
      responseJson = doRequest(request);

    } catch (ConnectException e) {
      logger.logException(e);
      throw new ApiException(-10014, e);

    } catch (SocketTimeoutException e) {
      logger.logException(e);
      throw new ApiException(-10016, e);

    } catch (InterruptedIOException e) {
      // Must follow the SocketTimeoutException catch, since that is a subclass. A timeout maps to
      // -10016, an interruption to -10015, and any other IOException to -10003.
      logger.logException(e);
      throw new ApiException(-10015, e);

    } catch (IOException e) {
      logger.logException(e);
      throw new ApiException(-10003, e);
    }

    return responseJson;
  }

}
