/*
 * Completes registration started by LoginFindListener: it always closes the login progress, then
 * on success uses the new object id as the user's id and finishes as a registration, otherwise
 * shows the login failure message.
 */
package com.alvevex.lyty.ui.activity;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.live.lib.R;

import unnamed.ToastUtils;

/**
 * 登录保存
 *
 */
public class LoginSaveListener extends SaveListener<String> {
    public final LoginFindListener findListener;

    public LoginSaveListener(LoginFindListener findListener) {
        this.findListener = findListener;
    }

    @Override
    public void done(String objectId, BmobException e) {
        LoginActivity.dismissProgressOf(findListener.activity);
        if (e == null) {
            //注册成功
            LoginActivity.handleLoginResultOf(findListener.activity, true, findListener.username, objectId);
        } else {
            ToastUtils.show(findListener.activity.getResources().getString(R.string.active_tip_login_fail));
        }
    }
}
