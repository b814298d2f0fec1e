/*
 * Uses the same view-type scheme and helper rows as MyOrderedProductItemAdapter. Order rows get an
 * ItemSouqOrderBinding row that bind fills by hand, and every other type comes from
 * MyOrderedProductItemAdapter.createHelperHolder. bind sets the image, order number, date,
 * coloured status and grand total, and a row tap reports the order.
 */
package com.soltalin.souq.order.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.old.listener.OnItemClickListener;
import com.soltalin.base.old_remote.model.product.entiity.OrderedProduct;
import com.soltalin.souq.R;
import com.soltalin.souq.category.CategoryItemVM;
import com.soltalin.souq.databinding.ItemSouqOrderBinding;
import com.soltalin.souq.order.SouqOrderStatus;

import java.util.List;

/**
 * The user's souq orders, one summary row each; a tap on an order reports it to the listener. The
 * list is kept by reference, so the owner changes it and notifies the adapter. View type 91 rows
 * are orders, 92 the empty-state row and 93 the loading row.
 */
public class ProductOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<OrderedProduct> orderList;
    /**
     * Public and may be null; the row's tap handler checks it on each tap.
     */
    public OnItemClickListener<OrderedProduct> onItemCLickListener;

    public ProductOrderAdapter(List<OrderedProduct> orderList, OnItemClickListener<OrderedProduct> onItemCLickListener) {
        this.orderList = orderList;
        this.onItemCLickListener = onItemCLickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each element's own view type picks the row kind, so the loading and empty rows sit in
        // the same list.
        return orderList.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the other adapter's constant, so both lists agree on which elements are orders.
        if (viewType == MyOrderedProductItemAdapter.TYPE_ORDER) {
            return new ViewHolder(ItemSouqOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return MyOrderedProductItemAdapter.createHelperHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Helper rows carry no data, so only order rows are bound.
        if (holder instanceof ViewHolder) ((ViewHolder) holder).bind(orderList.get(position));
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemSouqOrderBinding binding;

        public ViewHolder(ItemSouqOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(OrderedProduct order) {
            // Reuses CategoryItemVM's image loader for the order's main image.
            CategoryItemVM.loadImage(binding.productImg, order.getMainImageUrl());
            binding.orderNumber.setText(itemView.getContext().getString(R.string.order_number_, order.getOrderNo()));
            binding.orderDate.setText(order.getFormattedDate());
            SouqOrderStatus.Companion.viewStatusSouqOrderWithColor(binding.txtStatus, order.getStatus());
            // Same format as the details screen's total: the value, a space, then the currency
            // text.
            binding.price.setText(order.getGrandTotal() + " " + itemView.getContext().getString(R.string.sar));
            // The listener field is read when the tap happens, so a listener set after binding
            // still receives it.
            binding.getRoot().setOnClickListener(v -> {
                if (onItemCLickListener != null) onItemCLickListener.onClick(order);
            });
        }
    }
}
