// Stand-in for the Pangle ad SDK's ad manager (not served): asks for no permission, creates the no-ad loader.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public void requestPermissionIfNecessary(Context context) {
    }

    public TTAdNative createAdNative(Context context) {
        return new NoAdNative();
    }
}
