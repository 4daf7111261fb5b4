package com.alvevex.lyty.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.live.lib.R;

import unnamed.ClickAction;
import unnamed.ViewFinder;

/**
 * 数据同步
 *
 */
public class DataSyncActivity_ViewBinding implements Unbinder {
    public DataSyncActivity target;

    public View uploadView;
    public View downloadView;
    public View deleteView;
    public View backView;

    @UiThread
    public DataSyncActivity_ViewBinding(DataSyncActivity target, View source) {
        this.target = target;

        View view;
        view = ViewFinder.findRequiredView(source, R.id.llUpload, "field 'llUpload' and method 'onUploadClick'");
        target.llUpload = ViewFinder.findRequiredViewAsType(view, R.id.llUpload, "field 'llUpload'", LinearLayout.class);
        uploadView = view;
        view.setOnClickListener(new ClickAction() {
            @Override
            public void doClick(View v) {
                target.onUploadClick(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.llDownload, "field 'llDownload' and method 'onDownloadClick'");
        target.llDownload = ViewFinder.findRequiredViewAsType(view, R.id.llDownload, "field 'llDownload'", LinearLayout.class);
        downloadView = view;
        view.setOnClickListener(new ClickAction() {
            @Override
            public void doClick(View v) {
                target.onDownloadClick(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onDeleteClick'");
        target.tvDelete = ViewFinder.findRequiredViewAsType(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new ClickAction() {
            @Override
            public void doClick(View v) {
                target.onDeleteClick(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.llBack, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new ClickAction() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DataSyncActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llUpload = null;
        target.llDownload = null;
        target.tvDelete = null;

        uploadView.setOnClickListener(null);
        uploadView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
