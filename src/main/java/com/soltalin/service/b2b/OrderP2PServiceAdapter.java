/*
 * Lists OrderDetailItem services in a RecyclerView through a data-bound row. Each row is then
 * adjusted according to two settings fixed at construction: whether prices are hidden, and the
 * order type string. bind first sets the item and flushes pending bindings, and only then
 * overrides the price, currency label and name views. Because of this order, the manual changes
 * are not overwritten by the binding.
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
import com.soltalin.common.order.OrderType;
import com.soltalin.databinding.ItemP2pOrderServiceBinding;

import java.util.List;

public class OrderP2PServiceAdapter extends RecyclerView.Adapter<OrderP2PServiceAdapter.ViewHolder> {

    private final List<OrderDetailItem> services;
    /**
     * Compared with OrderType.INSTALL.toString() in every bind, so it must not be null.
     */
    private final String orderType;
    private final boolean isPricesHidden;

    public OrderP2PServiceAdapter(List<OrderDetailItem> services, String orderType, boolean isPricesHidden) {
        this.services = services;
        this.orderType = orderType;
        this.isPricesHidden = isPricesHidden;
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    @NonNull
    @Override
    public OrderP2PServiceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemP2pOrderServiceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_p2p_order_service, parent, false);
        return new OrderP2PServiceAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderP2PServiceAdapter.ViewHolder holder, int position) {
        holder.bind(services.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemP2pOrderServiceBinding binding;

        public ViewHolder(ItemP2pOrderServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(OrderDetailItem item) {
            binding.setItem(item);
            binding.executePendingBindings();

            // Hidden prices take precedence: when isPricesHidden is true, isPriceAfterVisit is
            // never consulted. When prices are shown and the item is priced after a visit, the
            // price text is replaced by the price_after_check string and the currency label is
            // hidden.
            if (isPricesHidden) {
                binding.price.setVisibility(View.GONE);
                binding.labelCurrency.setVisibility(View.GONE);
            } else if (item.isPriceAfterVisit()) {
                binding.price.setText(R.string.price_after_check);
                binding.labelCurrency.setVisibility(View.GONE);
            }

            // For install orders the name joins the service and sub-service with " - ". For
            // example, name "AC" and sub-service "Split" display as "AC - Split".
            if (orderType.equals(OrderType.INSTALL.toString())) {
                binding.txtName.setText(String.format("%s - %s", item.getName(), item.getSub_service_name()));
            }
        }

    }
}
