/*
 * Shows a list of DayDate items and keeps the highlighted day in step with their observable flags.
 * A tap goes to onItemCLickListener with the bound position when that listener is set. Otherwise
 * it runs updateList, which moves the selection and reports the chosen day to the hosting fragment
 * if that fragment implements DateTimeLinker. setSelectedDate selects by the yyyy-MM-dd string,
 * and getSelectedDay reads the current choice back.
 */
package com.soltalin.common.order.cancel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.old.listener.OnItemClickListener;
import com.soltalin.databinding.DayItemBinding;

import java.util.ArrayList;
import java.util.List;

public class DayDateAdapter extends RecyclerView.Adapter<DayDateAdapter.ViewHolder> {

    private List<DayDate> dayDates = new ArrayList<>();

    Fragment fragment;
    DateTimeLinker dateTimeLinker;
    public OnItemClickListener<Integer> onItemCLickListener;

    DayDateAdapter adapter;

    public DayDateAdapter() {

    }

    public DayDateAdapter(Fragment fragment) {
        this.fragment = fragment;
        this.adapter = this;
        // Only a fragment that implements DateTimeLinker receives onDayDateSelected from
        // updateList; with the no-argument constructor nothing is reported.
        if(fragment instanceof DateTimeLinker){
            dateTimeLinker = (DateTimeLinker) fragment;
        }
    }

    @NonNull
    @Override
    public DayDateAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        DayItemBinding dayItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.day_item, parent, false);
        return new ViewHolder(dayItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DayDateAdapter.ViewHolder holder, int position) {
        holder.bind(dayDates.get(position),position);
    }


    @Override
    public int getItemCount() {
        return dayDates.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when setData replaces or shifts the items.
        return position;
    }

    public void clearData() {
        if (dayDates != null) {
            dayDates.clear();
            notifyDataSetChanged();
        }
    }

    public void setSelectedDate(String date)
    {
        // Index of the previously selected item, refreshed after the loop; it stays 0 when nothing
        // was selected, so item 0 is refreshed instead.
        int position = 0;
        if (dayDates != null && !dayDates.isEmpty()) {
            for (int k =0;k<dayDates.size();k++  ) {
                if (dayDates.get(k).getIsSelected().get()) {
                    dayDates.get(k).setIsSelected(false);
                    position =k;
                }

                // Each item whose fullDate equals date is selected and refreshed; if none matches,
                // the loop leaves every item deselected.
                if (dayDates.get(k).getFullDate().equals(date)){
                    dayDates.get(k).setIsSelected(true);
                    notifyItemChanged(k);
                }
            }
        }
        notifyItemChanged(position);
    }
    public void setData(List<DayDate> list, boolean isReplace) {

        // With isReplace false the new days are appended after the current ones.
        if (isReplace)
            dayDates.clear();
        dayDates.addAll(list);
        notifyDataSetChanged();
    }

    public DayDate getSelectedDay()
    {
        for(int i=0;i<dayDates.size();i++){
            if(dayDates.get(i).getIsSelected().get()){
                return dayDates.get(i);
            }
        }
        // With nothing selected the first day is the fallback; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        return dayDates.get(0);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private DayItemBinding binding;

        public ViewHolder(DayItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(DayDate obj, int position) {
            binding.setDayDate(obj);
            binding.executePendingBindings();

            binding.getRoot().setOnClickListener(view -> {

                // position is the one captured at bind time. When a listener is set the adapter
                // does not change the selection itself, so the listener's owner must call
                // setSelectedDate or updateList.
                if(onItemCLickListener != null){
                    onItemCLickListener.onClick(position);
                }else {
                    updateList(obj);
                }

            });
        }


    }


    public void updateList(DayDate dayDate) {

        // indexOf uses equals, which DayDate does not override, so only the very instance held in
        // the list is found; for any other object j is -1 and no item ends up selected.
        int j = dayDates.indexOf(dayDate);
        int position = 0;
        for (int k = 0; k < dayDates.size(); k++) {
            if (k == j) {
                dayDates.get(k).setIsSelected(true);
            } else if (dayDates.get(k).getIsSelected().get()) {
                dayDates.get(k).setIsSelected(false);
                // Remembers the old selection so that both the new row and the old row are
                // redrawn.
                position = k;
            }
        }
        notifyItemChanged(j);
        notifyItemChanged(position);
        if (dateTimeLinker != null) {
            dateTimeLinker.onDayDateSelected(dayDate);
        }
    }


}
