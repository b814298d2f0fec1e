/*
 * Shows the maid options as rows in a RecyclerView, each row with its own nested list of notes.
 * setOptions replaces the whole list and redraws every row. Each row's text, colours, checkbox and
 * savings label come from its MaidOption. Taps on a row or on any of its notes go to the same
 * listener with the option at the row's current position, so the caller decides what a selection
 * means.
 */
package com.soltalin.maids.option;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.maids.R;
import com.soltalin.maids.databinding.ItemMaidOptionBinding;

import java.util.ArrayList;
import java.util.List;

public class MaidOptionAdapter extends RecyclerView.Adapter<MaidOptionAdapter.ViewHolder> {
    public interface Listener {
        void onClick(MaidOption option);
    }

    private final Listener listener;
    /**
     * Starts empty, so the count is 0 before the first setOptions; setOptions keeps the caller's
     * list object itself rather than a copy.
     */
    private List<MaidOption> options = new ArrayList<>();

    public MaidOptionAdapter(Listener listener) {
        this.listener = listener;
    }

    /**
     * Full refresh with no per-item diff, so every visible row is rebound.
     */
    public void setOptions(List<MaidOption> options) {
        this.options = options;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMaidOptionBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(options.get(position));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemMaidOptionBinding binding;
        private final MaidOptionNoteAdapter adapter;

        public ViewHolder(@NonNull ItemMaidOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this::onClick);

            // Note taps reuse this row's click handler, so tapping a note selects the whole
            // option.
            adapter = new MaidOptionNoteAdapter(this::onClick);
            binding.notes.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
            binding.notes.setAdapter(adapter);
        }

        private void onClick(View view) {
            // Position is read at click time, not captured in bind, because rows are recycled.
            // NO_POSITION means the row has no current data position, so the tap is dropped.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            listener.onClick(options.get(position));
        }

        private void bind(MaidOption option) {
            // String.valueOf on a float gives, for example, 25.0f as "25.0" inside the formatted
            // string resource.
            String price = itemView.getContext().getString(R.string.price_with_sar_per_hour,
                    String.valueOf(option.price));
            String savingPrice = itemView.getContext().getString(R.string.save_per_hour,
                    String.valueOf(option.savingsAmount));

            binding.name.setText(option.name);
            binding.description.setText(option.description);
            binding.price.setText(price);
            binding.savings.setText(savingPrice);
            // One nested adapter per holder is reused across rebinds; only its notes are swapped.
            adapter.setNotes(option.notes);

            binding.getRoot().setBackground(getDrawable(option.getBackground()));
            binding.name.setTextColor(getTextColor(option.getNameColor()));
            binding.checkbox.setChecked(option.isSelected());
            // Exact float compare: only a savings of 0.0 hides the label, while 0.01 still shows
            // it.
            if (option.savingsAmount == 0)
                binding.savings.setVisibility(View.GONE);
            else
                binding.savings.setVisibility(View.VISIBLE);
        }

        private Drawable getDrawable(@DrawableRes int res) {
            return ContextCompat.getDrawable(itemView.getContext(), res);
        }

        /**
         * Turns a colour resource id into the ARGB int that setTextColor expects.
         */
        public int getTextColor(@ColorRes int res) {
            return ContextCompat.getColor(itemView.getContext(), res);
        }
    }
}
