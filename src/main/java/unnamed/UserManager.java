/*
 * Stores the cloud account's name and id in the shared preferences file. Holding an id is what
 * makes the user count as logged in.
 */
package unnamed;

import android.text.TextUtils;

/** The logged-in cloud account (its Bmob objectId and name). */
public class UserManager {

    public static void saveUsername(String username) {
        PrefUtils.prefs().edit().putString("user_name", username).apply();
    }

    public static void saveUserId(String userId) {
        PrefUtils.prefs().edit().putString("user_id", userId).apply();
    }

    public static String getUserName() {
        return PrefUtils.prefs().getString("user_name", "");
    }

    /** The objectId of the user's Data row. */
    public static String getUserId() {
        return PrefUtils.prefs().getString("user_id", "");
    }

    /**
     * An empty or missing id means logged out; the name plays no part.
     */
    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getUserId());
    }

    /**
     * Removes both keys in one apply, so the getters fall back to empty strings.
     */
    public static void logout() {
        PrefUtils.prefs().edit().remove("user_name").remove("user_id").apply();
    }
}
