/*
 * Converts a Gregorian day to its Chinese lunar month, day and leap flag. It counts whole days
 * from the table's start, then subtracts whole lunar years and then months, each sized from the
 * packed per-year INFO words. The constructor fills the three public fields once, and getText
 * turns them into the short label. yearDays is the only helper and sums one year's months.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/** The Chinese lunar date of a day (1900-01-31 .. 2049), for the text under a calendar cell. */
public class LunarDate {

    /**
     * Locale.US keeps the digits ASCII whatever the device locale is.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /** Per lunar year from 1900: bits 15..4 = months 1..12 have 30 days, bit 16 = leap month has 30, bits 3..0 = leap month. */
    private static final int[] INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0};

    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    public int month;
    public int day;
    public boolean leap;

    /**
     * Only the year, month and day of the argument are used; its time of day and zone are dropped.
     * The day must fall inside the years INFO covers, or the year loop runs past the array.
     */
    public LunarDate(Calendar calendar) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear() zeroes the time fields, so the instant is exactly UTC midnight and the division
        // below yields a whole day count.
        utc.clear();
        utc.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        int offset = (int) ((utc.getTimeInMillis() + 2206396800000L) / 86400000L); // days since 1900-01-31
        int year = 0;
        // Walks lunar years from 1900. Afterwards year indexes the lunar year that holds the day,
        // and offset is the day's 0-based index within that year.
        while (offset >= yearDays(INFO[year])) {
            offset -= yearDays(INFO[year++]);
        }
        int info = INFO[year];
        // The loop has no upper bound. Because offset is below the year's total, it breaks by
        // month 12 or by that year's leap month.
        for (month = 1; ; month++) {
            // Month 1 tests bit 0x8000 and month 12 tests bit 0x10. A set bit means 30 days, a
            // clear one 29.
            int days = (info & (0x10000 >> month)) != 0 ? 30 : 29;
            if (offset < days) break;
            offset -= days;
            // The leap month follows the regular month with the same number, so it is tried only
            // after that month's days are used up. For example, leap nibble 4 places it between
            // the 4th and 5th months.
            if ((info & 0xf) == month) {
                days = (info & 0x10000) != 0 ? 30 : 29;
                if (offset < days) {
                    leap = true;
                    break;
                }
                offset -= days;
            }
        }
        // offset is 0-based, while the lunar day is 1-based.
        day = offset + 1;
    }

    /**
     * Every lunar month has at least 29 days, so 12 * 29 = 348 is the base, and each of the 12
     * bits 0x8000..0x10 adds a day for a 30-day month. For example, a word with only 0x8000 and
     * 0x4000 set and leap nibble 0 gives 350.
     */
    private static int yearDays(int info) {
        int days = 348;
        for (int bit = 0x8000; bit > 0x8; bit >>= 1) {
            days += (info & bit) != 0 ? 1 : 0;
        }
        // A nonzero low nibble adds the leap month: 30 days if bit 16 is set, else 29.
        return days + ((info & 0xf) == 0 ? 0 : (info & 0x10000) != 0 ? 30 : 29);
    }

    /** 初一 shows the month (正月, 闰二月 ...), other days 初二 .. 三十. */
    public String getText() {
        // leap matters only here, on the 1st; for example, month 2 with leap set gives 闰二月.
        if (day == 1) return (leap ? "闰" : "") + MONTHS[month - 1] + "月";
        if (day <= 10) return "初" + DIGITS[day - 1];
        // Days 11..19 use 十 plus the unit digit: day 15 gives DIGITS[4], so 十五.
        if (day < 20) return "十" + DIGITS[day - 11];
        if (day == 20) return "二十";
        // Days 21..29 use 廿, so day 23 gives 廿三. Any day reaching the last line is 30.
        if (day < 30) return "廿" + DIGITS[day - 21];
        return "三十";
    }
}
