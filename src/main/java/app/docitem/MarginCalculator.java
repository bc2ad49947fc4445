/*
 * Converts between a markup percentage on the warehouse unit cost and a selling price, scaled by
 * the margin between the product's discounted and undiscounted prices at the order's price level.
 * Both derived values are fixed in the constructor, and the remaining methods only check numbers
 * they are given.
 */
package app.docitem;

import app.util.FormatUtils;
import util.ValueUtils;
import order.Order;
import order.ProductItem;

class MarginCalculator {
    private final double basePrice;
    private final int marginPercent;
    private final double unitCost;

    MarginCalculator(Order order, ProductItem product, double basePrice) {
        this.basePrice = basePrice;
        marginPercent = computeMarginPercent(order, product);
        unitCost = product != null ? product.getWarehousePrice() : 0;
    }

    // percentage difference between the price with and without discount at the order's price level
    private int computeMarginPercent(Order order, ProductItem product) {
        int markup = 0;

        if (product != null) {
            double priceWithDiscount = product.getPriceByLevel(order.getPriceLevel(), true);
            double priceWithoutDiscount = product.getPriceByLevel(order.getPriceLevel(), false);

            if (priceWithDiscount != 0 && priceWithoutDiscount != 0) {
                double sale = priceWithDiscount / priceWithoutDiscount;
                // For example, prices of 110 with discount and 100 without give 1.1, so the margin
                // is 10; if either price is 0 the margin stays 0.
                markup = (int) FormatUtils.roundTo(sale * 100 - 100, 0);
            }
        }
        return markup;
    }

    double toSellingPrice(double percent) {
        // For example, percent 20, unit cost 50 and margin 10 give 120 × 50 × 110 / 10000 = 66.
        return (percent + 100) * unitCost * (100 + marginPercent) / 10000D;
    }

    int percentFromDiscount(double unit, double enteredDiscount) {
        // This is the inverse of toSellingPrice: price 100 with discount 10 gives 90, then 10000 ×
        // 90 / 110 / 50 − 100 ≈ 63.6, which the int cast truncates to 63.
        unit = unit * (1 - enteredDiscount / 100);
        unit = FormatUtils.roundTo(unit, 0);
        return (int) (10000 * unit / (100 + marginPercent) / unitCost - 100);
    }

    public double getBasePrice() {
        return basePrice;
    }

    public boolean isInvalidPercent(double markup) {
        return ValueUtils.isZero(markup) ||
                FormatUtils.isAboveLimit(markup);
    }

    boolean exceedsLimit(double percent) {
        return basePrice > 0 && percent > basePrice ||
                percent > 100;
    }

    boolean isNegative(double value) {
        return value < 0;
    }

    public boolean isValidNumber(double markup) {
        return FormatUtils.isAboveLimit(markup);
    }
}
