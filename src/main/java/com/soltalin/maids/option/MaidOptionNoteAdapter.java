/*
 * Lists an option's note strings inside one option row. It has no click logic of its own: each
 * note row forwards its taps to the View.OnClickListener given at construction, which
 * MaidOptionAdapter sets to the parent row's click handler.
 */
package com.soltalin.maids.option;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.maids.databinding.ItemMaidOptionNoteBinding;

import java.util.ArrayList;
import java.util.List;

public class MaidOptionNoteAdapter extends RecyclerView.Adapter<MaidOptionNoteAdapter.ViewHolder> {
    private final View.OnClickListener listener;
    private List<String> notes = new ArrayList<>();

    public MaidOptionNoteAdapter(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the whole list and redraws all notes; it is called on every bind of the parent row.
     */
    public void setNotes(List<String> notes) {
        this.notes = notes;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMaidOptionNoteBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(notes.get(position));
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemMaidOptionNoteBinding binding;

        public ViewHolder(@NonNull ItemMaidOptionNoteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per created holder; the view passed to the listener is the note row, not
            // the option row.
            binding.getRoot().setOnClickListener(listener);
        }

        public void bind(String note) {
            binding.note.setText(note);
        }

    }
}
