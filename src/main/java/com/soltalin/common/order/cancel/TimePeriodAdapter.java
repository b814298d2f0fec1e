/*
 * Lists TimePeriod slots and keeps a highlighted slot through each slot's observable selection
 * flag. A row tap clears every flag, selects the tapped row and passes the slot to
 * onItemCLickListener. setSelectedPeriod marks a slot by team slot id. The ViewHolder also carries
 * updateList, updateListForB2B and updateView, which find a slot's index and move the selection
 * there, redrawing the old and new rows.
 */
package com.soltalin.common.order.cancel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.databinding.RowPeriodTimeBinding;
import com.soltalin.base.old.listener.OnItemClickListener;
import com.soltalin.base.old_remote.model.timeslot.TimePeriod;

import java.util.ArrayList;
import java.util.List;

public class TimePeriodAdapter extends RecyclerView.Adapter<TimePeriodAdapter.ViewHolder> {

    private List<TimePeriod> periodList = new ArrayList<>();

    public OnItemClickListener<TimePeriod> onItemCLickListener;

    private boolean isForB2B;

    public TimePeriodAdapter(boolean isForB2B) {
        this.isForB2B = isForB2B;
    }

    public void setData(List<TimePeriod> list, boolean isReplace) {
        // With isReplace false the new slots are appended after the current ones.
        if (isReplace)
            periodList.clear();
        periodList.addAll(list);
        notifyDataSetChanged();

    }
    public void setSelectedPeriod(TimePeriod period1)
    {
        // Returns at once on a null period or an empty list; otherwise only the first slot whose
        // team slot id matches is selected and redrawn, and other flags are left as they are.
        if(period1 == null || periodList == null || periodList.isEmpty())
        {
            return;
        }
        for(int i=0;i<periodList.size();i++)
        {
            if(periodList.get(i).getTeamSlotId() == period1.getTeamSlotId())
            {
                periodList.get(i).setIsSelected(true);
                notifyItemChanged(i);
                break;
            }
        }

    }
    public void clearData() {
        periodList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return periodList.size();
    }

    @Override
    public TimePeriodAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowPeriodTimeBinding periodTimeBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_period_time, parent, false);
        return new ViewHolder(periodTimeBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull TimePeriodAdapter.ViewHolder holder, final int position) {
        holder.bind(periodList.get(position), position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final RowPeriodTimeBinding binding;

        public ViewHolder(RowPeriodTimeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(TimePeriod obj, int position) {
            binding.executePendingBindings();
            binding.setTimePeriod(obj);

            // The handler uses the position captured at bind time to find the slot in periodList,
            // while obj, the bound slot, is what the listener receives.
            binding.getRoot().setOnClickListener(view -> {

                // Clearing every flag first means exactly one slot is flagged once the tapped one
                // is set.
                for (TimePeriod p : periodList) {
                    if (p.getIsSelected().get()) {
                        p.setIsSelected(false);
                    }
                }
                periodList.get(position).setIsSelected(true);
                notifyItemChanged(position);
                if(onItemCLickListener !=null){
                    onItemCLickListener.onClick(obj);
                }
            });

        }
        /**
         * Finds the first slot equal to period; with no match i stays -1, which updateView turns
         * into clearing every flag.
         */
        public void updateListForB2B(TimePeriod period){
            int i = -1;
            for (int k = 0; k < periodList.size(); k++) {
                if (periodList.get(k).equals(period)) {
                    i = k;
                    break;
                }
            }
            updateView(i);
        }

        public void updateList(TimePeriod period) {
            int i = periodList.indexOf(period);
            // When the slot itself is absent, this falls back to the first slot whose first shared
            // period has the same start and end times as period's first shared period.
            if (i == -1 && period.getSharedTimePeriod() != null && !period.getSharedTimePeriod().isEmpty()) {

                for (int k = 0; k < periodList.size(); k++) {
                    if (periodList.get(k).getSharedTimePeriod().get(0).getStartTime().equals(period.getSharedTimePeriod().get(0).getStartTime()) && periodList.get(k).getSharedTimePeriod().get(0).getEndTime().equals(period.getSharedTimePeriod().get(0).getEndTime())) {
                        i = k;
                        break;
                    }
                }
            }
            updateView(i);
        }

        public void updateView(int i) {
            // Index of the last slot that was deselected; it stays 0 when nothing was selected
            // before, so row 0 is redrawn then.
            int position = 0;
            for (int k = 0; k < periodList.size(); k++) {
                if (k == i) {
                    periodList.get(k).setIsSelected(true);
                } else if (periodList.get(k).getIsSelected().get()) {
                    periodList.get(k).setIsSelected(false);

                    position = k;
                }
            }
            // i is -1 when no slot matched; the loop then only clears flags and no newly selected
            // row is redrawn.
            if (i != -1) {
                notifyItemChanged(i);
            }
            if (position != -1) {
                notifyItemChanged(position);
            }

        }
    }

}
