/*
 * Lists the choices of one card as clickable items and reports a click through its Listener. An
 * item's look depends only on Choice.isSelected: primary-coloured text and border when selected,
 * grey otherwise. The adapter never changes selection itself; the caller edits the Choice objects.
 * In this package MaidCardAdapter calls setChoices from its bind, so redrawing the outer list
 * refreshes these items.
 */
package com.soltalin.maids.cardoption;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.old_remote.model.card.entity.Choice;
import com.soltalin.maids.R;
import com.soltalin.maids.databinding.ItemMaidChoiceBinding;

import java.util.ArrayList;
import java.util.List;

public class MaidChoiceAdapter extends RecyclerView.Adapter<MaidChoiceAdapter.ViewHolder> {

    /**
     * Empty until setChoices, so getItemCount is 0. setChoices keeps the passed list reference
     * rather than a copy.
     */
    private List<Choice> choices = new ArrayList<>();
    private final Listener listener;

    public MaidChoiceAdapter(Listener listener) {
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged redraws every item. Selection changes arrive as in-place edits to the
     * same objects, so there is nothing to compare item by item.
     */
    public void setChoices(List<Choice> choices) {
        this.choices = choices;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MaidChoiceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMaidChoiceBinding binding = ItemMaidChoiceBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MaidChoiceAdapter.ViewHolder holder, int position) {
        holder.bind(choices.get(position));
    }

    @Override
    public int getItemCount() {
        return choices.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemMaidChoiceBinding binding;

        public ViewHolder(@NonNull ItemMaidChoiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once per holder and looks up the choice by its current
            // position at click time. A recycled holder therefore reports the item it shows now.
            binding.getRoot().setOnClickListener(
                    view -> {
                        int position = getAdapterPosition();
                        // Clicks that arrive while the holder has no position, such as during a
                        // layout change, are ignored.
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        listener.onChoiceClicked(choices.get(position));
                    }
            );
        }

        public void bind(Choice choice) {
            binding.name.setText(choice.getName());
            // Colour and background are set in each branch because holders are reused. Setting
            // them only for selected items would leave a stale highlight on a recycled one.
            if (choice.isSelected()) {
                binding.name.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
                binding.getRoot().setBackground(ContextCompat.getDrawable(
                        itemView.getContext(),
                        R.drawable.background_white_primary_color_border_5dp_corners)
                );
            } else {
                binding.name.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.gray));
                binding.getRoot().setBackground(ContextCompat.getDrawable(
                        itemView.getContext(),
                        R.drawable.background_white_border_gray_5dp_corners)
                );
            }
        }
    }

    public interface Listener {
        void onChoiceClicked(Choice choice);
    }
}
