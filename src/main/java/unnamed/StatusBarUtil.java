package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/** Status bar colour and icon shade of a screen. */
public final class StatusBarUtil {
    private StatusBarUtil() {}

    /** Colours the status bar; dark = dark icons (for light backgrounds). */
    public static void setStatusBarColor(Activity activity, int color, boolean dark) {
        activity.getWindow().setStatusBarColor(color);
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
