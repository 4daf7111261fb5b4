/*
 * Binds Weight items to R.layout.item_weight rows: the date-time, the status text from AppUtils,
 * and the weight converted to the display unit followed by the unit label. When openDetail is
 * true, a tap starts WeightDetailActivity with the record under "data". If another item follows in
 * the list, that item goes under "last_data"; because the list is newest first, it is the previous
 * weighing. When openDetail is false, the row's click listener is cleared.
 */
package com.alvevex.lyty.adapter.weight;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.lyty.adapter.BaseListAdapter;
import com.alvevex.lyty.model.Weight;
import com.alvevex.lyty.ui.activity.WeightDetailActivity;
import com.live.lib.R;

import unnamed.AppUtils;
import unnamed.DateUtils;

/** Weight records, newest first: time, status and weight in the display unit. */
public class WeightAdapter extends BaseListAdapter<Weight, WeightAdapter.WeightHolder> {

    /** Home's full list opens a record's detail (compared with the next older record); Trend's one-day list does not. */
    public boolean openDetail;

    public WeightAdapter(Context context) {
        // The one-argument form is the detail-opening variant.
        this(context, true);
    }

    public WeightAdapter(Context context, boolean openDetail) {
        super(context);
        this.openDetail = openDetail;
    }

    @NonNull
    @Override
    public WeightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WeightHolder(LayoutInflater.from(context).inflate(R.layout.item_weight, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WeightHolder holder, int position) {
        Weight weight = items.get(position);
        holder.tvDate.setText(DateUtils.formatDateTime(weight.createTime));
        holder.tvStatus.setText(AppUtils.getStatusText(context, weight.status));
        // The BigDecimal is joined as text. For example, a stored 120.0 with unit 2 and one
        // decimal gives "60.0" followed by the kilogram label.
        holder.tvWeight.setText(AppUtils.convertWeight(weight.weight) + AppUtils.getWeightUnit());
        // Holders are recycled, so the listener is set on every bind. Passing null when openDetail
        // is false clears a listener left over from an earlier bind.
        holder.itemView.setOnClickListener(!openDetail ? null : v -> {
            Intent intent = new Intent(context, WeightDetailActivity.class);
            intent.putExtra("data", weight);
            // The last item has no following record, so "last_data" is omitted there. The check
            // uses the position from bind time, which the lambda captures.
            if (position + 1 < items.size()) {
                intent.putExtra("last_data", items.get(position + 1));
            }
            context.startActivity(intent);
        });
    }

    public static class WeightHolder extends RecyclerView.ViewHolder {
        public TextView tvDate;
        public TextView tvStatus;
        public TextView tvWeight;

        public WeightHolder(View view) {
            super(view);
            tvDate = view.findViewById(R.id.tv_date);
            tvStatus = view.findViewById(R.id.tv_status);
            tvWeight = view.findViewById(R.id.tv_weight);
        }
    }
}
