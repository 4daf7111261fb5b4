/*
 * Lets the user pick one of two text buttons, keeps their selected states mutually exclusive,
 * restores the stored choice in initData and reports each tap to an optional listener. The code is
 * 1 for the tvMan button and 0 for the tvWoman button in the click handlers, in the restore step
 * and in getSex, so the selected state of the two views is the only record of the choice until the
 * host reads it.
 */
package com.alvevex.lyty.ui.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.alvevex.lyty.ui.BaseFragment;
import com.live.lib.R;

import unnamed.PrefUtils;

public class SelectSexFragment extends BaseFragment {

    /**
     * Optional; set through setOnSexClickListener, and taps still update the buttons without it
     * because each handler checks for null first.
     */
    public OnSexClickListener listener;

    @BindView(R.id.tvMan)
    public TextView tvMan;

    @BindView(R.id.tvWoman)
    public TextView tvWoman;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_sex;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

        // Selecting one button clears the other, so after any tap getSex sees exactly one of them
        // selected.
        tvMan.setOnClickListener(v -> {
            tvMan.setSelected(true);
            tvWoman.setSelected(false);
            if (listener != null) {
                listener.onClick(1);
            }
        });
        tvWoman.setOnClickListener(v -> {
            tvWoman.setSelected(true);
            tvMan.setSelected(false);
            if (listener != null) {
                listener.onClick(0);
            }
        });
    }

    @Override
    public void initData() {
        // A stored value other than 1 or 0 leaves both selected states untouched, so getSex can
        // return -1 until the user taps.
        int sex = PrefUtils.getSex();
        if (sex == 1) {
            tvMan.setSelected(true);
            tvWoman.setSelected(false);
        } else if (sex == 0) {
            tvMan.setSelected(false);
            tvWoman.setSelected(true);
        }
    }

    /** Returns 1 for man, 0 for woman, -1 when nothing is selected. */
    public int getSex() {
        if (tvMan.isSelected()) {
            return 1;
        } else if (tvWoman.isSelected()) {
            return 0;
        }
        return -1;
    }

    public void setOnSexClickListener(OnSexClickListener l) {
        this.listener = l;
    }

    /**
     * Receives 1 or 0 on each tap, after the button states have already been updated.
     */
    public interface OnSexClickListener {
        void onClick(int sex);
    }
}
