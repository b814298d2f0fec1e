/*
 * Each list entry carries its own view type. getItemViewType reads it from the OrderedProduct, and
 * onCreateViewHolder builds a data-bound card for order rows while passing every other type to
 * createHelperHolder. onBindViewHolder binds only the order cards. Taps on a card become an
 * ActionType, which is handed to the listener with the order. The TYPE_ constants and
 * createHelperHolder are package-visible, and ProductOrderAdapter uses them too.
 */
package com.soltalin.souq.order.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.old.listener.OnItemViewClickListener;
import com.soltalin.base.old_remote.model.product.entiity.OrderedProduct;
import com.soltalin.souq.R;
import com.soltalin.souq.databinding.ItemOrderedProductsBinding;

import java.util.List;

/**
 * Ordered-product cards with their status steps. The list is kept by reference, so the owner
 * changes it and notifies the adapter. Rows of view type 91 are orders; 92 is the empty-state row
 * and 93 the loading row. Tapping the header opens or closes the card's details, the price opens
 * the price breakdown and "contact us" asks for the chat.
 */
public class MyOrderedProductItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must equal the value OrderedProduct.getViewType returns for real orders; rows with any other
     * value are drawn as helper rows.
     */
    static final int TYPE_ORDER = 91;
    static final int TYPE_NO_DATA = 92;
    static final int TYPE_LOAD = 93;

    /**
     * Not copied, so the owner's changes appear only after it notifies this adapter.
     */
    private final List<OrderedProduct> orderList;
    /**
     * Public and may be null; ViewHolder.onClick checks it before each call.
     */
    public OnItemViewClickListener<OrderedProduct, ActionType> onItemCLickListener;

    public MyOrderedProductItemAdapter(List<OrderedProduct> orderList, OnItemViewClickListener<OrderedProduct, ActionType> onItemCLickListener) {
        this.orderList = orderList;
        this.onItemCLickListener = onItemCLickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is stored on each element, so the loading and empty rows are
        // OrderedProduct entries in the same list.
        return orderList.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ORDER) {
            return new ViewHolder(ItemOrderedProductsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return createHelperHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Helper rows have nothing to bind.
        if (holder instanceof ViewHolder) ((ViewHolder) holder).bind(orderList.get(position));
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    /**
     * The loading row is a progress bar; any other type gets the "no data" row.
     */
    static RecyclerView.ViewHolder createHelperHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LOAD) {
            // The loading row is inflated as it is, with no text to set.
            return new HelperHolder(inflater.inflate(R.layout.row_helper_load, parent, false));
        }
        View view = inflater.inflate(R.layout.row_list_helper_data_not_found, parent, false);
        ((TextView) view.findViewById(R.id.txt_title)).setText(R.string.there_is_no_data);
        view.findViewById(R.id.txt_details).setVisibility(View.GONE);
        return new HelperHolder(view);
    }

    static class HelperHolder extends RecyclerView.ViewHolder {
        HelperHolder(View view) {
            super(view);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemOrderedProductsBinding binding;

        public ViewHolder(ItemOrderedProductsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(OrderedProduct order) {
            // A new view model on each bind; it holds no state, so nothing from the order this
            // holder showed before carries over.
            binding.setVm(new MyOrderedProductItemVM());
            binding.setOrder(order);
            // Applies the order's bindings at once, before the visibility and listeners below are
            // set.
            binding.executePendingBindings();

            // A recycled card starts closed.
            binding.itemExpandableLayout.setVisibility(View.GONE);
            binding.arrow.setRotation(0);
            binding.orderHeader.setOnClickListener(v -> {
                // The open state is read from the view itself, so nothing outside the holder
                // tracks which cards are open; a card that scrolls away and is rebound starts
                // closed again.
                boolean open = binding.itemExpandableLayout.getVisibility() != View.VISIBLE;
                binding.itemExpandableLayout.setVisibility(open ? View.VISIBLE : View.GONE);
                // The arrow turns to 180 degrees on opening and back to 0 on closing, over 300 ms,
                // while the details section switches at once.
                binding.arrow.animate().rotation(open ? 180 : 0).setDuration(300).start();
            });
            binding.price.setOnClickListener(v -> onClick(order, ActionType.OPEN_PRICE_DIALOG));
            binding.contactUs.setOnClickListener(v -> onClick(order, ActionType.CHAT));
        }

        private void onClick(OrderedProduct order, ActionType type) {
            // If the listener is null when the tap happens, the tap does nothing.
            if (onItemCLickListener != null) onItemCLickListener.onClick(order, type);
        }
    }

    /**
     * Tells the listener which control on the card was tapped.
     */
    public enum ActionType {
        OPEN_PRICE_DIALOG, CHAT
    }
}
