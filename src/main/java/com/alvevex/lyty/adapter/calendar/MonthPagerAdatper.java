/*
 * Supplies month pages to a ViewPager, each holding a seven-column grid RecyclerView driven by its
 * own CalendarAdapter. Position p shows the month DateUtils.addMonths gives for count - 1 - p away
 * from baseDate, so the last page is baseDate's month. The selected date and weight data live here
 * and are handed to each new page. The setters call notifyDataSetChanged, and getItemPosition
 * returns POSITION_NONE, so pages are rebuilt with the new values.
 */
package com.alvevex.lyty.adapter.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.alvevex.lyty.model.Weight;
import com.live.lib.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import unnamed.DateUtils;

public class MonthPagerAdatper extends PagerAdapter {

    public Context context;

    /**
     * 基准日期。
     */
    public Date baseDate;

    /**
     * 选中的日期。
     */
    public Calendar selectedDate;

    /**
     * 页数。
     */
    public int pageCount;

    public List<Weight> weights;
    public Map<String, List<Weight>> weightsByDate;

    public MonthPagerAdatper(Context context, Date baseDate) {
        this.context = context;
        this.baseDate = baseDate;

        Calendar calendar = DateUtils.addMonths(this.baseDate, 0);
        this.pageCount = DateUtils.getMonthIndex(calendar) + 24;
    }

    public void setSelectedDate(Calendar selectedDate) {
        this.selectedDate = selectedDate;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The layout is inflated with a null parent, so its root layout params are not applied;
        // container.addView attaches it below.
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.item_calendar_month, null);

        Calendar calendar = getCalendarAt(position);
        RecyclerView recyclerView = view.findViewById(R.id.calendarTips);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false));
        // The page's adapter gets the selectedDate and weights current at creation; later changes
        // reach it only when the page is re-instantiated.
        recyclerView.setAdapter(new CalendarAdapter(context, calendar, selectedDate, this.weights, this.weightsByDate));

        view.setTag(DateUtils.getMonth(calendar));

        container.addView(view);

        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every notifyDataSetChanged, from setSelectedDate or setWeights, destroys and
        // re-instantiates the pages so they use the new data.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void setWeights(List<Weight> weights, Map<String, List<Weight>> weightsByDate) {
        this.weights = weights;
        this.weightsByDate = weightsByDate;

        notifyDataSetChanged();
    }

    /**
     * Example: with 30 pages, position 29 gives 0 (baseDate's month) and position 27 gives 2.
     */
    public Calendar getCalendarAt(int position) {
        int monthsToBaseDate = getCount() - 1 - position;

        return DateUtils.addMonths(baseDate, monthsToBaseDate);
    }

}
