/*
 * Carries the tapped day's Calendar; CalendarActivity selects it and shows that day.
 */
package com.alvevex.lyty.model.event;

import java.util.Calendar;

public class ClickDayEvent {
    public Calendar calendar;

    public ClickDayEvent(Calendar calendar) {
        this.calendar = calendar;
    }
}
