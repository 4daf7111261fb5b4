/*
 * Shows a short toast with the app-wide context, so no activity is needed.
 */
package unnamed;

import android.widget.Toast;

public class ToastUtils {
    public static void show(String text) {
        Toast.makeText(AppUtils.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
