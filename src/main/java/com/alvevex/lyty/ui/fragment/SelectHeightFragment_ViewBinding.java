/*
 * Binds the height wheel of SelectHeightFragment from its inflated view and clears it again on
 * unbind; the constructor has to run before the fragment reads wvHeight.
 */
package com.alvevex.lyty.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.live.lib.R;
import com.zyyoona7.wheel.WheelView;

import butterknife.internal.Utils;

public class SelectHeightFragment_ViewBinding implements Unbinder {
    public SelectHeightFragment target;

    @UiThread
    public SelectHeightFragment_ViewBinding(SelectHeightFragment target, View source) {
        this.target = target;

        // Throws at bind time if the layout lacks wvHeight or it is not a WheelView.
        target.wvHeight = Utils.findRequiredViewAsType(source, R.id.wvHeight, "field 'wvHeight'", WheelView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectHeightFragment target = this.target;
        // Calling unbind twice fails here, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvHeight = null;
    }
}
