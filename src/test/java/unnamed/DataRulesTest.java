/*
 * Checks the weight, body-metric and date helpers against fixed numbers. Weights are stored in jin
 * and shown per the PrefUtils unit, where 2 is kilograms and 3 pounds as the assertions imply.
 * Each test starts from the default unit, jin, and changes settings as it goes, so the order of
 * assertions inside a test matters.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {

    @Test
    public void appUtilsTurns120JinInto60KgAnd132Point3PoundWithChosenDecimals() {
        assertEquals("120.0", AppUtils.convertWeight(120f).toString());
        assertEquals("斤", AppUtils.getWeightUnit());
        PrefUtils.setUnit(2);
        assertEquals("60.0", AppUtils.convertWeight(120f).toString());
        assertEquals("60.3", AppUtils.convertWeight(120.5f).toString()); // 60.25 half-up
        PrefUtils.setPoint(2);
        assertEquals("60.00", AppUtils.convertWeight(120f).toString());
        assertEquals("公斤", AppUtils.getWeightUnit());
        assertEquals(2, AppUtils.getDecimalDigits());
        PrefUtils.setUnit(3);
        // 120 jin = 60 kg × 2.2046 ≈ 132.28, shown as 132.3; the test expects pounds to keep one
        // decimal although setPoint(2) was called.
        assertEquals("132.3", AppUtils.convertWeight(120f).toString());
        assertEquals("磅", AppUtils.getWeightUnit());
        assertEquals(1, AppUtils.getDecimalDigits());
    }

    @Test
    public void displayValuesGoBackToStoredJin() {
        assertEquals(120.5f, AppUtils.convertFromDisplay(120.5f, 2).floatValue(), 0f);
        PrefUtils.setUnit(2);
        assertEquals(120.5f, AppUtils.convertFromDisplay(60.25f, 2).floatValue(), 0f);
        PrefUtils.setUnit(3);
        // 132.3 lb ÷ 2.2046 ≈ 60.01 kg, stored as 120.02 jin at two decimals.
        assertEquals(120.02f, AppUtils.convertFromDisplay(132.3f, 2).floatValue(), 0f);
        assertEquals(132, AppUtils.toDisplayValue(AppUtils.convertFromDisplay(132).floatValue()));
        // 60 jin = 30 kg ≈ 66.1 lb, returned as the whole number 66.
        assertEquals(66, AppUtils.toDisplayValue(60f));
    }

    @Test
    public void bmiFatRateAndStandardWeightForKnownProfile() {
        assertEquals(0f, AppUtils.getFatRate(140f), 0f); // no profile yet
        PrefUtils.saveBaseInfo(175, 30, 1);
        // Height 175 cm, age 30, sex 1; 140 jin is 70 kg, and 70 / 1.75² = 22.86, rounded to 22.9.
        assertEquals(22.9f, AppUtils.getBmi(140f), 0f);
        // Consistent with 1.2 × 22.86 + 0.23 × 30 − 5.4 = 28.9 for sex 0, less 10.8 for sex 1:
        // 18.1.
        assertEquals(18.1f, AppUtils.getFatRate(140f), 0f);
        // Matches 10 × 70 + 6.25 × 175 − 5 × 30 + 5 = 1648.75, rounded.
        assertEquals(1649, AppUtils.getKcal(140f));
        assertEquals(133f, AppUtils.getSuggestedTarget(), 0f);
        PrefUtils.setSex(0);
        assertEquals(28.9f, AppUtils.getFatRate(140f), 0f);
        // 126 jin is twice the 63.0 kg standard weight asserted below for the same profile; sex 1
        // gave 133.
        assertEquals(126f, AppUtils.getSuggestedTarget(), 0f);
        PrefUtils.setUnit(2);
        assertEquals("63.0", AppUtils.getStandardWeight().toString());
        assertEquals("饭后", AppUtils.getStatusText(RuntimeEnvironment.getApplication(), 2));
        assertEquals("", AppUtils.getStatusText(RuntimeEnvironment.getApplication(), 0));
    }

    @Test
    public void datesAndLunarTextOfFixedDays() {
        long time = new GregorianCalendar(2024, Calendar.FEBRUARY, 10, 15, 5).getTimeInMillis();
        assertEquals("2024/02/10", DateUtils.toDate(time));
        assertEquals("2024/02/10 15:05", DateUtils.formatDateTime(time));
        assertEquals("2024/02/10 下午 15:05", DateUtils.formatTime(RuntimeEnvironment.getApplication(), time));
        assertEquals("2024-02-01", DateUtils.formatDate(2024, 2, 1, "-"));
        Calendar march = DateUtils.addMonths(new GregorianCalendar(2024, Calendar.MAY, 31).getTime(), 2);
        assertEquals(Calendar.MARCH, DateUtils.getMonth(march));
        DateUtils.normalize(march);
        assertEquals(Calendar.FRIDAY, DateUtils.getFirstDayOffset(march)); // 2024-03-01
        // 2024-02-10 and 2023-03-22 each start a lunar month, the latter a leap one, so the month
        // name is expected; the other two dates give day numbers.
        assertEquals("正月", new LunarDate(new GregorianCalendar(2024, Calendar.FEBRUARY, 10)).getText());
        assertEquals("十五", new LunarDate(new GregorianCalendar(2024, Calendar.FEBRUARY, 24)).getText());
        assertEquals("闰二月", new LunarDate(new GregorianCalendar(2023, Calendar.MARCH, 22)).getText());
        assertEquals("廿九", new LunarDate(new GregorianCalendar(2025, Calendar.JANUARY, 28)).getText());
    }
}
