/*
 * Binds the two text buttons of SelectSexFragment from its inflated view and clears them on
 * unbind; the constructor has to run before the fragment's initListener touches tvMan or tvWoman.
 */
package com.alvevex.lyty.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.live.lib.R;

import butterknife.internal.Utils;

public class SelectSexFragment_ViewBinding implements Unbinder {
    public SelectSexFragment target;

    @UiThread
    public SelectSexFragment_ViewBinding(SelectSexFragment target, View source) {
        this.target = target;

        // Each lookup throws at bind time if the id is missing or the view is not a TextView, so
        // neither field is left null.
        target.tvMan = Utils.findRequiredViewAsType(source, R.id.tvMan, "field 'tvMan'", TextView.class);
        target.tvWoman = Utils.findRequiredViewAsType(source, R.id.tvWoman, "field 'tvWoman'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectSexFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Unbind may run only once; the nulled target makes a second call throw above.
        this.target = null;

        target.tvMan = null;
        target.tvWoman = null;
    }
}
