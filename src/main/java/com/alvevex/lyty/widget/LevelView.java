/*
 * Shows a four-band scale: three threshold numbers with a unit, four band names, and a marker
 * image for each band. The three-argument constructor, which the other two reach, inflates the
 * layout into this view and binds the eleven fields to its children, so showLevel works only after
 * construction. showLevel rewrites every label and hides all four markers. It then reveals the
 * marker of the band the value falls in and returns that band's number from 1 to 4, or returns 0
 * without touching the views when the arrays are too short.
 */
package com.alvevex.lyty.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.live.lib.R;

public class LevelView extends RelativeLayout {


    /**
     * Threshold labels, filled from levels[0], levels[1] and levels[2] with the unit appended.
     */
    @BindView(R.id.tv_num1) public TextView tvNum1;
    @BindView(R.id.tv_num2) public TextView tvNum2;
    @BindView(R.id.tv_num3) public TextView tvNum3;
    /**
     * Band markers; after a successful showLevel exactly one of these four is visible.
     */
    @BindView(R.id.iv_flat) public ImageView ivFlat;
    @BindView(R.id.iv_good) public ImageView ivGood;
    @BindView(R.id.iv_bad) public ImageView ivBad;
    @BindView(R.id.iv_too_bad) public ImageView ivTooBad;
    /**
     * Band name labels, filled from levelNames[0] to levelNames[3].
     */
    @BindView(R.id.tv_flat) public TextView tvFlat;
    @BindView(R.id.tv_good) public TextView tvGood;
    @BindView(R.id.tv_bad) public TextView tvBad;
    @BindView(R.id.tv_too_bad) public TextView tvTooBad;

    public LevelView(Context context) {
        this(context, null);
    }

    public LevelView(Context context, AttributeSet attrs){
        this(context, attrs, -1);
    }

    public LevelView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_level, this);
        ButterKnife.bind(this);
    }

    /**
     * 更新状态等级(返回等级状态)
     */
    @SuppressLint("SetTextI18n")
    public int showLevel(float value, String unit, float[] levels, String[] levelNames){
        // Three thresholds and four names are the minimum; longer arrays are accepted and their
        // extra entries ignored.
        if(levels == null || levels.length < 3 || levelNames == null || levelNames.length < 4){
            return 0;
        }

        tvFlat.setText(levelNames[0]);
        tvGood.setText(levelNames[1]);
        tvBad.setText(levelNames[2]);
        tvTooBad.setText(levelNames[3]);
        // Float concatenation uses Float.toString, so with unit "kg" a threshold of 18.5f shows as
        // 18.5kg and 24f shows as 24.0kg.
        tvNum1.setText(levels[0] + unit);
        tvNum2.setText(levels[1] + unit);
        tvNum3.setText(levels[2] + unit);
        // All markers are hidden first, so a marker from an earlier call never stays visible
        // beside the new one.
        ivFlat.setVisibility(View.INVISIBLE);
        ivGood.setVisibility(View.INVISIBLE);
        ivBad.setVisibility(View.INVISIBLE);
        ivTooBad.setVisibility(View.INVISIBLE);

        // Bands are half-open and assume the thresholds ascend: with levels {18.5, 24, 28}, 17
        // gives 1, 18.5 gives 2, 24 gives 3 and 30 gives 4.
        if(value >= 0 && value < levels[0]){
            ivFlat.setVisibility(View.VISIBLE);
            return 1;
        }
        else if(value >= levels[0] && value < levels[1]){
            ivGood.setVisibility(View.VISIBLE);
            return 2;
        }
        else if(value >= levels[1] && value < levels[2]){
            ivBad.setVisibility(View.VISIBLE);
            return 3;
        }
        else{
            ivTooBad.setVisibility(View.VISIBLE);
            return 4;
        }
    }
}
