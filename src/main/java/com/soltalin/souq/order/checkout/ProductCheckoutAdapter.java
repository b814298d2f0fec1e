package com.soltalin.souq.order.checkout;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.old.listener.OnItemViewClickListener;
import com.soltalin.base.old_remote.model.product.entiity.Product;
import com.soltalin.souq.databinding.ItemProductCheckoutBinding;

import java.util.List;

/**
 * Cart rows (item_product_checkout). The list is kept by reference, so the owner changes it and
 * notifies the adapter. Each row's buttons report the product with the matching ActionType; the
 * listener does the work (quantity change, delete, opening the product).
 */
public class ProductCheckoutAdapter extends RecyclerView.Adapter<ProductCheckoutAdapter.ViewHolder> {

    private final List<Product> productList;
    public OnItemViewClickListener<Product, ActionType> onItemCLickListener;

    public ProductCheckoutAdapter(List<Product> productList, OnItemViewClickListener<Product, ActionType> onItemCLickListener) {
        this.productList = productList;
        this.onItemCLickListener = onItemCLickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemProductCheckoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(productList.get(position));
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemProductCheckoutBinding binding;

        public ViewHolder(ItemProductCheckoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Product product) {
            binding.setProduct(product);
            binding.btnEdit.setOnClickListener(v -> onClick(product, ActionType.EDIT));
            binding.deleteProduct.setOnClickListener(v -> onClick(product, ActionType.DELETE));
            binding.plusBtn.setOnClickListener(v -> onClick(product, ActionType.ADD));
            binding.minusBtn.setOnClickListener(v -> onClick(product, ActionType.MINUS));
            binding.executePendingBindings();
        }

        private void onClick(Product product, ActionType type) {
            if (onItemCLickListener != null) onItemCLickListener.onClick(product, type);
        }
    }

    /**
     * EDIT opens the product, DELETE removes it from the cart, ADD and MINUS change its quantity by
     * one.
     */
    public enum ActionType {
        EDIT, DELETE, ADD, MINUS
    }
}
