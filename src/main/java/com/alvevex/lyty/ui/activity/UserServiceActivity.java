/*
 * Shows the user service layout under a white status bar. Its only behaviour is the back control,
 * bound through Butter Knife, which finishes the activity.
 */
package com.alvevex.lyty.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevex.lyty.ui.BaseActivity;
import com.live.lib.R;

import unnamed.StatusBarUtil;

/**
 * 用户服务Activity
 * <p>
 * 用于展示用户服务协议或相关信息的页面
 * 提供简单的信息展示功能
 */
public class UserServiceActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_service;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(android.R.color.white), true);
        // Binding runs after super.onCreate, so the tv_back handler is attached to views that
        // already exist.
        ButterKnife.bind(this);

    }

    /**
     * 返回按钮点击事件
     * <p>
     * 关闭当前Activity，返回上一页面
     * 
     * @param view 点击的视图
     */
    @OnClick(R.id.tv_back)
    public void onBackClick(View view) {
        finish();
    }
}
