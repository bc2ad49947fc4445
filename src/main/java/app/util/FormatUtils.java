/*
 * Static helpers that turn numbers, dates, flags and id lists into display or storage text and
 * parse such text back. Most parsers answer null or empty input with 0, null or an empty string.
 * roundTo and the price formatters chain through parseDouble and formatDecimal, and prices append
 * the currency from the application's preferences.
 */
package app.util;

import android.database.DatabaseUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import order.DateFormats;

import sk.belvifen.valnevo.MKValnevoApplication;

public class FormatUtils {

    private static Calendar calendar;

    public static double roundTo(double value, int places) {
        // padRight pads "#." to places + 2 characters and the spaces become '#'. With places 2 the
        // pattern is "#.##", so 3.14159 gives "3.14" and then 3.14. The pattern has no grouping,
        // and parseDouble turns a locale comma back into a dot.
        DecimalFormat decimalFormat = new DecimalFormat(padRight("#.", places + 2).replace(' ', '#'));
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return parseDouble(decimalFormat.format(value));
    }

    public static String[] splitChunks(String value, final int length, final int limit) {

        // The array length is the chunk count rounded up, capped by limit. "abcdefg" with length 3
        // and limit 2 gives "abc" and "def". A length of 0 throws ArithmeticException.
        String[] split = new String[Math.min(limit, (value.length() + length - 1) / length)];

        for (int i = 0, j = 0; i < value.length() && j < limit; i += length, j++) {
            split[j] = value.substring(i, Math.min(value.length(), i + length));
        }

        return split;
    }

    public static String escapeSql(String string) {
        return DatabaseUtils.sqlEscapeString(string);
    }

    public static long[] parseLongArray(String array) {

        int begin = array.startsWith("[") ? 1 : 0;
        int end = array.endsWith("]") ? array.length() - 1 : array.length();

        // Brackets are optional and spaces are not allowed, which matches longArrayToString
        // output: "[1,2,3]" gives 1, 2, 3. "[]" splits into one empty element and throws
        // NumberFormatException.
        String[] splitted = array.substring(begin, end).split(",");
        long[] targets = new long[splitted.length];

        for (int i = 0; i < splitted.length; i++) {
            targets[i] = Long.parseLong(splitted[i]);
        }
        return targets;
    }

    public static Long[] boxLongs(long[] targets) {

        Long[] ids = new Long[targets.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = targets[i];
        }
        return ids;
    }

    public static String joinNonEmpty(String a, String b) {

        StringBuilder joined = new StringBuilder();

        if (!TextUtils.isEmpty(a)) {
            joined.append(a);
        }
        if (!TextUtils.isEmpty(b)) {
            // The space is added only when both parts are non-empty, so ("a", null) gives "a".
            if (joined.length() > 0) {
                joined.append(" ");
            }
            joined.append(b);
        }

        return joined.toString();
    }

    public static boolean allFalse(boolean[] booleans) {

        for (boolean e : booleans) {
            if (e) {
                return false;
            }
        }
        return true;
    }

    public static String bundleToString(Bundle bundle) {

        if (bundle == null) {
            return null;
        }

        String string = "[";

        for (String key : bundle.keySet()) {
            // Every entry ends with a comma, so a single key a holding 1 gives "[a:1,]".
            string += key + ":" + bundle.get(key) + ",";
        }

        return string + "]";
    }

    public static boolean containsAll(String source, String[] targets) {

        for (String e : targets) {
            if (!source.contains(e)) {
                return false;
            }
        }
        return true;
    }

    public static String stripDiacritics(String str) {
        // NFD splits accented letters into a base letter plus combining marks, and the ASCII
        // filter then drops the marks. Characters with no ASCII base are dropped whole.
        str = Normalizer.normalize(str, Normalizer.Form.NFD);
        str = str.replaceAll("[^\\p{ASCII}]", "");
        return str;
    }

    public static String formatDate(Date date) {
        if (date == null) {
            return "";
        }
        return DateFormat.format("d.M.yyyy", date).toString();
    }

    public static long daysBetween(Date date1, Date date2) {
        // Each time is cut to whole UTC days since the epoch before subtracting. So 23:00 to 01:00
        // across UTC midnight counts as 1, and the result is negative when date2 is earlier.
        return date2.getTime() / 1000 / 60 / 60 / 24 - date1.getTime() / 1000 / 60 / 60 / 24;
    }

    public static String formatDecimal(Double value) {
        if (value == null) {
            return "";
        }
        // The default locale chooses the decimal separator, so the text may contain a comma.
        return String.format(Locale.getDefault(), "%1$.2f", value);
    }

    public static String formatDecimalPlaces(Double value, int places) {
        if (value == null) {
            return "";
        }
        return String.format(Locale.getDefault(), "%1$." + places + "f", value);
    }

    public static String formatInt(Integer value) {
        if (value == null) {
            return "";
        }
        return value.toString();
    }

    public static String formatLong(Long value) {
        if (value == null) {
            return "";
        }
        return value.toString();
    }

    public static String formatPrice(Double value) {
        return formatPriceWithCurrency(value, 2);
    }

    public static String formatPriceWithCurrency(Double value, int decimals) {
        String currency = MKValnevoApplication.getComponent().getPreferences().getCurrency();

        // value is unboxed for roundTo, so it must not be null. decimals only controls the
        // rounding, and formatDecimal always shows two places: 3.6 with 0 decimals shows as 4.00.
        return formatDecimal(roundTo(value, decimals)) + " " + currency;
    }

    public static Date today() {
        java.text.DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        try {
            // Formatting to day, month and year and parsing that back drops the time of day,
            // giving local midnight. Parsing its own output is not expected to fail.
            return dateFormat.parse(dateFormat.format(date));
        } catch (ParseException e) {
            throw new IllegalStateException("Invalid day created");
        }
    }

    public static Date tomorrow() {

        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        Date today = new Date();
        calendar.setTime(today);
        // Adds one calendar day to the current moment, so the time of day is kept rather than
        // reset to midnight.
        calendar.add(Calendar.DATE, 1);

        return calendar.getTime();
    }

    public static boolean anyTrue(boolean[] booleans) {

        for (boolean e : booleans) {

            if (e) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAboveLimit(double value) {
        return value >= 100E6;
    }

    public static boolean isNumeric(String string) {
        // Accepts any mix of digits, whitespace and dots, so the empty string and "1.2.3" both
        // count as numeric.
        return string.matches("[0-9\\s\\.]*");
    }

    public static String longArrayToString(long[] values) {
        return Arrays.toString(values).replaceAll("\\s+", "");
    }

    public static Boolean parseBoolean(String string) {
        // Both "true" and "A" read as true. Anything else, including null, is false.
        return "true".equals(string) || "A".equals(string);
    }

    public static Date parseDate(String string) {

        if (string == null || string.isEmpty()) {
            return null;
        }
        try {
            return DateFormats.defaultFormat.parse(string);
        } catch (ParseException e) {
            LogUtils.logException(e);
            return null;
        }
    }

    public static double parseDouble(String string) {

        // Null, empty text and a lone minus read as 0. A leading dot gains a zero, so ",5" becomes
        // "0.5" and "-.5" becomes "-0.5". Other invalid text throws NumberFormatException.
        if (string == null || string.isEmpty() || string.equals("-")) {
            return 0;
        }
        string = string.replace(',', '.');
        if (string.startsWith(".")) {
            string = "0" + string;
        }
        if (string.startsWith("-.")) {
            string = "-0." + string.substring(2);
        }

        return Double.parseDouble(string);
    }

    public static int parseInt(String string) {

        return string == null || string.isEmpty() ? 0 : Integer.valueOf(string);
    }

    public static long parseLong(String string) {

        return string == null || string.isEmpty() ? 0 : Long.parseLong(string);
    }

    public static String removeDiacritics(String input) {

        return Normalizer
                .normalize(input, Normalizer.Form.NFD)
                .replaceAll("[^\\p{ASCII}]", "");
    }

    public static String padRight(String inputString, int length) {

        return String.format("%1$-" + length + "s", inputString);
    }

}
