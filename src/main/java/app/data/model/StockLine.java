/*
 * Line of a stock document exposed as Position and RemoteEntity. Identity, product, pricing and
 * naming fields are fixed at construction, while quantity, total and location can be changed
 * afterwards through setters. The two price checks pass this object to PriceComparisons, so they
 * see whatever state the line holds at call time.
 */
package app.data.model;

import app.model6.RemoteEntity;
import app.model6.TransactionDetails;
import trading.Position;
import trading.PriceComparisons;

public class StockLine implements Position, RemoteEntity {

  private final Long id;
  private final long productId;
  private long quantity;
  private final int lineNumber;
  private final long sourceId;
  private final String code;
  private final String name;
  private final double price;
  private final double cost;
  /**
   * Changed only through setTotal; no method here recomputes it from quantity or price, and
   * setQuantity leaves it as it was.
   */
  private double total;
  /**
   * Not set by the constructor; stays null until setLocation is called.
   */
  private TransactionDetails location;

  public StockLine(Long id, long productId, long quantity, int lineNumber,
                   long sourceId, String code, String name,
                   double price, double cost, double total) {
    this.id = id;
    this.productId = productId;
    this.quantity = quantity;
    this.lineNumber = lineNumber;
    this.sourceId = sourceId;
    this.code = code;
    this.name = name;
    this.price = price;
    this.cost = cost;
    this.total = total;
  }

  @Override
  public int getLineNumber() {
    return lineNumber;
  }

  @Override
  public boolean isEqualPrice() {
    // Delegates entirely to PriceComparisons, so the result depends on its logic and on this
    // line's current values.
    return PriceComparisons.isEqualPrice(this);
  }

  @Override
  public void setQuantity(long quantity) {
    this.quantity = quantity;
  }

  @Override
  public TransactionDetails getLocation() {
    return location;
  }

  @Override
  public double getTotal() {
    return total;
  }

  @Override
  public double getCost() {
    return cost;
  }

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public String getCode() {
    return code;
  }

  @Override
  public String getName() {
    return name;
  }

  public void setLocation(TransactionDetails location) {
    this.location = location;
  }

  @Override
  public long getProductId() {
    return productId;
  }

  @Override
  public void setTotal(double total) {
    this.total = total;
  }

  @Override
  public long getQuantity() {
    return quantity;
  }

  @Override
  public long getSourceId() {
    return sourceId;
  }

  @Override
  public boolean isBelowPrice() {
    return PriceComparisons.isBelowPrice(this);
  }

  @Override
  public double getPrice() {
    return price;
  }

}
