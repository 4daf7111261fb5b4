// Stands in for Bmob's single-row query callback (cn.bmob.v3.listener.QueryListener).
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class QueryListener<T> {
    public abstract void done(T result, BmobException e);
}
