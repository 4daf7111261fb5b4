/*
 * A selectable tile that swaps a checked mark for an unchecked image and toggles the selected
 * state of a third image. Each constructor stores the context and calls initViews, which inflates
 * the layout, finds the three images and starts in the deselected state. isSelected and
 * setSelected are overridden to use this class's own selected flag through select and deselect.
 * They do not call the View versions, so View's built-in selected state on this tile is not
 * changed by them.
 */
package com.alvevex.lyty.widget.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.live.lib.R;

public class SelectView extends RelativeLayout {

    public Context context;

    public ImageView ivSelected;

    public ImageView ivCheckedMark;

    public ImageView ivUnchecked;

    /**
     * Only select and deselect change this flag, and each also updates the three images to match.
     */
    public boolean selected = false;

    public SelectView(Context context){
        super(context);
        this.context  = context;
        initViews();
    }

    public SelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public SelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        if(selected){
            select();
        }
        else{
            deselect();
        }
    }

    /**
     * context must be assigned before this runs, because the layout is inflated with it.
     */
    public final void initViews(){
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_select, this);
        ivSelected = view.findViewById(R.id.iv_selected);
        ivCheckedMark = view.findViewById(R.id.iv_checked_mark);
        ivUnchecked = view.findViewById(R.id.iv_unchecked);
        deselect();
    }

    public void select(){
        // Only this image's selected state changes; its visibility stays the same in both states.
        ivSelected.setSelected(true);
        ivCheckedMark.setVisibility(View.VISIBLE);
        ivUnchecked.setVisibility(View.GONE);
        selected = true;
    }

    public void deselect(){
        ivSelected.setSelected(false);
        ivCheckedMark.setVisibility(View.GONE);
        ivUnchecked.setVisibility(View.VISIBLE);
        selected = false;
    }
}
