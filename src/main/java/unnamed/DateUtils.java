package unnamed;

import android.content.Context;

import com.live.lib.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Dates of the app: a weight's date is "yyyy/MM/dd"; calendar months are 0-based as in Calendar. */
public class DateUtils {

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String toDate(long time) {
        return format("yyyy/MM/dd", time);
    }

    public static String formatDate(Date date) {
        return toDate(date.getTime());
    }

    public static String formatClock(long time) {
        return format("HH:mm", time);
    }

    public static String formatDateTime(long time) {
        return format("yyyy/MM/dd HH:mm", time);
    }

    /** A note's time: date, part of the day, hour. */
    public static String formatTime(Context context, long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int part = hour < 6 ? R.string.note_time_midnight : hour < 12 ? R.string.note_time_am
                : hour < 13 ? R.string.note_time_noon : hour < 18 ? R.string.note_time_pm : R.string.note_time_night;
        return toDate(time) + " " + context.getString(part) + " " + formatClock(time);
    }

    /** month is 1-based here. */
    public static String formatDate(int year, int month, int day, String separator) {
        return String.format(Locale.US, "%04d%s%02d%s%02d", year, separator, month, separator, day);
    }

    public static int getYear(Calendar calendar) {
        return calendar.get(Calendar.YEAR);
    }

    public static int getMonth(Calendar calendar) {
        return calendar.get(Calendar.MONTH);
    }

    /** The month counted from 1, so a pager of getMonthIndex + 24 pages starts in January two years back. */
    public static int getMonthIndex(Calendar calendar) {
        return calendar.get(Calendar.MONTH) + 1;
    }

    /** The month that lies monthsBack months before date (the calendar pager counts back from its base date). */
    public static Calendar addMonths(Date date, int monthsBack) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -monthsBack);
        return calendar;
    }

    /** The first day of the month at 00:00. */
    public static void normalize(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** Day of week of the (normalized) month's first day, 1 = Sunday: the grid has offset - 1 empty cells. */
    public static int getFirstDayOffset(Calendar calendar) {
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static boolean isSameDay(Calendar a, Calendar b) {
        return a != null && b != null && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(Calendar calendar) {
        return isSameDay(calendar, Calendar.getInstance());
    }
}
