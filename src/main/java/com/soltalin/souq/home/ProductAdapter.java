/*
 * RecyclerView adapter that shows a list of products as data-bound item_souq_product rows and
 * passes taps to an optional listener. Each bind gives the row a fresh ProductItemVM and the
 * product, angles the discount label by the session language key, and hides the free-installation
 * label. The list is used as passed in, so callers that change it must notify the adapter.
 */
package com.soltalin.souq.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.common.base.App;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old.listener.OnItemClickListener;
import com.soltalin.base.old_remote.model.product.entiity.Product;
import com.soltalin.souq.R;
import com.soltalin.souq.common.ProductItemVM;
import com.soltalin.souq.databinding.ItemSouqProductBinding;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {

    private final List<Product> productList;
    /**
     * Public and may be null; taps are then ignored.
     */
    public OnItemClickListener<Product> onItemCLickListener;

    public ProductAdapter(List<Product> productList, OnItemClickListener<Product> onItemCLickListener){
        this.productList = productList;
        this.onItemCLickListener = onItemCLickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        ItemSouqProductBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_souq_product, parent, false);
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
        // Ids are positions, so an item keeps its id only while the list isn't reordered or
        // shifted.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private ItemSouqProductBinding binding;

        public ViewHolder(ItemSouqProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A holder built this way has no binding, so bind must not be called on it.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(Product product){

            ProductItemVM productItemVM = new ProductItemVM();
            binding.setProductItemVM(productItemVM);
            binding.setProduct(product);

            binding.getRoot().setOnClickListener(v->{
                if(onItemCLickListener!=null){
                    onItemCLickListener.onClick(product);
                }
            });

            // The discount ribbon is mirrored for right-to-left Arabic layouts
            if(AppSession.getInstance(App.Companion.getContext()).getLanguageKey().equals("ar")){
                binding.txtDiscount.setRotation(45);
            }else{
                binding.txtDiscount.setRotation(-45);
            }

            // Flushes the new product into the views at once, so a recycled row doesn't briefly
            // show its previous product.
            binding.executePendingBindings();
            binding.txtFreeInstallation.setVisibility(View.GONE);


        }
    }

}
