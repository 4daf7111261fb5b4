/*
 * Starts the app process: it stores itself in a static field, initializes AppUtils, Logger and
 * MMKV, records a session start time and initializes Bmob. It then calls initThirdPartySdks. That
 * method starts TTAdSdk, Bugly and UMConfigure only once PrivacyPrefs reports agreement, and
 * otherwise returns without doing anything. It is public, so it can be called again after the flag
 * changes.
 */
package com.alvevex.lyty;

import android.app.Application;

import cn.bmob.v3.Bmob;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.tencent.bugly.Bugly;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import unnamed.AppUtils;
import unnamed.Logger;
import unnamed.PrivacyPrefs;
import unnamed.SessionUtils;

public class WeightApp extends Application {

    /**
     * Set first thing in onCreate. initAdSdk and the background thread read it, so neither may run
     * before onCreate.
     */
    public static WeightApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        AppUtils.init(this);
        Logger.init();
        MMKV.initialize(this);

        SessionUtils.recordStart(System.currentTimeMillis());

        Bmob.initialize(this, "YOUR_BMOB_APP_KEY");

        initThirdPartySdks();
    }

    /**
     * The callback only logs the result. requestPermissionIfNecessary is called right after init
     * is issued and does not wait for success.
     */
    public final void initAdSdk() {
        TTAdSdk.init(instance, new TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID") //媒体的appid
                .appName("体重日记_android")
                .titleBarTheme(0)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(false)
                .directDownloadNetworkType(4) //允许直接下载的网络状态
                .supportMultiProcess(false)
                .customController(new TTCustomController() {
                    // Answers the ad SDK's phone-state query with a fixed true.
                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }
                })
                .build(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                Logger.log("AD====init success");
            }

            @Override
            public void fail(int code, String msg) {
                Logger.log("AD====init fail:" + msg);
            }
        });
        TTAdSdk.getAdManager().requestPermissionIfNecessary(instance);
    }

    public void initThirdPartySdks() {
        // Nothing below runs until the privacy flag is set.
        if (!PrivacyPrefs.isPrivacyAgreed()) {
            return;
        }

        //init ad sdk
        initAdSdk();

        // Bugly and UMConfigure setup run on a new thread so onCreate does not wait on them, while
        // the ad SDK starts on the calling thread first.
        new Thread(() -> {
            Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

            UMConfigure.setLogEnabled(false);
            UMConfigure.init(instance, UMConfigure.DEVICE_TYPE_PHONE, "");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }).start();
    }

}
