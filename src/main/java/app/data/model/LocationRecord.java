/*
 * Holds an id, two strings, a unit and four ints behind LineItem, with each getter returning one
 * stored argument under the interface's name: name as package name, code as format name, minStock
 * as retry count, maxStock as copies, unit as product name, decimals as line number and precision
 * as page count.
 */
package app.data.model;

import app.model6.LineItem;

public class LocationRecord implements LineItem {

  private long id;
  private String name;
  private String code;
  private int minStock;
  private int maxStock;
  private String unit;
  private int decimals;
  private int precision;

  public LocationRecord(long id, String name, String code, int minStock,
                        int maxStock, String unit, int decimals, int precision) {
    this.id = id;
    this.name = name;
    this.code = code;
    this.minStock = minStock;
    this.maxStock = maxStock;
    this.unit = unit;
    this.decimals = decimals;
    this.precision = precision;
  }

  /**
   * Argument order mirrors the main constructor, so each getter of the copy matches the source.
   */
  public LocationRecord(LineItem other) {
    this(other.getId(), other.getPackageName(), other.getFormatName(), other.getRetryCount(),
         other.getCopies(), other.getProductName(), other.getLineNumber(), other.getPageCount());
  }

  @Override
  public String getProductName() {
    return unit;
  }

  @Override
  public int getPageCount() {
    return precision;
  }

  @Override
  public String getPackageName() {
    return name;
  }

  @Override
  public int getRetryCount() {
    return minStock;
  }

  @Override
  public int getLineNumber() {
    return decimals;
  }

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public String getFormatName() {
    return code;
  }

  @Override
  public int getCopies() {
    return maxStock;
  }

}
