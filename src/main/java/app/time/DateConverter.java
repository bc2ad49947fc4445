package app.time;

import java.util.Date;

public class DateConverter {

    public static Date toDate(Long timestamp) {
        if (timestamp == null) {
            return null;
        } else {
            return new Date(timestamp * 1000);
        }
    }

    public static Long toEpochSeconds(Date date) {
        if (date == null) {
            return null;
        } else {
            return date.getTime() / 1000;
        }
    }

}
