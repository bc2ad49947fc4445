package app.payload;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;

/**
 * One element of a daldeNor XML request (e.g. a bill line), as key/value pairs.
 */
public interface Request {

    /** Amounts and quantities as the server reads them: two decimals, '.' separator. */
    DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    Map<String, String> toMap();
}
