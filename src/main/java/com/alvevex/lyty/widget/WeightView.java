/*
 * Displays a weight as a whole-number part, a fractional part and a unit label, each in its own
 * TextView. The constructor inflates the layout, binds the three views and two strings, then calls
 * init, which sets the unit label; updateUnit can be called again later to refresh it. setWeight
 * converts the value through AppUtils and splits its text at the decimal point. It then shortens
 * the fraction to AppUtils.getDecimalDigits() characters by truncation, not rounding.
 */
package com.alvevex.lyty.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.live.lib.R;

import unnamed.AppUtils;

public class WeightView extends RelativeLayout {
    @BindView(R.id.tv_weight_main) public TextView tvWeightMain;
    @BindView(R.id.tv_weight_behind) public TextView tvWeightBehind;
    @BindView(R.id.tv_weight_unit) public TextView tvWeightUnit;

    @BindString(2131689727) public String strPoint;
    @BindString(2131689865) public String strZero;

    public WeightView(Context context) {
        this(context, null);
    }

    public WeightView(Context context, AttributeSet attrs){
        this(context, attrs, -1);
    }

    public WeightView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_weight, this);
        ButterKnife.bind(this);
        init();
    }

    public final void init(){
        updateUnit();
    }

    public void updateUnit(){
        tvWeightUnit.setText(AppUtils.getWeightUnit());
    }

    public void setWeight(float weight){
        try {
            // For ordinary values Float.toString yields a dot and at least one fraction digit, for
            // example 65.0 or 65.25.
            String weightResult = String.valueOf(AppUtils.convertWeight(weight).floatValue());
            String mainNum = weightResult;
            // strZero is what the fractional view shows when the text does not contain strPoint.
            String behindNum = strZero;
            if(weightResult.contains(strPoint)){
                String[] weights = weightResult.split("\\.");
                mainNum = weights[0];
                String behind = weights[1];
                int decimalCount = AppUtils.getDecimalDigits();
                // Truncates: with 2 decimal digits, 65.257 shows as 65 and 25.
                if(behind.length() > decimalCount){
                    behindNum = behind.substring(0, decimalCount);
                }
                else{
                    behindNum = behind;
                }
            }
            tvWeightMain.setText(mainNum);
            tvWeightBehind.setText(behindNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
