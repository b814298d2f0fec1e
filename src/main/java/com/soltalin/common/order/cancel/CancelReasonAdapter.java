/*
 * Lists cancel reasons and keeps a single selection in each CancelReasonObject's observable
 * isSelected flag. A tap in ViewHolder.bind first moves the selection through onItemClicked, then
 * tells the listener which ActionType fits the reason's id. The dialog reads the choice with
 * getSelectedReason and clears it with resetReasons.
 */
package com.soltalin.common.order.cancel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.old.listener.OnItemViewClickListener;
import com.soltalin.base.old_remote.model.order.appointment.entity.CancelReasonObject;
import com.soltalin.databinding.ItemCancelReasonBinding;

import java.util.ArrayList;
import java.util.List;

public class CancelReasonAdapter extends RecyclerView.Adapter<CancelReasonAdapter.ViewHolder> {
    private List<CancelReasonObject> cancelReasonObjects = new ArrayList<>();
    /**
     * Holds the binding of the most recently created row only. Each row keeps its own binding in
     * its ViewHolder.
     */
    ItemCancelReasonBinding binding;
    /**
     * Must be set before any row is tapped, because bind calls it without a null check.
     */
    public OnItemViewClickListener<CancelReasonObject, ActionType> onItemCLickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_cancel_reason, parent, false);
        return (new ViewHolder(binding));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(cancelReasonObjects.get(position));
    }

    @Override
    public int getItemCount() {
        return cancelReasonObjects.size();
    }


    /**
     * With clear false, the reasons are appended instead of replacing the list. The list stores
     * the caller's objects, so their selection flags are shared with the caller.
     */
    public void setData(List<CancelReasonObject> cancelReasonObjects, boolean clear) {
        if (clear)
            this.cancelReasonObjects.clear();
        this.cancelReasonObjects.addAll(cancelReasonObjects);
        notifyDataSetChanged();
    }

    /**
     * Clears every selected flag but redraws only the last selected row, or row 0 when none was
     * selected.
     */
    public void resetReasons() {
        int prevSelected = 0;
        for (int i = 0; i < cancelReasonObjects.size(); i++) {
            if (cancelReasonObjects.get(i).isSelected().get()) {
                prevSelected = i;
                cancelReasonObjects.get(i).setIsSelected(false);
            }
        }
        notifyItemChanged(prevSelected);
    }

    public void onItemClicked(CancelReasonObject item) {
        // Example: with row 2 selected and row 4 tapped, row 4 is set and row 2 cleared, and both
        // rows are redrawn. With no earlier selection, row 0 is redrawn alongside row 4.
        int currentSelected = cancelReasonObjects.indexOf(item);
        int prevSelected = 0;
        for (int i = 0; i < cancelReasonObjects.size(); i++) {
            if (i == (currentSelected)) {
                cancelReasonObjects.get(i).setIsSelected(true);
            } else if (cancelReasonObjects.get(i).isSelected().get()) {
                prevSelected = i;
                cancelReasonObjects.get(i).setIsSelected(false);
            }
        }

        notifyItemChanged(currentSelected);
        notifyItemChanged(prevSelected);
    }

    /**
     * Returns the first selected reason, or null when none is selected.
     */
    public CancelReasonObject getSelectedReason() {
        for (int i = 0; i < cancelReasonObjects.size(); i++) {
            if (cancelReasonObjects.get(i).isSelected().get()) {
                return cancelReasonObjects.get(i);
            }
        }
        return null;
    }

    public enum ActionType {
        CHANGE_DATE, CHAT, HIDE_FATE
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCancelReasonBinding binding;

        public ViewHolder(ItemCancelReasonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(CancelReasonObject item) {
            binding.setCancelReason(item);
            binding.executePendingBindings();
            binding.btn.setOnClickListener(v -> {
                onItemClicked(item);
                // Id 11 maps to CHANGE_DATE, id 12 to CHAT, and every other id to HIDE_FATE. The
                // selection is already updated, so the listener sees the new choice.
                if (item.getId() == 11)
                    onItemCLickListener.onClick(item, ActionType.CHANGE_DATE);
                else if (item.getId() == 12)
                    onItemCLickListener.onClick(item, ActionType.CHAT);
                else
                    onItemCLickListener.onClick(item, ActionType.HIDE_FATE);
            });
        }

    }

}
