/*
 * Shows Note items from the inherited items list in R.layout.item_note rows and opens
 * NoteEditActivity for the tapped note. The three mutators change items first and then send the
 * matching single-row RecyclerView notification, so the list and the view stay in step. insertNote
 * takes a position from 0 to size; replaceNote and removeNote take 0 to size - 1. The tapped note
 * carries its list position in oldPosition, so that position travels with the note in the Intent.
 */
package com.alvevex.lyty.adapter.note;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.lyty.adapter.BaseListAdapter;
import com.alvevex.lyty.model.Note;
import com.alvevex.lyty.ui.activity.NoteEditActivity;
import com.live.lib.R;

import unnamed.DateUtils;

/** The notes of the Notes tab; a tap opens the note in the editor. */
public class NoteAdapter extends BaseListAdapter<Note, NoteAdapter.NoteHolder> {

    public NoteAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public NoteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent for its layout params but not attached (false),
        // because RecyclerView adds the row itself.
        return new NoteHolder(LayoutInflater.from(context).inflate(R.layout.item_note, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NoteHolder holder, int position) {
        Note note = items.get(position);
        holder.tvContent.setText(note.content);
        holder.tvTime.setText(DateUtils.formatTime(context, note.updateTime));
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the row is clicked, not when it is bound. Inserts and
            // removes move rows without rebinding them, so the bound position can be out of date
            // by then.
            int pos = holder.getAdapterPosition();
            Note clicked = items.get(pos);
            // The position is written on the list's own Note object before it is put in the
            // Intent, so the extra carries it as well.
            clicked.oldPosition = pos;
            Intent intent = new Intent(context, NoteEditActivity.class);
            // Note is Serializable, so it can travel as an Intent extra under the key "note".
            intent.putExtra("note", clicked);
            context.startActivity(intent);
        });
    }

    public void insertNote(int position, Note note) {
        items.add(position, note);
        notifyItemInserted(position);
    }

    public void replaceNote(int position, Note note) {
        items.set(position, note);
        notifyItemChanged(position);
    }

    public void removeNote(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public static class NoteHolder extends RecyclerView.ViewHolder {
        public TextView tvContent;
        public TextView tvTime;

        public NoteHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
