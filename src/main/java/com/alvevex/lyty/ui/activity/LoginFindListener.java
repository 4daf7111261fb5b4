/*
 * Handles the result of looking a user up by name. An existing record means login, checked by
 * comparing the entered password with the stored one. No record means registration through
 * LoginSaveListener. The activity, password and username are kept so the registration callback can
 * reuse them.
 */
package com.alvevex.lyty.ui.activity;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.alvevex.lyty.cache.bomb.Data;
import com.live.lib.R;

import java.util.List;

import unnamed.BmobRepository;
import unnamed.ToastUtils;

/**
 * 登录查找
 *
 */
public class LoginFindListener extends FindListener<Data> {
    public final LoginActivity activity;
    public final String password;
    public final String username;

    public LoginFindListener(LoginActivity activity, String password, String username) {
        this.activity = activity;
        this.password = password;
        this.username = username;
    }

    @Override
    public void done(List<Data> object, BmobException e) {
        if (e == null) {
            // Only the first match is checked; a null or empty list means the name is unknown and
            // starts registration with the progress still open.
            if (object != null && object.size() > 0) {
                //用户存在，则登录
                LoginActivity.dismissProgressOf(activity);
                // The progress closes before the password check, so both a match and a mismatch
                // re-enable the login button.
                Data user = object.get(0);
                if (user != null) {
                    // Plain string comparison with the stored password field; a mismatch shows a
                    // toast and leaves the activity open.
                    if (password.equals(user.getPassword())) {
                        //登录成功
                        LoginActivity.handleLoginResultOf(activity, false, username, user.getObjectId());
                    } else {
                        ToastUtils.show(activity.getResources().getString(R.string.active_tip_pwd_incorrect));
                    }
                }
            } else {
                //用户不存在，则注册
                BmobRepository.registerUser(username, password, new LoginSaveListener(this));
            }
        } else {
            // A failed lookup closes the progress and shows the generic login failure message.
            LoginActivity.dismissProgressOf(activity);
            ToastUtils.show(activity.getResources().getString(R.string.active_tip_login_fail));
        }
    }
}
