/*
 * Shows one row per visit date, each row holding its own two-column grid of time periods run by a
 * nested MaidTimeAdapter. The whole date list is swapped through setMaidVisitDates, which rebinds
 * every row. Each row hides itself unless its date is selected. A period tap inside a row is
 * mapped back to that row's current date through the holder position, and is then passed to the
 * Listener together with the period.
 */
package com.soltalin.maids.timeslot.multivisit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.old_remote.model.timeslot.TimePeriod;
import com.soltalin.base.utils.recycler.GridSpacingItemDecoration;
import com.soltalin.maids.R;
import com.soltalin.maids.databinding.ItemMultiVisitMaidTimeBinding;
import com.soltalin.maids.timeslot.MaidTimeAdapter;
import com.soltalin.maids.timeslot.MaidVisitDate;

import java.util.ArrayList;
import java.util.List;

public class MaidMultiVisitTimeAdapter extends RecyclerView.Adapter<MaidMultiVisitTimeAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until the first setMaidVisitDates call; later lists
     * are stored as given and read on every bind and tap.
     */
    private List<MaidVisitDate> maidVisitDates = new ArrayList<>();
    /**
     * Fixed for the adapter's lifetime and written into every row title next to the date's day
     * name.
     */
    private final int minVisits;
    private final Listener listener;

    public MaidMultiVisitTimeAdapter(int minVisits, Listener listener) {
        this.minVisits = minVisits;
        this.listener = listener;
    }

    /**
     * Replaces the list and rebinds every row rather than computing a diff, so any change to
     * selection or periods shows up in all rows.
     */
    public void setMaidVisitDates(List<MaidVisitDate> maidVisitDates) {
        this.maidVisitDates = maidVisitDates;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMultiVisitMaidTimeBinding binding = ItemMultiVisitMaidTimeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(maidVisitDates.get(position));
    }

    @Override
    public int getItemCount() {
        return maidVisitDates.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemMultiVisitMaidTimeBinding binding;
        private final MaidTimeAdapter adapter;

        public ViewHolder(@NonNull ItemMultiVisitMaidTimeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // One nested adapter is built per holder and reused on each bind. The position is read
            // at tap time because a recycled holder may now show a different date; NO_POSITION
            // drops the tap instead of indexing the list with -1.
            this.adapter = new MaidTimeAdapter(period -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) listener.onPeriodSelected(maidVisitDates.get(position), period);
            });

            // Two spans with 25 spacing, the same grid the single-visit screen uses for its
            // periods.
            binding.timePeriods.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 2, RecyclerView.VERTICAL, false));
            binding.timePeriods.addItemDecoration(new GridSpacingItemDecoration(25, 2));
            binding.timePeriods.setAdapter(adapter);
        }

        public void bind(MaidVisitDate date) {
            // Unselected dates stay in the list as GONE rows instead of being removed, so list
            // positions keep matching maidVisitDates.
            binding.getRoot().setVisibility(date.isSelected() ? View.VISIBLE : View.GONE);

            binding.title.setText(itemView.getContext().getString(R.string.maid_number_of_visits, date.dayName, minVisits));

            // Rebinding always resets the nested periods, so a recycled row never keeps the slots
            // of the date it showed before.
            adapter.setPeriods(date.getPeriods());
        }
    }

    public interface Listener {
        void onPeriodSelected(MaidVisitDate date, TimePeriod period);
    }
}
