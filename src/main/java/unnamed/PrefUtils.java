/*
 * Reads and writes the user's profile and display settings as typed values in one private
 * SharedPreferences file, which the other preference helpers share through prefs(). Every setter
 * uses apply, so later getters see the value at once while the disk write happens in the
 * background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The user's profile and display settings. Weights in 斤; 0 / -1 (sex) mean "not set". */
public class PrefUtils {

    /**
     * Package-visible so the other helpers write into the same file. Keys share one namespace, so
     * a key name must not be reused for another type.
     */
    static SharedPreferences prefs() {
        return AppUtils.getContext().getSharedPreferences("weight_prefs", Context.MODE_PRIVATE);
    }

    public static int getAge() {
        return prefs().getInt("age", 0);
    }

    public static void setAge(int age) {
        prefs().edit().putInt("age", age).apply();
    }

    public static int getHeight() {
        return prefs().getInt("height", 0);
    }

    public static void setHeight(int height) {
        prefs().edit().putInt("height", height).apply();
    }

    /** 1 man, 0 woman, -1 not set. */
    public static int getSex() {
        return prefs().getInt("sex", -1);
    }

    public static void setSex(int sex) {
        prefs().edit().putInt("sex", sex).apply();
    }

    /**
     * Uses one editor and one apply for all three, so they change together.
     */
    public static void saveBaseInfo(int height, int age, int sex) {
        prefs().edit().putInt("height", height).putInt("age", age).putInt("sex", sex).apply();
    }

    public static float getTargetWeight() {
        // 0 means no target has been set.
        return prefs().getFloat("target", 0f);
    }

    public static void setTarget(float target) {
        prefs().edit().putFloat("target", target).apply();
    }

    /** 1 斤, 2 公斤, 3 磅. */
    public static int getUnit() {
        // Returns 1 when nothing has been saved.
        return prefs().getInt("unit", 1);
    }

    public static void setUnit(int unit) {
        prefs().edit().putInt("unit", unit).apply();
    }

    /** Decimals shown for 公斤: 1 or 2. */
    public static int getPoint() {
        return prefs().getInt("point", 1);
    }

    public static void setPoint(int point) {
        prefs().edit().putInt("point", point).apply();
    }

    /** Skin 1000..1007. */
    public static int getSkinColor() {
        // 1000 is the skin used when none is stored.
        return prefs().getInt("skin", 1000);
    }

    public static void setSkinColor(int skin) {
        prefs().edit().putInt("skin", skin).apply();
    }
}
