package app.network.rest;

import service.ServerConfig;
import logging.LogWriter;

/**
 * Low level rest client interface. The {@link RestRequest} passed to the client
 * defines the actual message and the parsing of the response; implementations
 * only send the request and return the raw response.
 */
public interface RestClient {

  <T> String execute(RestRequest<T> request);

  class Factory {

    /**
     * Uses plain http with a fixed endpoint path. Only host and port come from the configuration.
     */
    public static RestClient createFromConfig(ServerConfig config, LogWriter logger) {
      return new HttpRestClient("http", config.getHost(), config.getPort(),
          "/datasnap/rest/TMKsoftMethods", logger);
    }

    /**
     * Uses plain http. The endpoint is appended directly after the port.
     */
    public static RestClient createFromParts(String host, int port, String endPoint, LogWriter logger) {
      return new HttpRestClient("http", host, port, endPoint, logger);
    }

  }

}
