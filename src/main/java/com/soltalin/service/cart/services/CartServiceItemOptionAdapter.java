/*
 * Shows the chosen answers of one cart sub-service as a RecyclerView list, one data-bound row per
 * SubServiceAnswersInCart. onCreateViewHolder inflates the row binding, and ViewHolder.bind hands
 * the item to that binding.
 */
package com.soltalin.service.cart.services;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.old_remote.model.servicecart.entity.SubServiceAnswersInCart;
import com.soltalin.databinding.ItemCartServiceItemOptionBinding;

import java.util.List;

public class CartServiceItemOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied, and the adapter never calls a notify method, so later changes
     * to this list appear only when the owner notifies or rebinds.
     */
    private final List<SubServiceAnswersInCart> answersList;
    public CartServiceItemOptionAdapter(List<SubServiceAnswersInCart> answersList) {
        this.answersList = answersList;
    }

    @Override
    public int getItemCount() {
        return answersList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int type) {
        ItemCartServiceItemOptionBinding binding = ItemCartServiceItemOptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final SubServiceAnswersInCart item = answersList.get(i);
        ((ViewHolder) viewHolder).bind(item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCartServiceItemOptionBinding binding;

        public ViewHolder(ItemCartServiceItemOptionBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void bind(SubServiceAnswersInCart subServiceAnswersInCart) {
            binding.setItem(subServiceAnswersInCart);
            // Applies the item to the views at once instead of on the next frame, so a recycled
            // row does not briefly show its previous answer.
            binding.executePendingBindings();
        }

        private void hidePricingViews() {
            binding.labelCurrency.setVisibility(View.GONE);
            binding.price.setVisibility(View.GONE);
        }
    }

}
