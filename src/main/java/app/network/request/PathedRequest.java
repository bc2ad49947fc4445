package app.network.request;

import logging.LogWriter;

abstract class PathedRequest<T> extends BaseRequest<T> {

  private String firstSegment;

  private String secondSegment;

  /**
   * Package-private constructor with data set by server methods
   * whose path carries additional segments.
   */
  PathedRequest(String requestType, int timeout, String firstSegment, String secondSegment, LogWriter logger) {
    super(requestType, timeout, logger);
    this.firstSegment = firstSegment;
    this.secondSegment = secondSegment;
  }

  String getPathSuffix() {
    // With method m, first a and second null, the suffix is "/m/a". With second b it is "/m/a/b".
    return "/" + getMethodName() + "/" + firstSegment + (secondSegment == null ? "" : "/" + secondSegment);
  }
}
