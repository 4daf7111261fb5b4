// Stand-in for com.kproduce.roundcorners.RoundTextView (not served): a plain TextView.
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Ignores corner-radius attributes; no rounding is drawn.
 */
public class RoundTextView extends TextView {
    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
