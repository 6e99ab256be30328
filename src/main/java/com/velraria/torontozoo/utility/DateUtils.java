package com.velraria.torontozoo.utility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Date formatting and day counting.
 */
public class DateUtils {

    public static String getDateString(Date date, String pattern, TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(timeZone);
        return format.format(date);
    }

    /**
     * Whole days elapsed since a moment given in epoch seconds: 0 for the first 24 hours, then 1,
     * and so on.
     */
    public static long getNumberOfDaysFrom(Integer epochSeconds) {
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - epochSeconds * 1000L);
    }
}
