package unnamed;

/** Keeps the start time of the current app session. */
public class SessionUtils {
    public static void recordStart(long time) {
        PrefUtils.prefs().edit().putLong("session_start", time).apply();
    }
}
