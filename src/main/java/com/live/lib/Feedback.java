/*
 * Shows a non-cancelable feedback dialog that contains the app name and contact text and has a
 * single continue button. Its title is tinted through the same reflection that Disclaimer uses.
 * The show rule reads the same setting and the same preference file as Disclaimer, but under its
 * own key. Pressing continue only stores the flag; nothing else runs afterwards.
 */
package com.live.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Field;

public class Feedback {

    private final static String TAG = "*** Feedback ***:";

    private Activity containerActivity;

    /**
     * Lazily created once and reused; the container activity is fixed at that first creation.
     */
    private static Feedback feedback;

    public Feedback() {
        containerActivity = LiveUtils.getContainerActivity();
    }

    /**
     * Locks on Live.class, the same monitor Disclaimer uses, so the two singletons never
     * initialise concurrently.
     */
    public static Feedback sharedInstance() {
        if (feedback == null) {
            synchronized (Live.class) {
                if (feedback == null) {
                    feedback = new Feedback();
                }
            }
        }
        return feedback;
    }

    public void showFeedback(){

        // Any configured text colour value switches the dialog text to black
        int foregroundColor;
        String dialogTextColorKey = "LIVE_DIALOG_TEXT_COLOR";
        String dialogTextColorVal = LiveUtils.getMetaDataValueByKey(containerActivity.getApplication(), dialogTextColorKey);
        // Same rule as Disclaimer: an unset, empty or "null" value gives white text, and anything
        // else gives black.
        if (dialogTextColorVal == null || "".equals(dialogTextColorVal) || "null".equals(dialogTextColorVal)) {
            foregroundColor = Color.WHITE;
        } else {
            foregroundColor = Color.BLACK;
        }

        RelativeLayout relativeLayout = new RelativeLayout(containerActivity);
        WindowManager.LayoutParams rl = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(rl);
        
        PackageManager packageManager = containerActivity.getPackageManager();
        ApplicationInfo appInfo = containerActivity.getApplicationInfo();
        final String appName = appInfo.loadLabel(packageManager).toString();

        String firstHalf = "欢迎使用  " + appName + "APP  ！\n\n" +
                "当您在使用APP遇到问题或者有好的改进意见时，请联系我们：\n\n Email : help@feedback.example \n\n我们期待您的反馈！";
        TextView textView = new TextView(containerActivity);
        textView.setPadding(50,50,50,50);
        textView.setText(firstHalf);
        textView.setTextSize(12);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        String key = "is_show_user_disclaimer_sp";
        // A separate key from Disclaimer's, so answering one dialog does not change whether the
        // other one shows.
        String key2 = "is_show_user_feedback";
        SharedPreferences sharedPreferences = containerActivity.getSharedPreferences(key, Context.MODE_PRIVATE);
        String key3 = "LIVE_NO_EVERY_TIME_SHOW_DISCLAIMER";
        String val3 = LiveUtils.getMetaDataValueByKey(containerActivity.getApplication(), key3);
        boolean show;
        // When the setting is unset the dialog shows every time; otherwise it shows until continue
        // stores false, since the flag defaults to true.
        if (val3 == null || "".equals(val3) || "null".equals(val3)) {
            show = true;
        } else {
            show = sharedPreferences.getBoolean(key2, true);
        }

        if (show) {
            // Uses the default theme, unlike Disclaimer's dark theme, and its button colour is
            // left unchanged.
            AlertDialog.Builder dialog = new AlertDialog.Builder(containerActivity);
            dialog.setCancelable(false);
            dialog.setTitle("用户反馈");
            dialog.setView(textView);
    
            dialog.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Stored asynchronously; the dialog then dismisses through AlertDialog's
                    // normal button handling.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean(key2, false);
                    editor.apply();
                }
            });
    
            AlertDialog alertDialog = dialog.create();
            alertDialog.show();
    
            // Tint the title through the dialog's private AlertController
            try{
                Field field = AlertDialog.class.getDeclaredField("mAlert");
                field.setAccessible(true);
                Object o = field.get(alertDialog);
                field = o.getClass().getDeclaredField("mTitleView");
                field.setAccessible(true);
                TextView mTitle = (TextView)field.get(o);
                mTitle.setTextColor(foregroundColor);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException ex) {
                ex.printStackTrace();
            }
        }

    }
    
}
