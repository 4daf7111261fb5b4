package com.alvevex.lyty.model.event;

/**
 * Has no fields, so a subscriber learns only that it was posted.
 */
public class InputSettingSuccess {
}
