/*
 * Direction of a stock movement, into stock or out of it, as returned by Order.getType.
 */
package trading;

public enum StockMovementType {
    STOCK_IN,
    STOCK_OUT;
}
