/*
 * Collects a username and password and requires the agreement checkbox to be ticked. It then logs
 * the user in on the cloud backend or, when the name is unknown, registers a new account.
 * onLoginClick validates the input and starts a lookup handled by LoginFindListener, which may
 * chain to LoginSaveListener for registration. Those listeners reach back into this activity
 * through the static helpers to close the progress and finish with the result. A successful login
 * or registration saves the username and object id, notifies the app, sets result code 10001 and
 * closes the screen.
 */
package com.alvevex.lyty.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevex.lyty.ui.BaseActivity;
import com.live.lib.R;

import unnamed.AppUtils;
import unnamed.NetworkUtils;
import unnamed.BmobRepository;
import unnamed.StatusBarUtil;
import unnamed.ToastUtils;
import unnamed.UserManager;

/**
 * 登录
 *
 */
public class LoginActivity extends BaseActivity {
    /**
     * 登录按钮
     */
    @BindView(R.id.iv_login)
    public ImageView ivLogin;
    /**
     * 用户名
     */
    @BindView(R.id.et_username)
    public EditText etUsername;
    /**
     * 密码
     */
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    /**
     * 复选框
     */
    @BindView(R.id.iv_circle)
    public ImageView ivCircle;
    /**
     * 隐私协议
     */
    @BindView(R.id.tv_private)
    public TextView tvPrivate;
    /**
     * Created by initProgressDialog with a fixed login message and made non-cancelable, so the
     * user waits for the backend reply.
     */
    public ProgressDialog progressDialog;

    /**
     * 初始化进度框
     */
    public final void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.active_tip_login));
        progressDialog.setCancelable(false);
        // The agreement text is built here, and onCreate calls this only after ButterKnife.bind
        // has filled tvPrivate.
        setupAgreementText();
    }

    /**
     * 设置用户协议及隐私政策文本
     */
    public final void setupAgreementText() {
        // LinkMovementMethod lets taps on the ClickableSpans below reach their onClick.
        tvPrivate.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString userService=new SpannableString("《用户服务条款》");
        userService.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent=new Intent(LoginActivity.this,UserServiceActivity.class);
                startActivity(intent);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the link text blue and removes the default link underline.
                ds.setColor(getResources().getColor(R.color.colorBlue));
                ds.setUnderlineText(false);
            }
        },0,userService.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userService.setSpan(new ForegroundColorSpan(getResources().getColor(android.R.color.white)),0,userService.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString privateAgreement=new SpannableString("《隐私政策》");
        privateAgreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent=new Intent(LoginActivity.this,PrivacyActivity.class);
                startActivity(intent);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.colorBlue));
                ds.setUnderlineText(false);
            }
        },0,privateAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privateAgreement.setSpan(new ForegroundColorSpan(getResources().getColor(android.R.color.white)),0,privateAgreement.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Final text: the agreement prefix string, the terms link, a joining character, then the
        // privacy link; each clickable span covers only its own bracketed title.
        SpannableStringBuilder spEnd = new SpannableStringBuilder();
        spEnd.append(getString(R.string.active_tip_agreement_start));
        spEnd.append(userService);
        spEnd.append("和");
        spEnd.append(privateAgreement);
        // A transparent highlight hides the colored background a tapped link would otherwise show.
        tvPrivate.setHighlightColor(Color.TRANSPARENT);
        tvPrivate.setText(spEnd);
    }

    /**
     * 显示进度
     */
    public final void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
            // Disabling the login button while the dialog shows prevents a second request from
            // starting.
            ivLogin.setEnabled(false);
        }
    }

    /**
     * 隐藏进度
     */
    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            ivLogin.setEnabled(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.login_bg), true);
        ButterKnife.bind(this);

        initProgressDialog();
    }

    //返回
    @OnClick(R.id.tv_finish)
    public void onFinishClick(View view) {
        finish();
    }

    //复选框
    @OnClick(R.id.iv_circle)
    public void onCircleClick(View view) {
        // The selected state doubles as the agreement flag checked in onLoginClick.
        ivCircle.setSelected(!ivCircle.isSelected());
    }

    //注册/登入
    @OnClick(R.id.iv_login)
    public void onLoginClick(View view) {
        // Checks run in order (agreement, username, password present, password length, network),
        // and the first failure shows its toast and stops.
        if (!ivCircle.isSelected()) {
            ToastUtils.show(getResources().getString(R.string.active_tip_agreement));
            return;
        }
        if (etUsername.getText() == null || TextUtils.isEmpty(etUsername.getText().toString().trim())) {
            ToastUtils.show(getResources().getString(R.string.active_tip_username));
            return;
        }
        if (etPwd.getText() == null || TextUtils.isEmpty(etPwd.getText().toString().trim())) {
            ToastUtils.show(getResources().getString(R.string.active_tip_pwd));
            return;
        }
        // Length counts the untrimmed text, so spaces count: for example "  abc " passes the blank
        // check, has length 6, and is accepted.
        if (etPwd.getText().length() < 6) {
            ToastUtils.show(getResources().getString(R.string.active_tip_pwd_limit));
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(getResources().getString(R.string.active_tip_no_net));
            return;
        }

        // The progress stays open until one of the listeners dismisses it.
        showProgress();

        // The untrimmed text is sent, so leading or trailing spaces become part of the name and
        // password.
        String username = etUsername.getText().toString();
        String pwd = etPwd.getText().toString();
        BmobRepository.findUserByName(username, new LoginFindListener(this, pwd, username));
    }

    /**
     * 处理登录结果
     */
    public final void handleLoginResult(boolean isRegister, String username, String userId) {
        ToastUtils.show(getResources().getString(isRegister ? R.string.active_register_success : R.string.active_login_success));
        UserManager.saveUsername(username);
        UserManager.saveUserId(userId);

        AppUtils.notifyLoggedIn(this);

        // Result code 10001 is set only on this success path, so the caller can tell a completed
        // login from a plain back press.
        setResult(10001);
        finish();
    }

    /**
     * 处理登录结果
     */
    public static void handleLoginResultOf(LoginActivity activity, boolean isRegister, String username, String userId) {
        // Static entry points that let the listener classes call this activity's final instance
        // methods.
        activity.handleLoginResult(isRegister, username, userId);
    }

    /**
     * 关闭进度
     */
    public static void dismissProgressOf(LoginActivity activity) {
        activity.dismissProgress();
    }

}
