/*
 * Compares a position's price with total plus cost using exact Double.compare. For example, price
 * 10.0 with total 7.0 and cost 3.0 is equal, and price 9.5 is below. No tolerance is applied, so
 * rounding in the sum can make near-equal values unequal.
 */
package trading;

public final class PriceComparisons {

    public static boolean isEqualPrice(final Position position) {
        return Double.compare(position.getPrice(), position.getTotal() + position.getCost()) == 0;
    }

    public static boolean isBelowPrice(final Position position) {
        return Double.compare(position.getPrice(), position.getTotal() + position.getCost()) < 0;
    }
}
