/*
 * Binds a list of brands to rows inflated from a data-binding layout, and reports a tap on a row
 * to an optional listener along with that row's brand. The adapter keeps the caller's list rather
 * than a copy, so changes the caller makes to that list appear only after it notifies the adapter.
 */
package com.soltalin.souq.brand;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.old.listener.OnItemClickListener;
import com.soltalin.base.old_remote.model.souqelements.entity.Brand;
import com.soltalin.souq.R;
import com.soltalin.souq.databinding.ItemHomeBrandBinding;

import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Brand> brandList;
    private final OnItemClickListener<Brand> onItemCLickListener;

    public BrandAdapter(List<Brand> brandList, OnItemClickListener<Brand> itemClickListener) {
        this.brandList = brandList;
        this.onItemCLickListener = itemClickListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHomeBrandBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_home_brand, parent, false);
        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(brandList.get(position));
    }


    @Override
    public int getItemCount() {
        return brandList.size();
    }


    @Override
    public long getItemId(int position) {
        // The id is the row position, so a brand's id changes whenever rows before it are inserted
        // or removed.
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemHomeBrandBinding binding;   //for data binding

        public ViewHolder(ItemHomeBrandBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Brand brand) {
            binding.setBrand(brand);
            // Applies the bound brand now rather than on the next frame, so a recycled row does
            // not briefly show the brand it held before.
            binding.executePendingBindings();
            //click listener
            binding.getRoot().setOnClickListener(view -> {
                // With no listener, taps are ignored; the brand captured here is the one bound on
                // the latest bind.
                if (onItemCLickListener != null) {
                    onItemCLickListener.onClick(brand);
                }
            });
        }
    }
}
