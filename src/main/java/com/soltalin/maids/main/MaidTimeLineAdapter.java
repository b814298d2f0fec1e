/*
 * Shows the booking steps as a RecyclerView row list, one row per MaidTimeLineModel. Each row
 * takes its title, status icon, text colour and connector colours from the model's status getters.
 * The fragment gives this adapter the same list instance that TimeLineManager changes, so after a
 * status update it only calls notifyDataSetChanged to rebind every row.
 */
package com.soltalin.maids.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.maids.databinding.ItemMaidTimeLineBinding;

import java.util.List;

public class MaidTimeLineAdapter extends RecyclerView.Adapter<MaidTimeLineAdapter.ViewHolder> {

private final List<MaidTimeLineModel> models;

public MaidTimeLineAdapter(List<MaidTimeLineModel> models) {
        this.models = models;
        }

@NonNull
@Override
public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
        ItemMaidTimeLineBinding.inflate(LayoutInflater
        .from(parent.getContext()), parent, false));
        }

@Override
public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(models.get(position));
        }

@Override
public int getItemCount() {
        return models.size();
        }

/**
 * Inner, non-static holder, so getItemCount below reads the enclosing adapter's list size.
 */
class ViewHolder extends RecyclerView.ViewHolder {

    private final ItemMaidTimeLineBinding binding;

    public ViewHolder(ItemMaidTimeLineBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(MaidTimeLineModel maidTimeLineModel) {
        binding.title.setText(maidTimeLineModel.getTitle());
        // The model returns colour resource ids, so each one is resolved to a colour int with the
        // row's context before it is applied.
        binding.title.setTextColor(ContextCompat.getColor(itemView.getContext(), maidTimeLineModel.getTextColor()));
        binding.image.setImageResource(maidTimeLineModel.getStatusImage());
        binding.startLine.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), maidTimeLineModel.getStartLineColor()));
        binding.endLine.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), maidTimeLineModel.getEndLineColor()));
        // The connector is hidden at the ends, so the line runs only between steps. With four
        // items, row 0 hides startLine and row 3 hides endLine.
        binding.startLine.setVisibility(isFirst() ? View.GONE : View.VISIBLE);
        binding.endLine.setVisibility(isLast() ? View.GONE : View.VISIBLE);
    }

    private boolean isFirst() {
        return getAdapterPosition() == 0;
    }

    private boolean isLast() {
        // getAdapterPosition can be NO_POSITION (-1) while a row is not bound, and then it counts
        // as neither first nor last.
        return getItemCount() - 1 == getAdapterPosition();
    }
}
}
