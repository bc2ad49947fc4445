/*
 * Supplies the label strings for the name, unit and stock-out fields.
 */
package stock;

public interface StockLabels {

    String getName();

    String getUnit();

    String getStockOutLabel();
}
