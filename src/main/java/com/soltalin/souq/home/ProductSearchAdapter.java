/*
 * RecyclerView adapter for search results. Each product is shown in a data-bound
 * item_souq_product_search row with a new ProductItemVM, and a row tap passes the product to the
 * optional listener. Unlike ProductAdapter, it makes no language-based or visibility changes after
 * binding. The list is used as passed in, so callers must notify the adapter after changing it.
 */
package com.soltalin.souq.home;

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
import com.soltalin.souq.databinding.ItemSouqProductSearchBinding;

import java.util.List;

public class ProductSearchAdapter extends RecyclerView.Adapter<ProductSearchAdapter.ViewHolder> {

    private final List<Product> productList;
    public OnItemClickListener<Product> onItemCLickListener;

    public ProductSearchAdapter(List<Product> productList, OnItemClickListener<Product> onItemCLickListener){
        this.productList = productList;
        this.onItemCLickListener = onItemCLickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        ItemSouqProductSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_souq_product_search, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,  int position) {

        holder.bind(productList.get(position));
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }



    @Override
    public long getItemId(int position) {
        // Ids are positions, so they match an item only while the list order doesn't change.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private ItemSouqProductSearchBinding binding;

        public ViewHolder(ItemSouqProductSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Leaves binding null, so bind must not be called on a holder made this way.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(Product product){

            ProductItemVM productItemVM = new ProductItemVM();
            binding.setProductItemVM(productItemVM);
            binding.setProduct(product);

            binding.getRoot().setOnClickListener(v->{
                // A null listener is allowed; the tap is then dropped.
                if(onItemCLickListener!=null){
                    onItemCLickListener.onClick(product);
                }
            });


            // Applies the bound product right away, so a recycled row doesn't show stale data for
            // a frame.
            binding.executePendingBindings();

        }
    }

}
