/*
 * Sends debug and error messages to the Android log under one fixed tag, so they filter together.
 * init does nothing.
 */
package unnamed;

import android.util.Log;

public class Logger {
    private static final String TAG = "WeightApp";

    /** android.util.Log needs no set-up. */
    public static void init() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
