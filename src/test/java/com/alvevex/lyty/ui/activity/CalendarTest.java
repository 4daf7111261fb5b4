/*
 * Robolectric tests of the calendar screen. Each test seeds weights straight into the database on
 * the io scheduler, opens the home screen, taps its time area and builds the calendar activity
 * from the intent that tap started. Data loads asynchronously, so waitFor idles the main looper
 * until a condition holds, and cell finds a day's view holder on the ViewPager page of the
 * recorded month. The tests check record marks, check-in through the weight keyboard dialog, the
 * range of month pages, the states of today, past and future days, and the setting that picks
 * weight or lunar text.
 */
package com.alvevex.lyty.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.lyty.adapter.calendar.CalendarAdapter;
import com.alvevex.lyty.adapter.calendar.holder.CalendarHolder;
import com.alvevex.lyty.cache.db.WeightDatabase;
import com.alvevex.lyty.model.Weight;
import com.alvevex.lyty.model.event.ClickDayEvent;
import com.live.lib.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import unnamed.PrivacyPrefs;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    /**
     * Fixed when the test instance is created; the page count and titles are checked against it.
     */
    private final Calendar now = Calendar.getInstance();
    /** The month of the recorded days: this one, or the last one while its 4th is still ahead. */
    private final Calendar month = Calendar.getInstance();
    /**
     * Kept so tearDown can destroy both activities, including those of a test that opens the
     * screen twice.
     */
    private ActivityController<MainActivity> main;
    private ActivityController<CalendarActivity> controller;

    @Before
    public void setUp() {
        // Day 4 is checked in and must not lie after today, so early in a month the previous month
        // is used instead.
        if (month.get(Calendar.DAY_OF_MONTH) < 4) month.add(Calendar.MONTH, -1);
        io(() -> WeightDatabase.getInstance().getWeightDao().deleteAll());
    }

    @After
    public void tearDown() {
        // The calendar is destroyed first, then the home screen that started it.
        if (controller != null) controller.pause().stop().destroy();
        if (main != null) main.pause().stop().destroy();
    }

    private static void io(Runnable r) {
        // blockingAwait makes inserts and deletes finish before the screen reads the table.
        Completable.fromRunnable(r).subscribeOn(Schedulers.io()).blockingAwait();
    }

    private static void waitFor(BooleanSupplier done) {
        // Runs at most 500 rounds of idling the main looper and sleeping 10 ms, about 5 seconds.
        // The final assert fails the test on timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException ignored) { }
        }
        assertTrue(done.getAsBoolean());
    }

    /** A weight of the recorded month on the given day. */
    private void weigh(int day, float jin) {
        Calendar c = (Calendar) month.clone();
        c.set(Calendar.DAY_OF_MONTH, day);
        Weight w = new Weight();
        w.weight = jin;
        // The date is a zero-padded year/month/day with a 1-based month. createTime is that day at
        // the clone's time of day.
        w.date = String.format("%04d/%02d/%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, day);
        w.createTime = c.getTimeInMillis();
        io(() -> WeightDatabase.getInstance().getWeightDao().insert(w));
    }

    /** Home's time area opens the calendar. */
    private CalendarActivity open(int records) {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Fails at the next assert if the time area starts something other than the calendar.
        main.get().findViewById(R.id.viewTIme).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(CalendarActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(CalendarActivity.class, intent).setup();
        CalendarActivity a = controller.get();
        // Waits until the adapter's loaded weights hold exactly the seeded count. A null list
        // means loading has not finished.
        waitFor(() -> a.adapter.weights != null && a.adapter.weights.size() == records);
        return a;
    }

    /** The cell of a day on the recorded month's page. */
    private CalendarHolder cell(CalendarActivity a, int day) {
        // Idling first lets pending page and list layouts finish.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < a.vpMonth.getChildCount(); i++) {
            View page = a.vpMonth.getChildAt(i);
            // Pages are tagged with their 0-based month number, which is compared against the
            // recorded month.
            if (page.getTag().equals(month.get(Calendar.MONTH))) {
                RecyclerView rv = page.findViewById(R.id.calendarTips);
                int offset = ((CalendarAdapter) rv.getAdapter()).firstDayOffset;
                // Day d sits at position d - 2 + firstDayOffset; with an offset of 3, day 5 is at
                // position 6. findViewHolderForAdapterPosition returns null if that cell is not
                // laid out.
                return (CalendarHolder) rv.findViewHolderForAdapterPosition(day - 2 + offset);
            }
        }
        throw new AssertionError("no page of the recorded month");
    }

    private static String text(android.widget.TextView v) {
        return v.getText().toString();
    }

    @Test
    public void recordedDaysAreMarkedAndCheckInStoresTheTappedDay() {
        weigh(3, 100f);
        weigh(5, 98f);
        CalendarActivity a = open(2);

        assertEquals(View.VISIBLE, cell(a, 3).selectedView.getVisibility());
        assertEquals(View.VISIBLE, cell(a, 5).selectedView.getVisibility());
        assertEquals(View.GONE, cell(a, 4).selectedView.getVisibility());
        CalendarHolder fifth = cell(a, 5);
        assertEquals(View.VISIBLE, fifth.weightLayout.getVisibility());
        // Day 5 weighs 98 after 100 on day 3, so the difference text is 2.0.
        assertEquals("2.0", text(fifth.diffText));
        // The trend icon must be created from exactly this drawable resource.
        assertEquals(0x7F0D000B, shadowOf(fifth.trendIcon.getDrawable()).getCreatedFromResId());

        // Tapping a recorded day must report it checked in, hide the tip and show the mark on its
        // cell.
        fifth.itemView.performClick();
        assertEquals(a.getString(R.string.calendar_clock_in_ok), text(a.tvClockState));
        assertEquals(View.GONE, a.tvTips.getVisibility());
        assertEquals(View.VISIBLE, cell(a, 5).markIcon.getVisibility());

        // Day 4 has no record, so it reads not checked in until the dialog stores one.
        cell(a, 4).itemView.performClick();
        assertEquals(a.getString(R.string.calendar_clock_in_no), text(a.tvClockState));
        a.tvClockIn.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Keys 9, 9 and then confirm enter 99, which must be stored for day 4.
        for (int id : new int[]{R.id.tv_weight_keyboard_9, R.id.tv_weight_keyboard_9, R.id.tv_weight_input_confirm}) {
            dialog.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // ButterKnife re-enables clicks on the next loop
        }
        // The adapter reloads asynchronously, so a third weight shows that the save reached it.
        waitFor(() -> a.adapter.weights.size() == 3);

        List<Weight> stored = WeightDatabase.getInstance().getWeightDao().getAll().subscribeOn(Schedulers.io()).blockingGet();
        String fourth = String.format("%04d/%02d/04", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
        assertTrue(stored.stream().anyMatch(w -> w.date.equals(fourth) && w.weight == 99f));
        assertEquals(View.VISIBLE, cell(a, 4).selectedView.getVisibility());
        assertEquals(a.getString(R.string.calendar_clock_in_ok), text(a.tvClockState));
    }

    @Test
    public void opensOnCurrentMonthAndPagesBackToJanuaryTwoYearsAgo() {
        CalendarActivity a = open(0);
        int count = a.adapter.getCount();
        // Pages run from January two years back to this month. In March (month index 2) that is 3
        // + 24 = 27 pages, and the last one is shown.
        assertEquals(now.get(Calendar.MONTH) + 1 + 24, count);
        assertEquals(count - 1, a.vpMonth.getCurrentItem());
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", text(a.tvMonth));
        Calendar first = a.adapter.getCalendarAt(0);
        assertEquals(now.get(Calendar.YEAR) - 2, first.get(Calendar.YEAR));
        assertEquals(Calendar.JANUARY, first.get(Calendar.MONTH));

        // Without a smooth scroll, the page and title change at once.
        a.vpMonth.setCurrentItem(count - 2, false);
        Calendar prev = (Calendar) now.clone();
        // The expected title is built by stepping back one month from the 1st of this month.
        prev.set(Calendar.DAY_OF_MONTH, 1);
        prev.add(Calendar.MONTH, -1);
        assertEquals(prev.get(Calendar.YEAR) + "年" + (prev.get(Calendar.MONTH) + 1) + "月", text(a.tvMonth));
    }

    @Test
    public void dayStatesOfTodayPastAndFuture() {
        CalendarActivity a = open(0);
        // On opening, the screen shows today with no data and offers check-in.
        assertEquals(a.getString(R.string.calendar_today), text(a.tvDay));
        assertEquals(a.getString(R.string.calendar_no_data_today), text(a.tvTips));
        assertEquals(View.VISIBLE, a.tvClockIn.getVisibility());

        Calendar past = Calendar.getInstance();
        past.add(Calendar.DAY_OF_MONTH, -1);
        // The asserts follow the post with no looper idle, so the subscriber must update the views
        // while post runs.
        EventBus.getDefault().post(new ClickDayEvent(past));
        assertEquals(a.getString(R.string.calendar_no_data), text(a.tvTips));
        assertEquals(a.getString(R.string.calendar_clock_in_no), text(a.tvClockState));
        assertEquals(View.VISIBLE, a.tvClockIn.getVisibility());

        Calendar future = Calendar.getInstance();
        future.add(Calendar.DAY_OF_MONTH, 1);
        EventBus.getDefault().post(new ClickDayEvent(future));
        // A future day offers no check-in and hides its check-in state.
        assertEquals(a.getString(R.string.calendar_no_data_future), text(a.tvTips));
        assertEquals(View.GONE, a.tvClockIn.getVisibility());
        assertEquals(View.GONE, a.tvClockState.getVisibility());
    }

    @Test
    public void recordedDayShowsWeightOrLunarByTheSetting() {
        weigh(3, 100f);
        weigh(5, 98f);
        CalendarHolder third = cell(open(2), 3);
        // With the default setting, a recorded day shows its weight with one decimal instead of
        // the lunar text.
        assertEquals(View.GONE, third.lunarText.getVisibility());
        assertEquals(View.VISIBLE, third.weightText.getVisibility());
        assertEquals("100.0", text(third.weightText));
        // Closes the first screens so the second open starts from fresh activities. @After then
        // destroys the new pair.
        tearDown();

        // Turning the weight display off must bring back the lunar text and hide the weight views.
        PrivacyPrefs.setCalendarShowNum(false);
        CalendarActivity a = open(2);
        assertEquals(View.VISIBLE, cell(a, 3).lunarText.getVisibility());
        assertEquals(View.GONE, cell(a, 3).weightLayout.getVisibility());
        assertEquals(View.GONE, cell(a, 5).weightText.getVisibility());
        // With the setting off, day 5 shows the no-record view even though it has a weight.
        assertEquals(View.VISIBLE, cell(a, 5).noRecordView.getVisibility());
    }
}
