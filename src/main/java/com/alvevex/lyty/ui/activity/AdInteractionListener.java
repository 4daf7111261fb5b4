package com.alvevex.lyty.ui.activity;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * 广告交互监听器
 * <p>
 * 处理开屏广告的用户交互事件，包括广告点击、跳过和计时结束等操作
 */
public class AdInteractionListener implements TTSplashAd.AdInteractionListener {
    
    public final AdLoadListener listener;

    /**
     * 构造函数
     * 
     * @param listener 广告加载监听器
     */
    public AdInteractionListener(AdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * 广告点击事件
     * 广告被用户点击时触发
     * 
     * @param view 被点击的广告视图
     * @param type 广告类型
     */
    @Override
    public void onAdClicked(View view, int type) {
    }

    /**
     * 广告展示事件
     * 广告开始展示时触发
     * 
     * @param view 展示的广告视图
     * @param type 广告类型
     */
    @Override
    public void onAdShow(View view, int type) {
    }

    /**
     * 用户跳过广告回调
     * <p>
     * 当用户点击跳过按钮时触发，执行页面跳转操作
     */
    @Override
    public void onAdSkip() {
        if (!listener.fromAgreement) {
            SplashActivity.jumpToMain(listener.activity);
        }
    }

    /**
     * 广告计时结束回调
     * <p>
     * 当广告展示时间结束时触发，执行页面跳转操作
     */
    @Override
    public void onAdTimeOver() {
        if (!listener.fromAgreement) {
            SplashActivity.jumpToMain(listener.activity);
        }
    }
}
