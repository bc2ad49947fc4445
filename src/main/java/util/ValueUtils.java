/*
 * Static helpers for null-aware Integer comparison, sign and zero tests on doubles, tolerant
 * number parsing, and day boundaries computed with a Calendar. checkPaymentDate builds on isToday
 * to reject a payment date outside the current day.
 */
package util;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class ValueUtils {

    public static boolean isDifferent(Integer a, Integer b) {
        // Two nulls count as equal, and a null against a value counts as different, so (null, 5)
        // and (5, null) both give true.
        return a == null && b != null || (a != null && !a.equals(b));
    }

    public static Date endOfDay(Date date) {
        return setTimeOfDay(date, 23, 59, 59, 999);
    }

    public static Date startOfDay(Date date) {
        return setTimeOfDay(date, 0, 0, 0, 0);
    }

    public static boolean isNegative(double value) {
        return Double.compare(value, 0.0D) < 0;
    }

    public static boolean isPositive(double value) {
        return Double.compare(0.0D, value) < 0;
    }

    private static boolean isToday(Date date) {
        Date todayStart = startOfDay(new Date());
        Date dateStart = startOfDay(date);
        return todayStart.getTime() == dateStart.getTime();
    }

    public static boolean isNumeric(String str) {
        try {
            Double.parseDouble(str);
            return true;
        } catch (NumberFormatException ignored) {
            return false;
        }
    }

    public static boolean isZero(double value) {
        // Double.compare treats 0.0 and -0.0 as distinct values, so both are tested.
        return Double.compare(value, 0.0D) == 0 || Double.compare(value, -0.0d) == 0;
    }


    public static double parseDoubleSafe(String value) {
        if (value == null || value.isEmpty() || value.equals("-")) {
            return 0;
        }
        double d;
        // Commas become dots and a bare leading dot gets a zero, so "-,5" becomes "-.5", then
        // "-0.5", which parses as -0.5.
        String s = value.replace(',', '.');
        if (s.startsWith(".")) {
            s = "0" + s;
        }
        if (s.startsWith("-.")) {
            s = "-0." + s.substring(2);
        }
        try {
            d = Double.parseDouble(s);
        } catch (NumberFormatException e) {
            d = 0;
        }
        return d;
        }

    public static int parseIntSafe(String value) {
            if (value == null || value.isEmpty()) {
                return 0;
            }
            // Unlike parseDoubleSafe, non-numeric text is not caught here and throws
            // NumberFormatException.
            return Integer.valueOf(value);
        }

        private static Date setTimeOfDay(Date date, int hour, int minute, int second, int millis) {
            // The calendar uses the default time zone, so the day boundaries depend on the device
            // setting.
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(date);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, second);
            calendar.set(Calendar.MILLISECOND, millis);
            return calendar.getTime();
        }

        public static void checkPaymentDate(Date paymentDate) {
            boolean isToday = isToday(paymentDate);
            if (!isToday) {
                throw new IllegalStateException("Payment date does not match today's daily balance date");
            }
        }
    }
