/*
 * Shows offers as rows, binding each offer and an image view model built from its image URL into
 * the layout. A tap on a row's button is forwarded to the listener supplied by the owner. The
 * adapter keeps a reference to the owner's list, so the owner refills that list and calls
 * notifyDataSetChanged.
 */
package com.soltalin.service.offer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.old.GeneralItemVM;
import com.soltalin.base.old.listener.OnItemClickListener;
import com.soltalin.base.old_remote.model.service.entity.Offer;
import com.soltalin.databinding.ItemOfferBinding;

import java.util.List;

public class ServiceOfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Offer> offerList;

    /**
     * Public and nullable. The click handler checks it at tap time, so setting it to null stops
     * clicks without rebinding.
     */
    public OnItemClickListener<Offer> onItemCLickListener;

    public ServiceOfferAdapter(List<Offer> offerList, OnItemClickListener<Offer> onItemCLickListener) {
        this.offerList = offerList;
        this.onItemCLickListener = onItemCLickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOfferBinding binding = ItemOfferBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(offerList.get(position));
    }

    @Override
    public int getItemCount() {
        return offerList.size();
    }

    /**
     * Returns the position as the id; RecyclerView consults this only when stable ids are enabled.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Declared as an inner class rather than static, so the click lambda reads the adapter's
     * listener as it is when the tap happens.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemOfferBinding binding;

        public ViewHolder(ItemOfferBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Offer offer) {
            binding.setViewModel(new GeneralItemVM(offer.getImageUrl()));
            binding.setOffer(offer);
            // The lambda captures this row's offer and is replaced on every bind, so a recycled
            // row reports the offer it currently shows.
            binding.btnBack.setOnClickListener(v -> {
                if (onItemCLickListener != null)
                    onItemCLickListener.onClick(offer);
            });
            binding.executePendingBindings();
        }
    }
}
