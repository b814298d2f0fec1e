/*
 * Lists the sub-services chosen under one main service in the cart, with three layouts picked from
 * the constructor flags. In the total hint dialog a row shows only the sub-service and its total
 * price. Otherwise a row shows edit and delete buttons (hidden in summary), then either the
 * answers in a nested option list or a plain options line, and a divider under every row except
 * the last. Button taps go back through the given listener with the tapped SubServiceInCart and
 * EDIT or DELETE.
 */
package com.soltalin.service.cart.services;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.old.listener.OnItemViewClickListener;
import com.soltalin.base.old_remote.model.servicecart.entity.SubServiceInCart;
import com.soltalin.databinding.ItemCartServiceItemBinding;

import java.util.List;

public class CartServiceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public enum ActionType {EDIT, DELETE}
    private final OnItemViewClickListener<SubServiceInCart, ActionType> onItemCLickListener;
    /**
     * Held by reference; rows read it by position, and the last-row check uses its current size.
     */
    private final List<SubServiceInCart> serviceList;
    private final boolean isInSummary;
    private final boolean isInTotalHintDialog;


    public CartServiceItemAdapter(List<SubServiceInCart> serviceList, boolean inSummary, boolean isInTotalHintDialog, OnItemViewClickListener<SubServiceInCart, ActionType> onItemCLickListener) {
        this.serviceList = serviceList;
        this.isInSummary = inSummary;
        this.isInTotalHintDialog = isInTotalHintDialog;
        this.onItemCLickListener = onItemCLickListener;

    }


    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCartServiceItemBinding binding = ItemCartServiceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CartServiceItemAdapter.ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CartServiceItemAdapter.ViewHolder) holder).bind(serviceList.get(position), position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCartServiceItemBinding binding;

        public ViewHolder(ItemCartServiceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final SubServiceInCart item, final int position) {
            // Applied at once, so a reused row does not keep the previous item's bound values
            // until the next frame.
            binding.setItem(item);
            binding.executePendingBindings();


            // The dialog flag wins over isInSummary. In this mode no buttons, options or divider
            // show and no click handlers are set, so the listener is never reached.
            if (isInTotalHintDialog) { // if view description in Hint Dialog
                binding.txtOptions.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.linearBtn.setVisibility(View.GONE);
                binding.line.setVisibility(View.GONE);
                binding.txtPrice.setText(String.valueOf(item.getTotalPrice()));
            } else {
                // In summary the buttons stay hidden, though their click handlers are still set
                // below.
                binding.linearBtn.setVisibility(isInSummary? View.GONE : View.VISIBLE);

                binding.btnDelete.setOnClickListener(v -> {
                    onItemCLickListener.onClick(item, ActionType.DELETE);
                });

                binding.btnEdit.setOnClickListener(v -> {
                    onItemCLickListener.onClick(item, ActionType.EDIT);
                });
                
                // Reset first because a reused row may still show it. Answers take priority over
                // the options text, and getChosen() is dereferenced, so it must not be null when
                // there are no answers.
                binding.txtOptions.setVisibility(View.GONE);
                if (item.getAnswers() != null && item.getAnswers().size() > 0) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    setUpCartServicesOptionsRecyclerView(position);
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                    if (!item.getChosen().isEmpty()) {
                        binding.txtOptions.setVisibility(View.VISIBLE);
                    }

                }
                // Example: with three sub-services, the row at position 2 hides its divider while
                // positions 0 and 1 show it.
                binding.line.setVisibility(position == serviceList.size() -1 ? View.GONE : View.VISIBLE);
            }
        }

        private void setUpCartServicesOptionsRecyclerView(int position) {
            // Builds a fresh option adapter on each bind from the answers of the item at this
            // position.
            binding.recyclerView.setAdapter(new CartServiceItemOptionAdapter(serviceList.get(position).getAnswers()));
        }

    }


}
