/*
 * Holder for a blank leading cell of the month grid; its height is set to 40dp when the flag is
 * true and 48dp otherwise.
 */
package com.alvevex.lyty.adapter.calendar.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.live.lib.R;

import unnamed.DensityUtils;

public class CalendarEmptyHolder extends RecyclerView.ViewHolder {

    public CalendarEmptyHolder(@NonNull View itemView, boolean isFiveWeeks) {
        super(itemView);

        View emptyLayout = itemView.findViewById(R.id.emptyLayout);

        ViewGroup.LayoutParams params = emptyLayout.getLayoutParams();
        params.height = DensityUtils.dpToPx(itemView.getContext(), isFiveWeeks ? 40.0F : 48.0F);
    }

}
