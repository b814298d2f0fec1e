/*
 * Shows a list of ServiceSearch records through data binding and reports taps on an item's service
 * row to a click listener. The adapter keeps the list it was given and reads it directly, so the
 * owner must call the notify methods after changing that list. Each ViewHolder binds its record at
 * once and sets a new click listener that captures that record.
 */
package com.soltalin.service.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.old.listener.OnItemClickListener;
import com.soltalin.base.old_remote.model.service.entity.ServiceSearch;
import com.soltalin.databinding.ItemServiceSearchBinding;

import java.util.List;

public class ServiceSearchAdapter extends RecyclerView.Adapter<ServiceSearchAdapter.ViewHolder> {

    private final List<ServiceSearch> serviceList;
    /**
     * This field is public and is checked for null on each click, so it can be cleared or replaced
     * after construction.
     */
    public OnItemClickListener<ServiceSearch> onItemCLickListener;

    public ServiceSearchAdapter(List<ServiceSearch> serviceList, OnItemClickListener<ServiceSearch> onItemCLickListener) {
        this.serviceList = serviceList;
        this.onItemCLickListener = onItemCLickListener;
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemServiceSearchBinding binding = ItemServiceSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(serviceList.get(position));
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes when the item moves. RecyclerView
        // uses these ids only if stable ids are enabled.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemServiceSearchBinding binding;

        public ViewHolder(ItemServiceSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ServiceSearch serviceSearch) {
            this.binding.setRecord(serviceSearch);
            // executePendingBindings applies the new record right away rather than on the next
            // frame, so a recycled row does not briefly show the previous record.
            this.binding.executePendingBindings();
            binding.linearService.setOnClickListener(v -> {
                if (onItemCLickListener != null) {
                    onItemCLickListener.onClick(serviceSearch);
                }
            });
        }
    }
}
