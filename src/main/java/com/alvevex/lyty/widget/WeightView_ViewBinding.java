/*
 * Attaches a WeightView's three TextView fields to children of the source view by id, and loads
 * its two string fields from the source's resources. unbind clears only the three view fields and
 * the target reference, so strPoint and strZero stay set. Calling unbind twice throws
 * IllegalStateException.
 */
package com.alvevex.lyty.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.live.lib.R;

import butterknife.internal.Utils;

public class WeightView_ViewBinding implements Unbinder {
    public WeightView target;

    @UiThread
    public WeightView_ViewBinding(WeightView target, View source) {
        this.target = target;

        target.tvWeightMain = Utils.findRequiredViewAsType(source, R.id.tv_weight_main, "field 'tvWeightMain'", TextView.class);
        target.tvWeightBehind = Utils.findRequiredViewAsType(source, R.id.tv_weight_behind, "field 'tvWeightBehind'", TextView.class);
        target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
        // The strings are read through the source view's Context, so they follow that context's
        // resource configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strPoint = res.getString(2131689727);
        target.strZero = res.getString(2131689865);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeightView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWeightMain = null;
        target.tvWeightBehind = null;
        target.tvWeightUnit = null;
    }
}
