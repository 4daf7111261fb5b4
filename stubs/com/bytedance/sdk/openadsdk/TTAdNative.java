// Stand-in for the Pangle ad SDK's ad loader interface (not served).
package com.bytedance.sdk.openadsdk;

public interface TTAdNative {

    interface SplashAdListener {
        void onError(int code, String message);

        void onSplashAdLoad(TTSplashAd ad);

        void onTimeout();
    }

    void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout);
}
