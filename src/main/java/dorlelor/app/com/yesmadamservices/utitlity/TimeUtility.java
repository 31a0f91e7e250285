package dorlelor.app.com.yesmadamservices.utitlity;

import android.text.format.DateUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Calendar-day checks for the notification list headers, in the device's time zone.
 */
public class TimeUtility {

    /**
     * True when the time, in milliseconds, falls on today's date.
     */
    public static boolean isToday(long timeInMillis) {
        return DateUtils.isToday(timeInMillis);
    }

    /**
     * True when the time, in milliseconds, falls on the day before today.
     */
    public static boolean isYesterday(long timeInMillis) {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeInMillis);
        return isSameDay(time, yesterday);
    }

    /**
     * True when both dates fall on the same calendar day, whatever their times of day.
     */
    public static boolean isSameDay(Date first, Date second) {
        Calendar one = Calendar.getInstance();
        one.setTime(first);
        Calendar two = Calendar.getInstance();
        two.setTime(second);
        return isSameDay(one, two);
    }

    private static boolean isSameDay(Calendar one, Calendar two) {
        return one.get(Calendar.YEAR) == two.get(Calendar.YEAR)
                && one.get(Calendar.DAY_OF_YEAR) == two.get(Calendar.DAY_OF_YEAR);
    }
}
