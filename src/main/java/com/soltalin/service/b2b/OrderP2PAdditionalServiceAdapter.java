/*
 * Shows a list of OrderDetailItem entries in a RecyclerView, each through a data-bound row layout.
 * onCreateViewHolder inflates the row and wraps it in a ViewHolder, which hides the price view as
 * soon as it is created if the adapter was built with prices hidden. onBindViewHolder then passes
 * the item at each position to bind. The list is stored as passed, so the item count always
 * reflects the caller's list.
 */
package com.soltalin.service.b2b;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.old_remote.model.offer.entity.OrderDetailItem;
import com.soltalin.databinding.ItemP2pOrderAdditionalServiceBinding;

import java.util.List;

public class OrderP2PAdditionalServiceAdapter extends RecyclerView.Adapter<OrderP2PAdditionalServiceAdapter.ViewHolder> {

    private final List<OrderDetailItem> services;

    /**
     * Stays false when the one-argument constructor is used, and only the ViewHolder constructor
     * reads it.
     */
    private boolean isPriceHidden;

    public OrderP2PAdditionalServiceAdapter(List<OrderDetailItem> services) {
        this.services = services;
    }

    public OrderP2PAdditionalServiceAdapter(List<OrderDetailItem> services, boolean isPriceHidden) {
        this.services = services;
        this.isPriceHidden = isPriceHidden;
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    @NonNull
    @Override
    public OrderP2PAdditionalServiceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemP2pOrderAdditionalServiceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_p2p_order_additional_service, parent, false);
        return new OrderP2PAdditionalServiceAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderP2PAdditionalServiceAdapter.ViewHolder holder, int position) {
        holder.bind(services.get(position));
    }

    /**
     * An inner (non-static) class so that its constructor can read isPriceHidden from the
     * enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemP2pOrderAdditionalServiceBinding binding;

        public ViewHolder(ItemP2pOrderAdditionalServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // This runs once per holder rather than on every bind, and nothing in this adapter
            // makes the price visible again.
            if (isPriceHidden)
                binding.price.setVisibility(View.GONE);
        }

        public void bind(OrderDetailItem item) {
            binding.setItem(item);
            // Applies the item immediately rather than on the next frame, so the row has its final
            // content when RecyclerView measures it.
            binding.executePendingBindings();
        }

    }
}
