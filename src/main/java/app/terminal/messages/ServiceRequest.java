package app.terminal.messages;

/** Base class for all POS terminal service requests. */
class ServiceRequest {

  private final String serviceId;

  /**
   * The service ID is fixed at construction and is placed in the header of every request built
   * from it.
   */
  ServiceRequest(String serviceId) {
    this.serviceId = serviceId;
  }

  String getServiceId() {
    return serviceId;
  }

}
