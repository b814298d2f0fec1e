/*
 * Shows a list of Option items in a RecyclerView, one data-bound row each, and passes taps on a
 * row's button to a listener set by the host screen. Whether prices are hidden is fixed at
 * construction and copied into each binding when its holder is created. On each bind, the row's
 * counter is shown only if the option's id is among the session's selected cart ids, with the
 * quantity found by matching that id against the sub-services in the session cart. setData either
 * replaces or appends items and then redraws every row.
 */
package com.soltalin.service.option;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old.listener.OnItemClickListener;
import com.soltalin.base.old_remote.model.option.entity.Option;
import com.soltalin.base.old_remote.model.servicecart.entity.CartAddedService;
import com.soltalin.base.old_remote.model.servicecart.entity.SubServiceInCart;
import com.soltalin.common.base.MyApp;
import com.soltalin.databinding.ItemGeneralOptionBinding;

import java.util.ArrayList;
import java.util.List;

public class GeneralOptionAdapter extends RecyclerView.Adapter<GeneralOptionAdapter.ViewHolder> {

    /**
     * Backing list; it is owned by the adapter and changed only through setData.
     */
    private final List<Option> list = new ArrayList<>();

    /**
     * Must be set by the host before rows are tapped, because each bound row's button forwards its
     * Option straight to it.
     */
    public OnItemClickListener<Option> onItemCLickListener;
    private  boolean isPricesHidden;


    public GeneralOptionAdapter(boolean isPricesHidden) {
        this.isPricesHidden = isPricesHidden;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(ItemGeneralOptionBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemGeneralOptionBinding binding;

        public ViewHolder(ItemGeneralOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder rather than per bind, which is enough because the flag cannot
            // change after the adapter is built.
            binding.setIsPriceHidden(isPricesHidden);
        }

        public void bind(Option subService) {
            binding.setItem(subService);
            // Applies the item bindings right away, so the row shows the new item before the
            // counter is adjusted below.
            binding.executePendingBindings();
            // The counter shows only when the session's selected-id list exists and contains this
            // option's id. Otherwise it is hidden, which also clears a counter left on a recycled
            // row.
            if(AppSession.getInstance(MyApp.getContext()).getSelectedServiceInCardIds()!=null &&
                    AppSession.getInstance(MyApp.getContext()).getSelectedServiceInCardIds().contains(subService.getId())){
                binding.counter.setVisibility(View.VISIBLE);
                binding.counter.setText(String.valueOf(getQuantity(subService)));
            }else {
                binding.counter.setVisibility(View.GONE);
            }

            // A new listener replaces the old one on every bind, so a recycled row reports the
            // item it now shows.
            binding.btnBack.setOnClickListener(v -> {
                onItemCLickListener.onClick(subService);

            });
        }
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Walks every sub-service of every service in the session cart and returns the quantity of the
     * first one whose card option id equals the option's id, or 0 if none matches. For example,
     * option 7 with a cart sub-service of card option id 7 and qty 3 shows 3.
     */
    private int getQuantity(Option option){
        for (CartAddedService cartAddedService : AppSession.getInstance(MyApp.getContext()).getUserServicesCart().getServices()) {
            for (SubServiceInCart subServiceInCart : cartAddedService.getSubServices()) {
                if(option.getId() == subServiceInCart.getCardOptionId())
                    return subServiceInCart.getQty();
            }
        }
        return  0;
    }

    /**
     * With fromStart true the list is replaced; otherwise the items are added after the current
     * ones. Either way all rows are redrawn.
     */
    public void setData(List<Option> items, boolean fromStart) {
        if (fromStart)
            list.clear();
        list.addAll(items);
        notifyDataSetChanged();
    }

}
