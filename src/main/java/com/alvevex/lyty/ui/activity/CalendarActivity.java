/*
 * A calendar screen that pages month by month and shows the state of the selected day. It
 * registers on EventBus in onCreate and unregisters in onDestroy. Day taps arrive as ClickDayEvent
 * and saved weights as InputWeightSuccess. loadWeights reads all live weights off the main thread,
 * groups them by date into weightsByDate, and passes both to the pager adapter. showDay reads
 * weightsByDate, so until the first load finishes every day shows as not recorded. selectedDate is
 * shared by the adapter, the clock-in dialog and showDay.
 */
package com.alvevex.lyty.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alvevex.lyty.adapter.calendar.MonthPagerAdatper;
import com.alvevex.lyty.cache.db.WeightDatabase;
import com.alvevex.lyty.model.Weight;
import com.alvevex.lyty.model.event.ClickDayEvent;
import com.alvevex.lyty.model.event.InputWeightSuccess;
import com.alvevex.lyty.ui.BaseActivity;
import com.alvevex.lyty.widget.dialog.WeightInputDialog;
import com.live.lib.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.DateUtils;
import unnamed.StatusBarUtil;

/** Month calendar of the weights: pages back month by month; a tapped day shows its check-in state. */
public class CalendarActivity extends BaseActivity {

    public ViewPager vpMonth;
    public TextView tvMonth, tvDay, tvClockState, tvTips, tvClockIn;

    public MonthPagerAdatper adapter;
    public Calendar selectedDate = Calendar.getInstance();
    /**
     * Keys are "yyyy/MM/dd" strings in the order the query returns them, newest day first.
     */
    public Map<String, List<Weight>> weightsByDate = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_calendar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before the pager is built, so events from its day cells are
        // received.
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusBarColor(this, statusBarColor, false);
        vpMonth = findViewById(R.id.vp_month);
        tvMonth = findViewById(R.id.tv_month);
        tvDay = findViewById(R.id.tv_day);
        tvClockState = findViewById(R.id.tv_clock_state);
        tvTips = findViewById(R.id.tv_tips);
        tvClockIn = findViewById(R.id.tv_clock_in);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvClockIn.setOnClickListener(v -> {
            WeightInputDialog dialog = new WeightInputDialog(this);
            // The dialog gets the selected day's time so a record can be added for a past day.
            // showDay hides this button for future days.
            dialog.setSelectedTime(selectedDate.getTimeInMillis());
            dialog.show();
        });

        // The pager is built from today's date, so its last page is the current month.
        adapter = new MonthPagerAdatper(this, new Date());
        adapter.setSelectedDate(selectedDate);
        vpMonth.setAdapter(adapter);
        vpMonth.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showMonth(adapter.getCalendarAt(position));
            }
        });
        // Jumps to the current month without animation.
        vpMonth.setCurrentItem(adapter.getCount() - 1, false);
        // Called directly because setCurrentItem fires no onPageSelected when the page does not
        // change, for example when there is only one page.
        showMonth(adapter.getCalendarAt(adapter.getCount() - 1));
        // Runs before the asynchronous load, with an empty map; onSuccess runs it again once the
        // records arrive.
        showDay();
        loadWeights();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void loadWeights() {
        WeightDatabase.getInstance().getWeightDao().getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Weight>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<Weight> list) {
                        // Newest first: each day's list starts with its latest record.
                        weightsByDate = new LinkedHashMap<>();
                        for (Weight weight : list) {
                            // For example, three records where two share a date give two keys, and
                            // the shared key holds both records in query order.
                            if (!weightsByDate.containsKey(weight.date)) {
                                weightsByDate.put(weight.date, new ArrayList<>());
                            }
                            weightsByDate.get(weight.date).add(weight);
                        }
                        // The adapter gets both the flat list and the grouping by day.
                        adapter.setWeights(list, weightsByDate);
                        showDay();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public void showMonth(Calendar calendar) {
        // Calendar months start at 0, hence the + 1: a Calendar.MONTH of 0 shows as month 1.
        tvMonth.setText(getString(R.string.calendar_year, DateUtils.getYear(calendar))
                + getString(R.string.calendar_month, DateUtils.getMonth(calendar) + 1));
    }

    /** State of the selected day: recorded or not, today, past or future. */
    public void showDay() {
        int year = DateUtils.getYear(selectedDate);
        int month = DateUtils.getMonth(selectedDate);
        int day = selectedDate.get(Calendar.DAY_OF_MONTH);
        // Builds the key in Weight's stored form, with a 1-based, zero-padded month. For example,
        // getMonth 2 and day 5 give ".../03/05".
        String date = DateUtils.formatDate(year, month + 1, day, "/");
        boolean today = DateUtils.isToday(selectedDate);
        // Requires "not today" because a selected Calendar for today can carry a later hour than
        // now and would otherwise count as future.
        boolean future = !today && selectedDate.getTimeInMillis() > System.currentTimeMillis();
        boolean recorded = weightsByDate.containsKey(date);

        tvDay.setText(today ? getString(R.string.calendar_today) : date);
        tvClockState.setText(recorded ? R.string.calendar_clock_in_ok : R.string.calendar_clock_in_no);
        tvClockState.setVisibility(future ? View.GONE : View.VISIBLE);
        // For a future day the future text is used; otherwise today's text for today, and the
        // general text for a past day.
        tvTips.setText(future ? R.string.calendar_no_data_future
                : today ? R.string.calendar_no_data_today : R.string.calendar_no_data);
        // The tip shows only when the day has no record.
        tvTips.setVisibility(recorded ? View.GONE : View.VISIBLE);
        tvClockIn.setVisibility(future ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(ClickDayEvent event) {
        // Takes the event's Calendar object itself, so the adapter and showDay share that object.
        selectedDate = event.calendar;
        adapter.setSelectedDate(selectedDate);
        showDay();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(InputWeightSuccess event) {
        // Reloads everything instead of adding event.weight, which keeps the map and the adapter
        // in the query's order.
        loadWeights();
    }
}
