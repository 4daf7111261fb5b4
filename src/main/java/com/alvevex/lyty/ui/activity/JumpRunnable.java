/*
 * Deferred jump to the main screen, posted with a delay by AdLoadListener.onError. It reads the
 * listener's fromAgreement flag when it runs and does nothing if the flag is set.
 */
package com.alvevex.lyty.ui.activity;

/**
 * 跳转任务执行类
 * <p>
 * 实现定时跳转到主界面的功能，用于广告加载失败后的页面跳转
 */
public class JumpRunnable implements Runnable {
    
    public final AdLoadListener listener;

    /**
     * 构造函数
     * 
     * @param listener 广告加载监听器
     */
    public JumpRunnable(AdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * 跳转任务执行方法
     * <p>
     * 执行页面跳转操作，当不是来自协议同意流程时跳转到主界面
     */
    @Override
    public void run() {
        if (!listener.fromAgreement) {
            SplashActivity.jumpToMain(listener.activity);
        }
    }
}
