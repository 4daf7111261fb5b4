package unnamed;

import android.content.Context;

import com.live.lib.R;

import java.math.BigDecimal;

/**
 * The app context and the weight rules. Weights are stored in 斤 and shown in the chosen unit
 * (PrefUtils unit 1 斤, 2 公斤, 3 磅), rounded half-up to getDecimalDigits().
 */
public class AppUtils {

    /** 1 斤 = 0.5 公斤 = 1.10231131 磅. */
    private static final BigDecimal POUND_PER_JIN = new BigDecimal("1.10231131");

    private static Context context;

    public static void init(Context app) {
        context = app.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static String getPackageName() {
        return context.getPackageName();
    }

    /** Nothing in the app listens for a login: MineFragment re-reads UserManager in onResume. */
    public static void notifyLoggedIn(Context context) {
    }

    public static String getWeightUnit() {
        int unit = PrefUtils.getUnit();
        return context.getString(unit == 2 ? R.string.kg : unit == 3 ? R.string.pound : R.string.jin);
    }

    /** The chosen decimals (1 or 2) apply to 公斤; 斤 and 磅 show one. */
    public static int getDecimalDigits() {
        return PrefUtils.getUnit() == 2 ? PrefUtils.getPoint() : 1;
    }

    /** Stored 斤 -> the display unit. */
    public static BigDecimal convertWeight(float jin) {
        BigDecimal value = new BigDecimal(String.valueOf(jin));
        int unit = PrefUtils.getUnit();
        if (unit == 2) {
            value = value.divide(BigDecimal.valueOf(2));
        } else if (unit == 3) {
            value = value.multiply(POUND_PER_JIN);
        }
        return value.setScale(getDecimalDigits(), BigDecimal.ROUND_HALF_UP);
    }

    public static int toDisplayValue(float jin) {
        return convertWeight(jin).intValue();
    }

    /** A value in the display unit -> 斤, with the given decimals. */
    public static BigDecimal convertFromDisplay(float value, int scale) {
        BigDecimal jin = new BigDecimal(String.valueOf(value));
        int unit = PrefUtils.getUnit();
        if (unit == 2) {
            jin = jin.multiply(BigDecimal.valueOf(2));
        } else if (unit == 3) {
            jin = jin.divide(POUND_PER_JIN, scale, BigDecimal.ROUND_HALF_UP);
        }
        return jin.setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal convertFromDisplay(float value) {
        return convertFromDisplay(value, 2);
    }

    private static float round1(double value) {
        return BigDecimal.valueOf(value).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    private static double bmi(float jin) {
        double meter = PrefUtils.getHeight() / 100.0;
        return jin / 2.0 / (meter * meter);
    }

    /** kg / m², one decimal; 0 without a height. */
    public static float getBmi(float jin) {
        return PrefUtils.getHeight() <= 0 ? 0 : round1(bmi(jin));
    }

    private static boolean profileSet() {
        return PrefUtils.getHeight() > 0 && PrefUtils.getAge() > 0 && PrefUtils.getSex() != -1;
    }

    /** Body-fat % = 1.2 BMI + 0.23 age - 5.4 - 10.8 sex (1 man, 0 woman); 0 without a full profile. */
    public static float getFatRate(float jin) {
        if (!profileSet()) return 0;
        return round1(1.2 * bmi(jin) + 0.23 * PrefUtils.getAge() - 5.4 - 10.8 * PrefUtils.getSex());
    }

    /** Basal metabolism in kcal (Mifflin-St Jeor); 0 without a full profile. */
    public static int getKcal(float jin) {
        if (!profileSet()) return 0;
        double kcal = 10 * jin / 2.0 + 6.25 * PrefUtils.getHeight() - 5 * PrefUtils.getAge()
                + (PrefUtils.getSex() == 1 ? 5 : -161);
        return (int) Math.round(kcal);
    }

    /** Standard weight in 斤: man (height - 80) x 0.7 kg, woman (height - 70) x 0.6 kg. */
    public static float getSuggestedTarget() {
        int height = PrefUtils.getHeight();
        float kg = PrefUtils.getSex() == 1 ? (height - 80) * 0.7f : (height - 70) * 0.6f;
        return round1(kg * 2);
    }

    /** The standard weight in the display unit. */
    public static BigDecimal getStandardWeight() {
        return convertWeight(getSuggestedTarget());
    }

    /** Status 0 has no text; 1..6 follow the choices of WeightInputDialog. */
    public static String getStatusText(Context context, int status) {
        int[] ids = {0, R.string.status_before_dinner, R.string.status_after_dinner, R.string.status_before_exercise,
                R.string.status_after_exercise, R.string.status_get_up, R.string.status_before_sleep};
        return status > 0 && status < ids.length ? context.getString(ids[status]) : "";
    }
}
