/*
 * Lists the general notes for a sub-service in one of two layouts fixed at construction. When
 * isToolbar is true, each row is a detail row showing the note's title in white; otherwise it
 * shows the note with its image through GeneralItemVM. Each holder reads its note from noteList by
 * position at bind time, so the list must not change size without a notify call.
 */
package com.soltalin.service.subservice;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.old.GeneralItemVM;
import com.soltalin.base.old_remote.model.sub_service.entity.SubServiceGeneralNote;
import com.soltalin.databinding.ItemCleanOfferDetailBinding;
import com.soltalin.databinding.ItemSubserviceGeneralNoteBinding;

import java.util.List;

public class SubServiceGeneralNoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<SubServiceGeneralNote> noteList;

    /**
     * Chooses the layout for every row; the activity in this package passes true.
     */
    private final boolean isToolbar;

    public SubServiceGeneralNoteAdapter(List<SubServiceGeneralNote> noteList, boolean isToolbar) {
        this.noteList = noteList;
        this.isToolbar = isToolbar;
    }

    @Override
    public int getItemCount() {
        return noteList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (isToolbar)
            return new ToolbarViewHolder(ItemCleanOfferDetailBinding.inflate(layoutInflater, parent, false));
        else
            return new ViewHolder(ItemSubserviceGeneralNoteBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class follows isToolbar, so it alone picks the matching bind.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(position);
        } else {
            ((ToolbarViewHolder) holder).bind(position);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSubserviceGeneralNoteBinding binding;

        public ViewHolder(@NonNull ItemSubserviceGeneralNoteBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void bind(int position) {
            GeneralItemVM generalItemVM = new GeneralItemVM(noteList.get(position).getImageUrl());
            binding.setViewModel(generalItemVM);
            binding.setItem(noteList.get(position));
            binding.executePendingBindings();
        }
    }

    public class ToolbarViewHolder extends RecyclerView.ViewHolder {
        private ItemCleanOfferDetailBinding binding;

        public ToolbarViewHolder(@NonNull ItemCleanOfferDetailBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void bind(int position) {
            binding.setDetails(noteList.get(position).getTitle());
            binding.executePendingBindings();
            // Set after executePendingBindings, so the white text colour is applied once the bound
            // title is in place.
            binding.txtDetails.setTextColor(Color.WHITE);
        }
    }
}
