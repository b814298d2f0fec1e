/*
 * Fills a list with one row per service in the cart, showing the service name, its minimum price
 * and the total price for that service as text. The view holder binds each row from a
 * CartAddedService through the generated data binding.
 */
package com.soltalin.service.cart.summary;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.old_remote.model.servicecart.entity.CartAddedService;
import com.soltalin.databinding.ItemServiceInCartHintBinding;

import java.util.List;

public class ServicePriceHintAdapter extends RecyclerView.Adapter<ServicePriceHintAdapter.ViewHolder> {

    private final List<CartAddedService> serviceList;

    public ServicePriceHintAdapter(List<CartAddedService> serviceList) {
        // The list is stored, not copied, so a caller that changes it must notify the adapter
        // itself.
        this.serviceList = serviceList;
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    @NonNull
    @Override
    public ServicePriceHintAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemServiceInCartHintBinding binding = ItemServiceInCartHintBinding.inflate(
                LayoutInflater.from(parent.getContext())
                , parent,
                false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ServicePriceHintAdapter.ViewHolder holder, int position) {
        holder.bind(serviceList.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemServiceInCartHintBinding binding;

        public ViewHolder(ItemServiceInCartHintBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        /**
         * Both prices become text through String.valueOf, with no currency or number formatting.
         * executePendingBindings applies the values at once rather than on the next frame, so a
         * recycled row does not briefly show the previous service.
         */
        public void bind(CartAddedService cartAddedService) {
            binding.setService(cartAddedService.getMainService().getName());
            binding.setMinPrice(String.valueOf(cartAddedService.getMainService().getMin_price()));
            binding.setPrice(String.valueOf(cartAddedService.getTotalPrice()));
            binding.executePendingBindings();
        }
    }
}
