/*
 * Shows a non-cancelable dialog that asks the user to accept the user agreement and the privacy
 * policy. The text has two tappable spans that open WebViewActivity on bundled asset pages.
 * Whether the dialog appears depends on LIVE_NO_EVERY_TIME_SHOW_DISCLAIMER as returned by
 * LiveUtils.getMetaDataValueByKey, and on a SharedPreferences flag. Agreeing clears the flag and
 * calls LiveUtils.startMain; refusing ends the app's tasks and the process. The text colour
 * depends on LIVE_DIALOG_TEXT_COLOR.
 */
package com.live.lib;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.List;

public class Disclaimer {

    private final static String TAG = "*** Disclaimer ***:";

    /**
     * Read once in the constructor; because the class is used as a singleton, every later
     * showDisclaimer call uses the activity that was current at first use.
     */
    private Activity containerActivity;

    private static Disclaimer disclaimer;

    public Disclaimer() {
        containerActivity = LiveUtils.getContainerActivity();
    }

    /**
     * Lazy double-checked creation that locks on Live.class; after the first call it always
     * returns the same instance.
     */
    public static Disclaimer sharedInstance() {
        if (disclaimer == null) {
            synchronized (Live.class) {
                if (disclaimer == null) {
                    disclaimer = new Disclaimer();
                }
            }
        }
        return disclaimer;
    }

    public void showDisclaimer() {
        
        PackageManager packageManager = containerActivity.getPackageManager();
        ApplicationInfo appInfo = containerActivity.getApplicationInfo();
        final String appName = appInfo.loadLabel(packageManager).toString();
        
        String firstHalf = "欢迎使用  " + appName + "APP  ！\n\n" +
                appName + "APP  非常重视用户隐私的保护，为了更好地保障您地个人权益，在使用  " + appName + "APP  前，请您认真阅读《用户协议》和《隐私政策》的全部内容，同意并接受全部条款后可开始使用我们的产品和服务。\n\n详情请查看完整版";
        String secondHalf = "《用户协议》 和 《隐私政策》";
        
        // All span offsets below are lengths of prefixes of this concatenation, so any edit to
        // firstHalf or secondHalf must keep the prefix strings used below matching exactly,
        // including the spaces around 和.
        SpannableString spanString = new SpannableString(firstHalf + secondHalf);
        // Any configured text colour value switches the dialog text to black
        int foregroundColor;
        String dialogTextColorKey = "LIVE_DIALOG_TEXT_COLOR";
        String dialogTextColorVal = LiveUtils.getMetaDataValueByKey(containerActivity.getApplication(), dialogTextColorKey);
        // Null, empty and the literal text "null" all count as unset and give white text; any
        // other value gives black.
        if (dialogTextColorVal == null || "".equals(dialogTextColorVal) || "null".equals(dialogTextColorVal)) {
            foregroundColor = Color.WHITE;
        } else {
            foregroundColor = Color.BLACK;
        }
        spanString.setSpan(new ForegroundColorSpan(foregroundColor), 0, firstHalf.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // With L = firstHalf.length(), the agreement link covers [L, L+6) and the privacy link
        // covers [L+9, L+15). This leaves the three characters " 和 " between them unstyled.
        int start = firstHalf.length();
        int end = (firstHalf + "《用户协议》").length();
        spanString.setSpan(new ForegroundColorSpan(Color.BLUE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        UnderlineSpan us = new UnderlineSpan();
        spanString.setSpan(us, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Opens WebViewActivity with cmd and data extras; the data extra is the asset URL of the
        // agreement page.
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(containerActivity, WebViewActivity.class);
                intent.putExtra("cmd","show_disclaimer");
                intent.putExtra("data","file:///android_asset/protocol.html");
                containerActivity.startActivity(intent);
            }
        },start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Linkify.addLinks(spanString, Linkify.WEB_URLS);

        start = (firstHalf + "《用户协议》 和 ").length();
        end = (firstHalf + "《用户协议》 和 《隐私政策》").length();
        spanString.setSpan(new ForegroundColorSpan(Color.BLUE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        us = new UnderlineSpan();
        spanString.setSpan(us, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Same as the agreement span, except that data points to the privacy asset page.
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(containerActivity, WebViewActivity.class);
                intent.putExtra("cmd","show_disclaimer");
                intent.putExtra("data","file:///android_asset/privacy.html");
                containerActivity.startActivity(intent);
            }
        },start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Linkify.addLinks(spanString, Linkify.WEB_URLS);

        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the two links
        // would not respond.
        TextView textView = new TextView(containerActivity);
        textView.setPadding(50,50,50,50);
        textView.setText(spanString);
        textView.setTextSize(12);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        String key = "is_show_user_disclaimer_sp";
        String key2 = "is_show_user_disclaimer";
        // The preference file is shared with Feedback, but the flag key here is specific to the
        // disclaimer.
        SharedPreferences sharedPreferences = containerActivity.getSharedPreferences(key, Context.MODE_PRIVATE);
        String key3 = "LIVE_NO_EVERY_TIME_SHOW_DISCLAIMER";
        String val3 = LiveUtils.getMetaDataValueByKey(containerActivity.getApplication(), key3);
        boolean show;
        // If the setting is unset, the dialog shows on every launch and the stored flag is
        // ignored. If it is set, the dialog shows until Agree stores false, since the flag
        // defaults to true on first run.
        if (val3 == null || "".equals(val3) || "null".equals(val3)) {
            show = true;
        } else {
            show = sharedPreferences.getBoolean(key2, true);
        }
        
        if (show) {
            // Non-cancelable, so back and outside touches do nothing and the user must pick one of
            // the two buttons.
            AlertDialog.Builder dialog = new AlertDialog.Builder(containerActivity, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
            dialog.setCancelable(false);
            dialog.setTitle("用户协议 与 隐私政策");
            dialog.setView(textView);

            dialog.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // On API 21 and later every app task is finished and removed; on older
                    // releases task cleanup is skipped. In both cases the activity is finished and
                    // the process is terminated.
                    ActivityManager systemService = (ActivityManager) containerActivity.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    } else {
                        List<ActivityManager.AppTask> appTaskList = systemService.getAppTasks();
                        for (ActivityManager.AppTask task : appTaskList) {
                            task.finishAndRemoveTask();
                        }
                    }
                    containerActivity.finish();
                    System.exit(0);
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            });
            
            dialog.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // apply writes asynchronously; the stored false only takes effect on later
                    // runs where the setting is present.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean(key2, false);
                    editor.apply();
                    LiveUtils.startMain();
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
            // getButton returns the buttons only after show(), which is why the recolouring comes
            // last.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(foregroundColor);
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(foregroundColor);

        } else {
            // With the dialog skipped, startup proceeds straight to the main screen.
            LiveUtils.startMain();
        }
        
    }

}
