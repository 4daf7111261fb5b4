// Stand-in for MMKV (served, but initialize needs its Android-only native library); the app's prefs use SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;

public class MMKV {

    public static String initialize(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }
}
