/*
 * Holds seven values behind OrderInfo, with each getter returning one stored argument under the
 * interface's name: label as serial, code as status, barcode as reference, active as complete,
 * category as source and comment as order number.
 */
package app.data.model;

import app.model6.OrderInfo;

public class ItemRecord implements OrderInfo {

  private long id;
  private String code;
  private String label;
  private String barcode;
  private boolean active;
  private String category;
  private String comment;

  public ItemRecord(long id, String code, String label, String barcode,
                    boolean active, String category, String comment) {
    this.id = id;
    this.code = code;
    this.label = label;
    this.barcode = barcode;
    this.active = active;
    this.category = category;
    this.comment = comment;
  }

  /**
   * Reads the getters in the order of the main constructor's parameters, so each getter of the
   * copy returns the same value as the source.
   */
  public ItemRecord(OrderInfo other) {
    this(other.getId(), other.getStatus(), other.getSerial(), other.getReference(),
         other.isComplete(), other.getSource(), other.getOrderNo());
  }

  @Override
  public String getSerial() {
    return label;
  }

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public boolean isComplete() {
    return active;
  }

  @Override
  public String getOrderNo() {
    return comment;
  }

  @Override
  public String getStatus() {
    return code;
  }

  @Override
  public String getReference() {
    return barcode;
  }

  @Override
  public String getSource() {
    return category;
  }

}
