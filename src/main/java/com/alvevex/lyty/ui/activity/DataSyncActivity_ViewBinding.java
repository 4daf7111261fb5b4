/*
 * Connects the data sync layout to DataSyncActivity. The constructor finds the upload, download,
 * delete and back views in the given root and stores the first three in the activity's fields. It
 * also attaches click listeners that forward to the matching handlers. The views are kept here as
 * well, so unbind can detach the listeners and clear both the activity fields and its own
 * references. unbind may run only once; a second call throws because target is already null.
 */
package com.alvevex.lyty.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.live.lib.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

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
        // findRequiredView throws when the id is missing from the layout, using the description
        // string to name the field and method.
        view = Utils.findRequiredView(source, R.id.llUpload, "field 'llUpload' and method 'onUploadClick'");
        target.llUpload = Utils.findRequiredViewAsType(view, R.id.llUpload, "field 'llUpload'", LinearLayout.class);
        uploadView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive before the first one has
        // been handled, so a quick double tap opens one confirmation dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUploadClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llDownload, "field 'llDownload' and method 'onDownloadClick'");
        target.llDownload = Utils.findRequiredViewAsType(view, R.id.llDownload, "field 'llDownload'", LinearLayout.class);
        downloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDownloadClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onDeleteClick'");
        target.tvDelete = Utils.findRequiredViewAsType(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteClick(v);
            }
        });
        // The back view has no field in the activity, so only this class keeps a reference to it,
        // for unbinding.
        view = Utils.findRequiredView(source, R.id.llBack, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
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
        // Guards against a second unbind after the target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llUpload = null;
        target.llDownload = null;
        target.tvDelete = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listener classes.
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
