package com.soltalin.service.b2b;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.old_remote.model.offer.entity.OrderDetailItem;
import com.soltalin.databinding.ItemPartnerOrderDetailBinding;

import java.util.List;

/**
 * Displays OrderDetailItem entries in a RecyclerView using a data-bound row, with each item set as
 * the layout's record variable. The adapter only creates holders and binds the item at each
 * position. Everything about how a row looks is left to the layout's binding expressions.
 */
public class PartnerOrderDetailAdapter extends RecyclerView.Adapter<PartnerOrderDetailAdapter.ViewHolder> {

    private final List<OrderDetailItem> serviceList;

    public PartnerOrderDetailAdapter(List<OrderDetailItem> serviceList) {
        this.serviceList = serviceList;
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPartnerOrderDetailBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_partner_order_detail, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(serviceList.get(position));
    }

    /**
     * Static because it reads no state from the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPartnerOrderDetailBinding binding;

        public ViewHolder(ItemPartnerOrderDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(OrderDetailItem item) {
            binding.setRecord(item);
            // Applies the record at once, so the row already has its final size when RecyclerView
            // lays it out.
            binding.executePendingBindings();

        }

    }


}
