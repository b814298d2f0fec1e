/*
 * Shows a list of sub-services as either expandable rows or compact filter rows, chosen once by
 * the isFilter flag, and tracks a single selected row. Taps go through updateList, which clears
 * the previously selected row, marks the tapped one and asks RecyclerView to rebind both. bind
 * then uses the selection state and the option count to decide whether the nested option list is
 * expanded. Sub-services and their options both reach the single onItemCLickListener as Object, so
 * the receiver tells them apart by type. The adapter works on the caller's list directly, so the
 * caller's changes to it show after a notify call.
 */
package com.soltalin.service.subservice;

import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.old.GeneralItemVM;
import com.soltalin.base.old.listener.OnItemClickListener;
import com.soltalin.base.old_remote.model.option.entity.Option;
import com.soltalin.base.old_remote.model.sub_service.entity.SubService;
import com.soltalin.databinding.ItemSubServiceBinding;
import com.soltalin.databinding.ItemSubServiceFilterBinding;
import com.soltalin.service.option.GeneralOptionAdapter;

import java.util.List;

public class SubServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public OnItemClickListener<Object> onItemCLickListener;
    /**
     * Fixed for the adapter's lifetime; every row uses the filter layout when true and the
     * expandable layout otherwise.
     */
    private boolean isFilter;

    private List<SubService> subServiceList;
    /**
     * Passed to each nested GeneralOptionAdapter; the three-argument constructor leaves it false.
     */
    private boolean isPriceHidden;

    public SubServiceAdapter(List<SubService> subServiceList, boolean isFilter, OnItemClickListener<Object> onItemCLickListener) {
        this.subServiceList = subServiceList;
        isPriceHidden = false;
        this.isFilter = isFilter;
        this.onItemCLickListener = onItemCLickListener;
    }

    public SubServiceAdapter(List<SubService> subServiceList, boolean isPriceHidden, boolean isFilter, OnItemClickListener<Object> onItemCLickListener) {
        this.subServiceList = subServiceList;
        this.isPriceHidden = isPriceHidden;
        this.isFilter = isFilter;
        this.onItemCLickListener = onItemCLickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (isFilter)
            return new ViewHolderFilter(ItemSubServiceFilterBinding.inflate(layoutInflater, parent, false));
        else
            return new ViewHolder(ItemSubServiceBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class follows isFilter from onCreateViewHolder, so checking it is enough to
        // pick the matching bind.
        if (holder instanceof ViewHolder)
            ((ViewHolder) holder).bind(subServiceList.get(position), position);
        else
            ((ViewHolderFilter) holder).bind(subServiceList.get(position), position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return subServiceList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSubServiceBinding binding;

        public ViewHolder(@NonNull ItemSubServiceBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void bind(SubService subService, int position) {
            binding.setViewModel(new GeneralItemVM(subService.getImageUrl()));
            binding.setSubService(subService);
            // Tapping a selected row deselects and collapses it. Tapping an unselected row selects
            // it, and only a row with no options is reported to the listener, with its index
            // stored in subService.position so the receiver can find the row again.
            binding.btnBack.setOnClickListener(v -> {
                if (subService.getIsSelected().get()) {
                    updateList(position, false);
                } else {
                    updateList(position, true);
                    // A row that already has options only expands; its options are then reported
                    // one by one through the nested adapter.
                    if (subService.getOptions().size()>0) {
                    } else if(onItemCLickListener!=null) {
                        subService.position = position;
                        onItemCLickListener.onClick(subService);
                    }
                }
            });
            binding.executePendingBindings();
            // expanded state only when selected and there are options to show
            if (subService.getIsSelected().get() && !subService.getOptions().isEmpty()) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.arrowImage.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
                binding.serviceName.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.colorPrimary));
                binding.arrowImage.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(binding.getRoot().getContext(), R.color.colorPrimary)));
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.arrowImage.setImageResource(R.drawable.ic_baseline_keyboard_arrow_right_24);
                binding.arrowImage.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(binding.getRoot().getContext(), R.color.gray_400)));
                binding.serviceName.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.black));
            }

            // A fresh option adapter is built on every bind, so the nested list matches this
            // sub-service's current options.
            if (subService.getOptions().size() > 0) {
                GeneralOptionAdapter adapter = new GeneralOptionAdapter(isPriceHidden);
                adapter.onItemCLickListener = option -> {
                    Log.e("TAG", "setUpSubServicesOptionsRV: " + option.getPageTo());
                    if (onItemCLickListener != null) {
                        // Copies the parent's image and name onto the option, so the receiver gets
                        // the sub-service context along with the option.
                        option.setImg_url(subService.getImageUrl());
                        option.setSubServiceName(subService.getName());
                        onItemCLickListener.onClick(option);
                    }
                };
                adapter.setData(subService.getOptions(), true);
                binding.recyclerView.setAdapter(adapter);
            }
        }
    }

    public class ViewHolderFilter extends RecyclerView.ViewHolder {
        private ItemSubServiceFilterBinding binding;

        public ViewHolderFilter(@NonNull ItemSubServiceFilterBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void bind(SubService subService, int position) {
            binding.setService(subService);
            binding.getRoot().setOnClickListener(view -> {
                // Filter rows can only select, never deselect, and every tap is reported to the
                // listener.
                updateList(position, true);
                if (onItemCLickListener != null) {
                    onItemCLickListener.onClick(subService);
                }
            });
            binding.executePendingBindings();
        }
    }

    /**
     * Example: with row 1 selected, updateList(2, true) clears row 1 and rebinds it, then selects
     * row 2 and rebinds it. updateList(1, false) on the selected row 1 clears it and then sets it
     * false again, which leaves nothing selected. A new ObservableBoolean is set each time, and
     * the explicit notifyItemChanged calls trigger the rebind.
     */
    public void updateList(int position, boolean isSelect) {

        //unselect others
        for (int i = 0; i < subServiceList.size(); i++) {
            if (subServiceList.get(i).getIsSelected().get()) {
                subServiceList.get(i).setIsSelected(new ObservableBoolean(false));
                notifyItemChanged(i);
                // Stops at the first selected row, which relies on no more than one row being
                // selected at a time.
                break;
            }
        }
        //select selected sub service
        subServiceList.get(position).setIsSelected(new ObservableBoolean(isSelect));
        notifyItemChanged(position);

    }
}
