// Stand-in for Umeng's analytics agent (served, but its only work is reporting to the vendor's servers).
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
