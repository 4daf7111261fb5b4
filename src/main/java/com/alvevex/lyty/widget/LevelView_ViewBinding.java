/*
 * Wires a LevelView's eleven public view fields to children of a source view by resource id, and
 * clears them again. The constructor looks up each id and checks its type through
 * Utils.findRequiredViewAsType, which throws instead of leaving a field null when a child is
 * missing or has the wrong type. unbind nulls the same fields and drops the target reference. A
 * second unbind throws, because target is already null by then. Construction belongs on the UI
 * thread, as its annotation marks.
 */
package com.alvevex.lyty.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.live.lib.R;

import butterknife.internal.Utils;

public class LevelView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null value is what marks the bindings as
     * already cleared.
     */
    public LevelView target;

    @UiThread
    public LevelView_ViewBinding(LevelView target, View source) {
        this.target = target;

        target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
        target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
        target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
        target.ivFlat = Utils.findRequiredViewAsType(source, R.id.iv_flat, "field 'ivFlat'", ImageView.class);
        target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
        target.ivBad = Utils.findRequiredViewAsType(source, R.id.iv_bad, "field 'ivBad'", ImageView.class);
        target.ivTooBad = Utils.findRequiredViewAsType(source, R.id.iv_too_bad, "field 'ivTooBad'", ImageView.class);
        target.tvFlat = Utils.findRequiredViewAsType(source, R.id.tv_flat, "field 'tvFlat'", TextView.class);
        target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
        target.tvBad = Utils.findRequiredViewAsType(source, R.id.tv_bad, "field 'tvBad'", TextView.class);
        target.tvTooBad = Utils.findRequiredViewAsType(source, R.id.tv_too_bad, "field 'tvTooBad'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is nulled, so the view fields below can still be
        // reached through it.
        LevelView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNum1 = null;
        target.tvNum2 = null;
        target.tvNum3 = null;
        target.ivFlat = null;
        target.ivGood = null;
        target.ivBad = null;
        target.ivTooBad = null;
        target.tvFlat = null;
        target.tvGood = null;
        target.tvBad = null;
        target.tvTooBad = null;
    }
}
