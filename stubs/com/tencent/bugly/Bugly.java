// Stand-in for Bugly crash reporting (served, but its only work is reporting to the vendor's servers).
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    public static void init(Context context, String appId, boolean debug) {
    }
}
