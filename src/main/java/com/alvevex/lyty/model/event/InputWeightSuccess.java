package com.alvevex.lyty.model.event;

import com.alvevex.lyty.model.Weight;

/**
 * CalendarActivity reloads every weight on this event and does not read weight.
 */
public class InputWeightSuccess {
    public Weight weight;
}
