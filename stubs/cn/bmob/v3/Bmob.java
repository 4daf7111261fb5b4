// Stands in for Bmob's SDK entry point (cn.bmob.v3.Bmob): the cloud is the in-process store of BmobObject.
package cn.bmob.v3;

import android.content.Context;

public class Bmob {
    /** The in-process store needs no connection or key. */
    public static void initialize(Context context, String key) {
    }
}
