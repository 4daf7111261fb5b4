/*
 * Binds the age wheel of SelectAgeFragment from its inflated view and clears it on unbind; the
 * constructor has to run before the fragment reads wvAge.
 */
package com.alvevex.lyty.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.live.lib.R;
import com.zyyoona7.wheel.WheelView;

import butterknife.internal.Utils;

public class SelectAgeFragment_ViewBinding implements Unbinder {
    public SelectAgeFragment target;

    @UiThread
    public SelectAgeFragment_ViewBinding(SelectAgeFragment target, View source) {
        this.target = target;

        // Throws at bind time if the layout lacks wvAge or it is not a WheelView, so the field is
        // never left null here.
        target.wvAge = Utils.findRequiredViewAsType(source, R.id.wvAge, "field 'wvAge'", WheelView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectAgeFragment target = this.target;
        // A second unbind fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvAge = null;
    }
}
