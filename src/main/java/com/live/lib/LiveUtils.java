package com.live.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.lang.reflect.Field;
import java.util.Map;

/** The activity the library's dialogs show over, the app's manifest meta-data, and the app's main screen. */
public class LiveUtils {

    /** The resumed activity of the process, read from the activity records of the ActivityThread. */
    public static Activity getContainerActivity() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Field resumedField = Activity.class.getDeclaredField("mResumed");
            resumedField.setAccessible(true);
            for (Object record : ((Map<?, ?>) activitiesField.get(thread)).values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                if (resumedField.getBoolean(activity)) {
                    return activity;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** The value of the application's meta-data key as text ("null" when the key is absent). */
    public static String getMetaDataValueByKey(Application application, String key) {
        try {
            return String.valueOf(application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Starts the activity named by the meta-data LIVE_MAIN_ACTIVITY and leaves the container activity. */
    public static void startMain() {
        Activity activity = getContainerActivity();
        String mainActivity = getMetaDataValueByKey(activity.getApplication(), "LIVE_MAIN_ACTIVITY");
        activity.startActivity(new Intent().setClassName(activity, mainActivity));
        activity.finish();
    }
}
