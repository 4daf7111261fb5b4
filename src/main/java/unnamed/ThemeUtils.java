/*
 * Resolves theme attributes of the context to colour ints and wraps them in single-colour state
 * lists, so views follow the active skin's theme.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;

/** Colours of the current theme (skin), read from theme attributes. */
public final class ThemeUtils {
    private ThemeUtils() {}

    public static int getThemeColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        // Passing true follows references to the final value. The result is not checked, so an
        // unresolved attribute yields the fresh TypedValue's data, which is 0.
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    public static ColorStateList getColorStateList(Context context, int attr) {
        return ColorStateList.valueOf(getThemeColor(context, attr));
    }
}
