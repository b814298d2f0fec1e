/*
 * RecyclerView adapter that shows a list of SettingItem rows, each with a text and an image. Taps
 * are reported to an OnItemClickListener as the tapped item's id rather than its position.
 */
package com.soltalin.settings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.old.listener.OnItemClickListener;
import com.soltalin.base.old_remote.model.setting.SettingItem;
import com.soltalin.databinding.ItemSettingBinding;

import java.util.ArrayList;
import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.ViewHolder> {

    private final OnItemClickListener<Integer> onItemCLickListener;
    private final List<SettingItem> items;

    public SettingAdapter(List<SettingItem> list, OnItemClickListener<Integer> onItemCLickListener) {
        // The incoming list is copied into a private ArrayList, so later additions or removals on
        // the caller's list do not change what this adapter shows.
        this.items = new ArrayList<>();

        this.items.addAll(list);
        this.onItemCLickListener = onItemCLickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSettingBinding binding = DataBindingUtil.inflate
                (LayoutInflater.from(parent.getContext()), R.layout.item_setting, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.bind(items.get(position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are the row positions, so an id follows a row's place in the list, not the item in
        // it.
        return position;
    }

    /**
     * Kept as an inner class so bind can reach the adapter's listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemSettingBinding binding;

        public ViewHolder(ItemSettingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(SettingItem item) {
            binding.txt.setText(item.getTxt());
            binding.img.setImageResource(item.getImg());
            // Applies any pending data-binding updates at once instead of waiting for the next
            // scheduled pass.
            binding.executePendingBindings();
            // Only the btnBack view reacts to taps, and a null listener turns the tap into a
            // no-op.
            binding.btnBack.setOnClickListener(v -> {
                if (onItemCLickListener != null)
                    onItemCLickListener.onClick(item.getId());
            });
        }


    }

}
