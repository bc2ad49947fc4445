/*
 * Stores an id, label and code and exposes them through ServiceInfo as id, service name and
 * service code; the copy constructor fills the same slots from another ServiceInfo.
 */
package app.data.model;

import app.model6.ServiceInfo;

public class SimpleIdLabelCodeRecord implements ServiceInfo {

  private long id;
  private String label;
  private String code;

  public SimpleIdLabelCodeRecord(long id, String label, String code) {
    this.id = id;
    this.label = label;
    this.code = code;
  }

  public SimpleIdLabelCodeRecord(ServiceInfo other) {
    this(other.getId(), other.getServiceName(), other.getServiceCode());
  }

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public String getServiceName() {
    return label;
  }

  @Override
  public String getServiceCode() {
    return code;
  }

}
