/*
 * Receives the splash-ad load callbacks from the ad SDK for one SplashActivity and decides whether
 * to place the ad view or move on to the main screen. On a successful load it attaches an
 * AdInteractionListener built from this listener, so skip and time-over read the same activity and
 * fromAgreement flag. On an error it posts a JumpRunnable on the activity's main-looper handler,
 * and on a timeout it jumps at once. Every jump path is skipped when fromAgreement is true,
 * because the consent-confirm path in SplashActivity already opens the main screen itself.
 */
package com.alvevex.lyty.ui.activity;

import android.view.View;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import unnamed.Logger;

/**
 * 广告加载监听器
 * <p>
 * 处理开屏广告加载过程中的回调事件，包括加载成功、失败和超时处理
 */
public class AdLoadListener implements TTAdNative.SplashAdListener {
    
    public final SplashActivity activity;
    public final boolean fromAgreement;

    /**
     * 构造函数
     * 
     * @param activity 关联的启动界面Activity
     * @param fromAgreement 是否来自用户协议同意后的广告加载
     */
    public AdLoadListener(SplashActivity activity, boolean fromAgreement) {
        this.activity = activity;
        this.fromAgreement = fromAgreement;
    }

    /**
     * 广告加载失败回调
     * 
     * @param code 错误代码
     * @param message 错误描述信息
     */
    @Override
    @MainThread
    public void onError(int code, String message) {
        Logger.error("onNoAD");
        // While the consent dialog is pending, a load failure schedules nothing and leaves
        // navigation to the dialog buttons.
        if (SplashActivity.getAgreementPending(activity)) {
            return;
        }
        // The splash stays up at least 2000 ms from loadSplashAd. A failure after 700 ms waits
        // another 1300 ms, and a failure after 2500 ms jumps with delay 0.
        long elapsed = System.currentTimeMillis() - SplashActivity.getStartTime(activity);
        long delay = elapsed > 2000 ? 0 : 2000 - elapsed;
        SplashActivity.getHandler(activity).postDelayed(new JumpRunnable(this), delay);
    }

    /**
     * 广告加载成功回调
     * <p>
     * 处理广告加载成功后的显示逻辑
     * 
     * @param ad 加载的开屏广告对象
     */
    @Override
    @MainThread
    public void onSplashAdLoad(TTSplashAd ad) {
        if (ad == null) {
            return;
        }

        ad.setSplashInteractionListener(new AdInteractionListener(this));

        // 显示开屏广告
        View view = ad.getSplashView();
        // The ad view is placed only if it exists, the container was found and the activity is not
        // finishing. Otherwise the code falls back to the main screen, unless fromAgreement is
        // set.
        if (view != null && SplashActivity.getSplashContainer(activity) != null
                && !activity.isFinishing()) {
            // Clearing the container first keeps a single ad view in it.
            SplashActivity.getSplashContainer(activity).removeAllViews();
            SplashActivity.getSplashContainer(activity).addView(view);
        } else {
            if (!fromAgreement) {
                SplashActivity.jumpToMain(activity);
            }
        }
    }

    /**
     * 广告加载超时回调
     * <p>
     * 当广告加载时间超过设定时间时触发
     */
    @Override
    @MainThread
    public void onTimeout() {
        if (!fromAgreement) {
            SplashActivity.jumpToMain(activity);
        }
    }
}
