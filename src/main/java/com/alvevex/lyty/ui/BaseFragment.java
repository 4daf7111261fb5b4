/*
 * Builds each fragment's view in a fixed order: inflate, bind, then the init hooks. onAttach
 * stores the context and activity before onCreateView runs, so every hook can use them.
 * ButterKnife bindings last from onCreateView until onDestroyView; after that the fragment may
 * still live without views.
 */
package com.alvevex.lyty.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import unnamed.StatusBarUtil;

/** Fragment base: inflates getLayoutId(), binds it, then initView, initListener, initData, loadData. */
public abstract class BaseFragment extends Fragment {
    public Activity activity;
    public Context context;
    public Unbinder unbinder;

    public abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initView so that @BindView fields are already set when the hooks
        // run.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initListener();
        initData();
        loadData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references when the views are destroyed, even though the fragment
        // object itself may be kept.
        unbinder.unbind();
    }

    public void initView() {}

    public void initListener() {}

    public void initData() {}

    public void loadData() {}

    /** Gives the placeholder view the height of the status bar. */
    public void initStatusBar(View view) {
        // The view must already have layout params, which it has once it is inflated inside a
        // parent.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(context);
        view.setLayoutParams(params);
    }
}
