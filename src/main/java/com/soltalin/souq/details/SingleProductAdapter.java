/*
 * Shows a list of products in a RecyclerView, binding each row to its product and a fresh
 * ProductItemVM. Callers fill it through setData, which either replaces or appends rows. Row taps
 * reach the public listener field, but only for products whose stock is not zero.
 */
package com.soltalin.souq.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.old.listener.OnItemClickListener;
import com.soltalin.base.old_remote.model.product.entiity.Product;
import com.soltalin.souq.R;
import com.soltalin.souq.common.ProductItemVM;
import com.soltalin.souq.databinding.ItemSingleProductBinding;

import java.util.ArrayList;
import java.util.List;

public class SingleProductAdapter extends RecyclerView.Adapter<SingleProductAdapter.ViewHolder> {

    /**
     * The adapter's own list; setData adds the caller's items into it and never keeps the caller's
     * list itself.
     */
    private List<Product> products = new ArrayList<>();

    /**
     * Optional; while null, row taps do nothing.
     */
    public OnItemClickListener<Product> onItemCLickListener;

    public SingleProductAdapter() {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemSingleProductBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_single_product, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        viewHolder.bind(products.get(i));
    }

    @Override
    public long getItemId(int i) {
        // Returns the position itself as the id, so an item's id changes when rows before it are
        // added or removed.
        return i;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * fromFirst true replaces the rows and false appends them: with 10 held and 5 new, true leaves
     * 5 and false leaves 15. The whole list is redrawn either way.
     */
    public  void setData(List<Product> newProducts, boolean fromFirst) {
        if (fromFirst) {
            products.clear();
        }
        products.addAll(newProducts);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSingleProductBinding binding;

        public ViewHolder(ItemSingleProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Product product) {
            // A new view model on every bind, so nothing carries over from the row this holder
            // showed before.
            ProductItemVM productItemVM = new ProductItemVM();
            binding.setProductItemVM(productItemVM);
            binding.setProductItemVM(productItemVM);
            binding.setItem(product);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at tap time, so setting it after binding still works;
                    // products with stock 0 ignore the tap.
                    if (onItemCLickListener != null && product.getStock() != 0)
                        onItemCLickListener.onClick(product);
                }
            });
            // Applies the bindings now, not on the next frame, so a recycled row does not briefly
            // show the previous product.
            binding.executePendingBindings();
        }
    }
}
