/*
 * Describes one REST call: path, method, headers, optional body, timeout in seconds, and reply
 * parsing.
 */
package app.network.rest;

import java.util.Map;

import service.ApiException;

public interface RestRequest<T> {

  int getTimeout();

  Map<String, String> getHeaders();

  /** Obtain the request body. */
  String getBody() throws ApiException;

  String getPath();

  T parse(String json);

  String getMethod();

}
