/*
 * Scales dp by the display density, adding 0.5 so the int cast rounds to the nearest pixel.
 */
package unnamed;

import android.content.Context;

/** dp -> px. */
public final class DensityUtils {
    private DensityUtils() {}

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }
}
