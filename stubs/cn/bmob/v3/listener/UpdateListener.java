// Stands in for Bmob's update/delete callback (cn.bmob.v3.listener.UpdateListener).
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class UpdateListener {
    public abstract void done(BmobException e);
}
