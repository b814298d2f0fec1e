/*
 * Binds a product's specification list into rows. Each row gets a ProductFeatureVM built from its
 * position, so alternating rows can look different. setData replaces or appends, clearData
 * empties, and both redraw the whole list.
 */
package com.soltalin.souq.details.feature;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.old_remote.model.product.entiity.ProductSpecification;
import com.soltalin.souq.R;
import com.soltalin.souq.databinding.ItemProductFeatureBinding;

import java.util.ArrayList;
import java.util.List;

public class ProductFeatureAdapter extends RecyclerView.Adapter<ProductFeatureAdapter.ViewHolder> {


    /**
     * Never reassigned, so the null check in clearData always passes.
     */
    private List<ProductSpecification> productSpecifications = new ArrayList<>();

    public ProductFeatureAdapter() {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemProductFeatureBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_product_feature, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // The position is passed so the row's view model can tell even from odd.
        viewHolder.bind(productSpecifications.get(i), i);
    }


    @Override
    public int getItemCount() {
        return productSpecifications.size();
    }

    public void clearData() {
        if (productSpecifications != null) {
            productSpecifications.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * fromFirst true replaces the rows and false appends them: with 3 held and 4 new, true leaves
     * 4 and false leaves 7.
     */
    public void setData(List<ProductSpecification> newProductSpecifications, boolean fromFirst) {
        if (fromFirst) {
            productSpecifications.clear();
        }
        productSpecifications.addAll(newProductSpecifications);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemProductFeatureBinding binding;

        public ViewHolder(ItemProductFeatureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ProductSpecification productSpecification, int index) {
            // Built fresh on each bind because a recycled holder may now sit at a position of the
            // other parity.
            ProductFeatureVM productFeatureVM = new ProductFeatureVM(index);
            binding.setProductFeatureVM(productFeatureVM);
            binding.setFeature(productSpecification);
            binding.executePendingBindings();
        }
    }
}
