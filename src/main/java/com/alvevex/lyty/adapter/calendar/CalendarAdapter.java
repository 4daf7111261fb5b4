/*
 * Lays out one month as grid cells: firstDayOffset - 1 leading blank cells, then one cell per day.
 * For each day cell it looks up that day's entries in weightsByDate and shows the first entry's
 * weight. It finds the entry in weights that follows the day's last entry and computes the change
 * against the first entry of that entry's date. Months needing more than 35 cells use smaller
 * layouts.
 */
package com.alvevex.lyty.adapter.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.lyty.adapter.calendar.holder.CalendarEmptyHolder;
import com.alvevex.lyty.adapter.calendar.holder.CalendarHolder;
import com.alvevex.lyty.model.Weight;
import com.live.lib.R;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import unnamed.DateUtils;

public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    /**
     * 月份对应的日期。
     */
    public Calendar monthCalendar;

    /**
     * 选中的日期。
     */
    public Calendar selectedCalendar;

    /**
     * 月份对应日期的第一天的偏移值。
     */
    public int firstDayOffset;

    /**
     * 月份一共的天数。
     */
    public int daysInMonth;

    public List<Weight> weights;
    public Map<String, List<Weight>> weightsByDate;

    public CalendarAdapter(Context context,
                           Calendar monthCalendar,
                           Calendar selectedCalendar,
                           List<Weight> weights,
                           Map<String, List<Weight>> weightsByDate) {
        this.context = context;

        this.monthCalendar = monthCalendar;
        this.selectedCalendar = selectedCalendar;

        //初始化偏移值以及月份的天数。
        DateUtils.normalize(monthCalendar);
        // The offset counts from 1: an offset of 1 means no leading blanks.
        this.firstDayOffset = DateUtils.getFirstDayOffset(monthCalendar);
        this.daysInMonth = this.monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        this.weights = weights;
        this.weightsByDate = weightsByDate;
    }

    @Override
    public int getItemCount() {
        // Example: offset 4 and 30 days give 3 blanks plus 30 days, so 33 cells.
        return firstDayOffset - 1 + daysInMonth;
    }

    @Override
    public int getItemViewType(int position) {
        // 1000 marks a leading blank and 1001 a day cell; onCreateViewHolder switches on these
        // values.
        if (position < firstDayOffset - 1) {
            return 1000;
        }

        return 1001;
    }

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CalendarHolder) {
            CalendarHolder calendarHolder = (CalendarHolder) holder;

            //当前日期的年、月、日。
            final int year = DateUtils.getYear(monthCalendar);
            final int month = DateUtils.getMonth(monthCalendar);
            // Inverse of the layout: with offset 4, position 3 is day 1 and position 4 is day 2.
            final int day = position + 2 - firstDayOffset;

            Calendar calendar = Calendar.getInstance();
            // Only year, month and day are set, so the time fields keep the current time of day.
            // This calendar is used only for the selected-day check.
            calendar.set(year, month, day);

            boolean hasData = false;
            float diff = 0;
            float weight = 0;

            if (this.weightsByDate != null && this.weightsByDate.size() > 0) {
                // Keys use a 1-based month and '/' separators, so the 0-based Calendar month is
                // shifted by one.
                String key = DateUtils.formatDate(year, month + 1, day, "/");
                // A day has data only when its key maps to a non-empty list.
                hasData = this.weightsByDate.containsKey(key) && this.weightsByDate.get(key) != null && this.weightsByDate.get(key).size() > 0;

                try {
                    if (hasData && this.weights != null && this.weights.size() > 0) {
                        //当天可能有多条数据，显示第一条，并以最后一条在列表中的位置查找前一条记录
                        List<Weight> weightList = this.weightsByDate.get(key);
                        Weight first = weightList.get(0);
                        weight = first.weight;
                        Weight last = weightList.get(weightList.size() - 1);
                        //列表中紧随其后的一条记录
                        int prevIndex = this.weights.indexOf(last) + 1;
                        // When the day's last entry is the final list element there is no
                        // following entry, and diff stays 0.
                        if (prevIndex < this.weights.size()) {
                            Weight prevWeight = this.weights.get(prevIndex);
                            if (prevWeight != null) {
                                String prevKey = prevWeight.date;
                                if (this.weightsByDate.containsKey(prevKey) && this.weightsByDate.get(prevKey) != null && this.weightsByDate.get(prevKey).size() > 0) {
                                    //与该记录当天的第一条数据比较
                                    Weight prevFirst = this.weightsByDate.get(prevKey).get(0);
                                    // Example: 60.5 here against 61.0 on the other date gives diff
                                    // -0.5.
                                    diff = first.weight - prevFirst.weight;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failure resets only diff. hasData and any weight already read are kept.
                    e.printStackTrace();
                    diff = 0;
                }
            }

            calendarHolder.bind(day, DateUtils.isSameDay(calendar, selectedCalendar), hasData, diff, weight);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // More than 35 cells needs six rows of the seven-column grid, so the smaller day layout is
        // used.
        if (viewType == 1001) {
            View calendarView = LayoutInflater
                    .from(this.context)
                    .inflate(
                            getItemCount() > 35 ? R.layout.item_calendar_day_small : R.layout.item_calendar_day,
                            parent,
                            false
                    );

            return new CalendarHolder(calendarView, monthCalendar);
        } else {
            View calendarEmptyView = LayoutInflater
                    .from(this.context)
                    .inflate(R.layout.item_calendar_empty, parent, false);

            // The flag is true under the same over-35-cells condition that picks the small day
            // layout.
            return new CalendarEmptyHolder(calendarEmptyView, getItemCount() > 35);
        }
    }

}
