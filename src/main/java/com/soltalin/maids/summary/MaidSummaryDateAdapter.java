/*
 * Gives a RecyclerView one row per date string, and each row's text view shows the string exactly
 * as given. The adapter holds the caller's list and does not copy it, so edits made to that list
 * elsewhere appear only after the adapter is notified.
 */
package com.soltalin.maids.summary;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.maids.databinding.ItemMaidSummaryDateBinding;

import java.util.List;

public class MaidSummaryDateAdapter extends RecyclerView.Adapter<MaidSummaryDateAdapter.ViewHolder> {

    /**
     * Not copied; a null list would throw as soon as getItemCount calls size.
     */
    private final List<String> slots;

    public MaidSummaryDateAdapter(List<String> slots) {
        this.slots = slots;
    }

    @NonNull
    @Override
    public MaidSummaryDateAdapter.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType) {
        ItemMaidSummaryDateBinding binding = ItemMaidSummaryDateBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(
            @NonNull MaidSummaryDateAdapter.ViewHolder holder,
            int position) {
        // RecyclerView only asks for positions from 0 to getItemCount() - 1, so get stays in
        // range.
        holder.bind(slots.get(position));
    }

    @Override
    public int getItemCount() {
        return slots.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemMaidSummaryDateBinding binding;

        public ViewHolder(ItemMaidSummaryDateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The string is shown unchanged, without any date parsing or formatting.
         */
        public void bind(String date) {
            binding.txtDate.setText(date);
        }
    }
}
