package unnamed;

/** Consent to the privacy policy and the switches of the settings screen. */
public class PrivacyPrefs {

    public static boolean isPrivacyAgreed() {
        return PrefUtils.prefs().getBoolean("privacy_agreed", false);
    }

    public static void setPrivacyAgreed(boolean agreed) {
        PrefUtils.prefs().edit().putBoolean("privacy_agreed", agreed).apply();
    }

    /** Show the values on the trend chart. */
    public static boolean isTrendShowNum() {
        return PrefUtils.prefs().getBoolean("trend_show_num", true);
    }

    public static void setTrendShowNum(boolean show) {
        PrefUtils.prefs().edit().putBoolean("trend_show_num", show).apply();
    }

    /** Show the weight in the selected calendar day. */
    public static boolean isCalendarShowNum() {
        return PrefUtils.prefs().getBoolean("calendar_show_num", true);
    }

    public static void setCalendarShowNum(boolean show) {
        PrefUtils.prefs().edit().putBoolean("calendar_show_num", show).apply();
    }

    public static boolean isUseRain() {
        return PrefUtils.prefs().getBoolean("use_rain", false);
    }

    public static void setUseRain(boolean use) {
        PrefUtils.prefs().edit().putBoolean("use_rain", use).apply();
    }
}
