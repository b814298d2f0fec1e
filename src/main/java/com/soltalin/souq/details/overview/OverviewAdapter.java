/*
 * Lists overview entries and tracks which one is selected. A tap on a row first marks that entry
 * through updateList, which clears the flag on the previously selected entry and refreshes both
 * rows. The tap then passes the entry to the public listener. The selected flag lives on the
 * entries themselves, not in the adapter.
 */
package com.soltalin.souq.details.overview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.old.listener.OnItemClickListener;
import com.soltalin.base.old_remote.model.product.entiity.ProductSpecification;
import com.soltalin.souq.R;
import com.soltalin.souq.databinding.ItemProductOverviewBinding;

import java.util.ArrayList;
import java.util.List;

public class OverviewAdapter extends RecyclerView.Adapter<OverviewAdapter.ViewHolder> {

    private List<ProductSpecification> productSpecifications = new ArrayList<>();

    /**
     * Must be set before any row is tapped, because the row click calls it directly.
     */
    public OnItemClickListener<ProductSpecification> onItemCLickListener;

    public OverviewAdapter() {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemProductOverviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_product_overview, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        viewHolder.bind(productSpecifications.get(i));
    }


    @Override
    public int getItemCount() {
        return productSpecifications.size();
    }


    /**
     * fromFirst true replaces the rows and false appends them; selection flags already set on the
     * new entries stay as they are.
     */
    public void setData(List<ProductSpecification> newProductSpecifications, boolean fromFirst) {
        if (fromFirst) {
            productSpecifications.clear();
        }
        productSpecifications.addAll(newProductSpecifications);
        notifyDataSetChanged();
    }

    // Selects the given item and deselects the previously selected one.
    private void updateList(ProductSpecification productSpecificationToSelect) {
        // Found with indexOf, so it relies on the entries' equals; when two entries are equal, the
        // first one gets selected.
        int indexOfTheObjectToLock = productSpecifications.indexOf(productSpecificationToSelect);
        // Stays 0 when no other entry was selected, so row 0 is simply refreshed again. Example:
        // selecting index 3 while 1 was selected sets 3, clears 1, and refreshes rows 3 and 1.
        int indexOfTheObjectToUnlock = 0;

        for (int i = 0; i < productSpecifications.size(); i++) {


            if (i == indexOfTheObjectToLock) {

                productSpecifications.get(i).setSelected(true);


            } else if (productSpecifications.get(i).isSelected()) {
                productSpecifications.get(i).setSelected(false);
                indexOfTheObjectToUnlock = i;

            }

        }


        // Only the changed rows redraw, not the whole list.
        notifyItemChanged(indexOfTheObjectToLock);
        notifyItemChanged(indexOfTheObjectToUnlock);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemProductOverviewBinding binding;

        public ViewHolder(ItemProductOverviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ProductSpecification productSpecification) {


            binding.setFeature(productSpecification);
            // Applies the bindings at once, so a recycled row shows its new entry and selection
            // state right away.
            binding.executePendingBindings();
            binding.getRoot().setOnClickListener(view -> {
                // Selection is updated before the listener runs, so the listener sees the entry
                // already marked selected.
                updateList(productSpecification);
                onItemCLickListener.onClick(productSpecification);
            });

        }
    }
}
