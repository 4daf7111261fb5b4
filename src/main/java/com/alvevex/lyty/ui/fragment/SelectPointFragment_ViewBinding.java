/*
 * Binds the wheel of SelectPointFragment from its inflated view and clears it on unbind; the
 * constructor has to run before the fragment reads wvPoint.
 */
package com.alvevex.lyty.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.live.lib.R;
import com.zyyoona7.wheel.WheelView;

import butterknife.internal.Utils;

public class SelectPointFragment_ViewBinding implements Unbinder {
    public SelectPointFragment target;

    @UiThread
    public SelectPointFragment_ViewBinding(SelectPointFragment target, View source) {
        this.target = target;

        // Throws at bind time if the layout lacks wvPoint or it is not a WheelView.
        target.wvPoint = Utils.findRequiredViewAsType(source, R.id.wvPoint, "field 'wvPoint'", WheelView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPointFragment target = this.target;
        // A repeated unbind fails here because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvPoint = null;
    }
}
