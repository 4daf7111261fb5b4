/*
 * Binds the unit wheel of SelectUnitFragment from its inflated view and clears it on unbind; the
 * constructor has to run before the fragment reads wvUnit.
 */
package com.alvevex.lyty.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.live.lib.R;
import com.zyyoona7.wheel.WheelView;

import butterknife.internal.Utils;

public class SelectUnitFragment_ViewBinding implements Unbinder {
    public SelectUnitFragment target;

    @UiThread
    public SelectUnitFragment_ViewBinding(SelectUnitFragment target, View source) {
        this.target = target;

        // Throws at bind time if the layout lacks wvUnit or it is not a WheelView.
        target.wvUnit = Utils.findRequiredViewAsType(source, R.id.wvUnit, "field 'wvUnit'", WheelView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectUnitFragment target = this.target;
        // Unbind may run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvUnit = null;
    }
}
