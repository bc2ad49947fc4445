package app.stock.hintsource;

/**
 * Interface for formatting quantity into units
 */
public interface UnitFormatter {
    String getName();

    String getDescription();

    /**
     * Turns a raw quantity into display text; the adapter exposes it as formatAmount.
     */
    String formatValue(double quantity);

    String getUnit();
}
