package app.payload;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

/**
 * Parameters of a daldeNor server function, written as the children of its XML element.
 */
public interface RequestParams {

    DecimalFormat DECIMAL_FORMAT = Request.DECIMAL_FORMAT;

    DateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy", Locale.US);

    Map<String, String> toParams();
}
