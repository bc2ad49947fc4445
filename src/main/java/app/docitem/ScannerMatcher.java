package app.docitem;

import app.util.FormatUtils;

/**
 * Converts counts to the product's second unit (base count divided by the second-unit coefficient)
 * and reads and writes the "complete" switch text of the item dialog.
 */
public class ScannerMatcher {
    private final double coefficient;

    public ScannerMatcher(double coefficient) {
        this.coefficient = coefficient;
    }

    /** A product without a second-unit coefficient shows 0 in its second unit. */
    double scaledValue(double count) {
        return coefficient == 0 ? 0 : count / coefficient;
    }

    String stateText(boolean complete) {
        return Boolean.toString(complete);
    }

    boolean isComplete(String text) {
        return Boolean.parseBoolean(text);
    }

    /** A count past the form limit (100,000,000) is refused. */
    boolean isInvalidCount(double count) {
        return FormatUtils.isAboveLimit(count);
    }
}
