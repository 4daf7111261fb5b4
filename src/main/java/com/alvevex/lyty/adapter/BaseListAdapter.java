/*
 * Generic RecyclerView adapter base that holds a context and a backing list whose size is the item
 * count, leaving holders and binding to subclasses.
 */
package com.alvevex.lyty.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 基本的列表封装。
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public Context context;

    public List<T> items;

    public BaseListAdapter(Context context) {
        this.context = context;

        this.items = new ArrayList<>();
    }

    /**
     * A null list is replaced with an empty one so getItemCount never hits null. The given list is
     * stored as-is and the whole view is redrawn.
     */
    public void setItems(List<T> items) {
        this.items = items;

        if (this.items == null) {
            this.items = new ArrayList<>();
        }

        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

}
