/*
 * Launch screen that checks stored privacy consent, then loads a splash ad and hands off to
 * MainActivity. onCreate calls checkPrivacy. That either shows the consent dialog, setting
 * agreementPending, or loads the ad with fromAgreement false. AdLoadListener,
 * AdInteractionListener and JumpRunnable read this activity's state through the static getters and
 * finish through jumpToMain, which starts MainActivity and finishes the splash. startTime is reset
 * on each load and is the base from which onError measures its minimum display time.
 */
package com.alvevex.lyty.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.alvevex.lyty.WeightApp;
import com.alvevex.lyty.ui.BaseActivity;
import com.live.lib.R;

import unnamed.AgreementDialog;
import unnamed.PrivacyPrefs;

/**
 * SplashActivity类 - 继承自BaseActivity
 * 应用的启动页面，用于处理隐私政策协议确认和广告展示
 * 提供隐私政策协议弹窗，确认后加载开屏广告并跳转到主界面
 */
public class SplashActivity extends BaseActivity {

    /**
     * Tied to the main looper, so delayed jumps posted from ad callbacks run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public FrameLayout splashContainer;
    /**
     * Set when the consent dialog is shown. AdLoadListener.onError checks it and then schedules no
     * jump.
     */
    public boolean agreementPending = false;
    public long startTime = 0;

    // 供广告回调类访问的静态方法
    public static boolean getAgreementPending(SplashActivity activity) {
        return activity.agreementPending;
    }

    public static long getStartTime(SplashActivity activity) {
        return activity.startTime;
    }

    public static Handler getHandler(SplashActivity activity) {
        return activity.handler;
    }

    public static FrameLayout getSplashContainer(SplashActivity activity) {
        return activity.splashContainer;
    }

    public static void jumpToMain(SplashActivity activity) {
        activity.goToMain();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Switches off the transition animation before super.onCreate runs.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        super.initWindow();
        checkPrivacy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home key events are consumed here so they don't leave the splash; every other
        // key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    public final void checkPrivacy() {
        // The container must be looked up before loadSplashAd, because onSplashAdLoad adds the ad
        // view into it. If it is null, the ad is not shown.
        splashContainer = findViewById(R.id.splash_container);
        if (!PrivacyPrefs.isPrivacyAgreed()) {
            agreementPending = true;
            showAgreementDialog();
        } else {
            loadSplashAd(false);
        }
    }

    public final void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so leaving MainActivity does not
        // return here.
        finish();
    }

    public final void showAgreementDialog() {
        AgreementDialog dialog = new AgreementDialog(this);
        dialog.setOnDialogClickListener(new AgreementDialog.DialogClickListener() {
            @Override
            public void onConfirmClick() {
                // Consent is stored and the SDKs are initialised before the ad load starts. This
                // path then opens the main screen directly; the load's listener has fromAgreement
                // true, so its callbacks do not navigate a second time.
                PrivacyPrefs.setPrivacyAgreed(true);
                WeightApp.instance.initThirdPartySdks();
                loadSplashAd(true);
                dialog.dismiss();
                goToMain();
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
                // Declining consent closes the splash without opening the main screen.
                SplashActivity.this.finish();
            }
        });
        dialog.show();
    }

    public final void loadSplashAd(boolean fromAgreement) {
        // AdLoadListener.onError reads this timestamp to work out how much of the 2000 ms minimum
        // is left.
        startTime = System.currentTimeMillis();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(SplashActivity.this);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("887618464")
                .setImageAcceptedSize(1080, 1920)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();

        // The last argument is the load timeout in milliseconds. When it passes, the SDK calls
        // onTimeout on the listener.
        adNative.loadSplashAd(adSlot, new AdLoadListener(this, fromAgreement), 4000);
    }
}
