/*
 * Binds one day cell: the day number, the LunarDate text, a mark icon for the selected day, a view
 * shown for days with data, and a weight area with trend icon and change value. bind chooses
 * between the lunar text and the weight area using diff, hasData and the PrivacyPrefs
 * calendar-number setting. It also sets a click handler that posts a ClickDayEvent for the cell's
 * date on the default EventBus. monthCalendar supplies the year and month, and bind supplies the
 * day.
 */
package com.alvevex.lyty.adapter.calendar.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.lyty.model.event.ClickDayEvent;
import com.live.lib.R;

import java.text.ParseException;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppUtils;
import unnamed.ThemeUtils;
import unnamed.DateUtils;
import unnamed.LunarDate;
import unnamed.PrivacyPrefs;

public class CalendarHolder extends RecyclerView.ViewHolder {

    /**
     * 日期文本。
     */
    public TextView dayText;

    /**
     * 农历文本。
     */
    public TextView lunarText;

    /**
     * 标记圆点。
     */
    public ImageView markIcon;

    /**
     * 选中的样式。
     */
    public View selectedView;

    public LinearLayout weightLayout;
    public ImageView trendIcon;
    public TextView diffText;

    public TextView weightText;
    public View noRecordView;

    /**
     * 当前日期的基准日期。
     */
    public Calendar monthCalendar;

    public CalendarHolder(@NonNull View view, final Calendar monthCalendar) {
        super(view);

        this.monthCalendar = monthCalendar;
        this.dayText = view.findViewById(R.id.selectedText);
        this.lunarText = view.findViewById(R.id.lunarText);
        this.markIcon = view.findViewById(R.id.markIcon);

        this.selectedView = view.findViewById(R.id.selectedView);
        this.weightLayout = view.findViewById(R.id.weightLayout);
        this.trendIcon = view.findViewById(R.id.trendIcon);
        this.diffText = view.findViewById(R.id.diffText);

        this.weightText = view.findViewById(R.id.weightText);
        this.noRecordView = view.findViewById(R.id.noRecordView);

        // Both texts start unselected; bind sets their state from hasData.
        this.dayText.setSelected(false);
        this.lunarText.setSelected(false);
        // The mark icon is tinted once per holder with the theme's markColor attribute.
        this.markIcon.setColorFilter(ThemeUtils.getThemeColor(view.getContext(), R.attr.markColor));
    }

    public void bind(final int day, boolean isSelectedDay, boolean hasData, float diff, float weight) {
        //当前日期的年、月、日。
        final int year = DateUtils.getYear(monthCalendar);
        final int month = DateUtils.getMonth(monthCalendar);

        // Built with a 1-based month and '-' separators, then parsed with LunarDate.DATE_FORMAT
        // into calendar.
        String currentDate = DateUtils.formatDate(year, month + 1, day, "-");

        //日历辅助类。
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(LunarDate.DATE_FORMAT.parse(currentDate));
        } catch (ParseException e) {
            // On a parse failure calendar keeps the current date and time, so the lunar text is
            // computed for now.
            e.printStackTrace();
        }

        // A nonzero change always replaces the lunar text with the weight area. The weight value
        // shows only when hasData and the show-number setting are both true; otherwise
        // noRecordView takes its place.
        if (diff != 0) {
            // The sign is tested after AppUtils.convertWeight. A negative value picks the other
            // trend icon and is shown as its absolute value, e.g. -0.5 shows 0.5.
            float diffValue = AppUtils.convertWeight(diff).floatValue();
            if (diffValue < 0) {
                this.trendIcon.setImageResource(2131558411);
                diffValue = -diffValue;
            } else {
                this.trendIcon.setImageResource(2131558412);
            }
            //显示加减。
            this.diffText.setText(String.valueOf(diffValue));
            //隐藏农历信息。
            this.lunarText.setVisibility(View.GONE);
            this.weightLayout.setVisibility(View.VISIBLE);
            this.weightText.setVisibility(hasData && PrivacyPrefs.isCalendarShowNum() ? View.VISIBLE : View.GONE);
            this.noRecordView.setVisibility(hasData && PrivacyPrefs.isCalendarShowNum() ? View.GONE : View.VISIBLE);
        } else {
            // With no change, the weight area shows only for days with data when numbers are
            // enabled, using "--" as the change text.
            if (hasData && PrivacyPrefs.isCalendarShowNum()) {
                this.lunarText.setVisibility(View.GONE);
                this.weightLayout.setVisibility(View.VISIBLE);
                this.weightText.setVisibility(View.VISIBLE);
                this.noRecordView.setVisibility(View.GONE);
                this.trendIcon.setImageResource(2131558411);
                this.diffText.setText("--");
            } else {
                //显示日期信息。
                this.lunarText.setVisibility(View.VISIBLE);
                this.weightLayout.setVisibility(View.GONE);
            }
        }

        //文本选中的效果。
        this.dayText.setSelected(hasData);
        // The selected state of both texts follows hasData; isSelectedDay controls only markIcon
        // below.
        this.lunarText.setSelected(hasData);

        //设置显示的日期值。
        this.dayText.setText(String.valueOf(day));
        //设置农历值。
        this.lunarText.setText(new LunarDate(calendar).getText());

        // Set in every case, even when weightText is hidden; with no data, weight is 0 and the
        // converted 0 is shown.
        this.weightText.setText(String.valueOf(AppUtils.convertWeight(weight).floatValue()));

        //设置标记圆点的显隐。
        this.markIcon.setVisibility(isSelectedDay ? View.VISIBLE : View.GONE);

        //设置选中的样式。
        this.selectedView.setVisibility(hasData ? View.VISIBLE : View.GONE);

        // Each bind replaces the listener, so the captured year, month and day match the current
        // cell. The posted Calendar keeps the current time of day.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar clickCalendar = Calendar.getInstance();
                clickCalendar.set(year, month, day);

                EventBus.getDefault().post(new ClickDayEvent(clickCalendar));
            }
        });
    }

}
