/*
 * Shared date formats: a yyyyMMdd_HHmm stamp, the default one taken from Formats, and a dd.MM.yyyy
 * HH:mm pattern, plus a fixed text value rendered once when the class loads.
 */
package order;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.format.Formats;

/**
 * Formaty pouzivane v aplikacii
 */

public class DateFormats {
    public static final DateFormat fileTimestampFormat = new SimpleDateFormat("yyyyMMdd_HHmm", Locale.getDefault());
    public static final DateFormat defaultFormat = Formats.DEFAULT_DATE_FORMAT;
    public static final DateFormat dateTimeFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
    
    public static final String buildDate = defaultFormat.format(new Date(1719176849100L));
}
