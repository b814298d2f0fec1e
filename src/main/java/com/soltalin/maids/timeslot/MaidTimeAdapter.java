/*
 * Shows the time periods of one date as checkable rows and passes taps to a listener. Each row's
 * check mark and border come from the period's own selected flag, so the caller changes that flag
 * and then calls setPeriods again to redraw.
 */
package com.soltalin.maids.timeslot;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.old_remote.model.timeslot.TimePeriod;
import com.soltalin.maids.R;
import com.soltalin.maids.databinding.ItemMaidVisitTimeBinding;

import java.util.ArrayList;
import java.util.List;

public class MaidTimeAdapter extends RecyclerView.Adapter<MaidTimeAdapter.ViewHolder> {

    private final Listener listener;
    private List<TimePeriod> periods;

    public MaidTimeAdapter(Listener listener) {
        this.periods = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Keeps the given list by reference and redraws all rows, so it also serves to refresh after
     * selection flags change.
     */
    public void setPeriods(List<TimePeriod> periods) {
        this.periods = periods;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MaidTimeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMaidVisitTimeBinding binding = ItemMaidVisitTimeBinding.inflate
                (LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MaidTimeAdapter.ViewHolder holder, int position) {
        holder.bind(periods.get(position));
    }

    @Override
    public int getItemCount() {
        return periods.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemMaidVisitTimeBinding binding;

        public ViewHolder(ItemMaidVisitTimeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The listener gets the tapped period as it is; this adapter does not change its
            // selected flag.
            binding.getRoot().setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Skips taps that arrive while the row has no valid adapter position.
                if (position != RecyclerView.NO_POSITION) listener.onPeriodSelected(periods.get(position));
            });
        }

        public void bind(TimePeriod period) {
            binding.checkBox.setText(period.getSlots());
            // getIsSelected returns a holder whose get gives the current flag, read at bind time
            // only, so a later flag change shows after the next redraw.
            binding.checkBox.setChecked(period.getIsSelected().get());
            binding.getRoot().setBackground(getBackground(period.getIsSelected().get()));
        }

        /**
         * A selected period gets the primary-colour border and any other gets the gray border.
         */
        private Drawable getBackground(boolean isSelected) {
            int id = isSelected ? R.drawable.background_white_primary_color_border_5dp_corners :
                    R.drawable.background_white_border_gray_5dp_corners;

            return ContextCompat.getDrawable(binding.getRoot().getContext(), id);
        }
    }

    public interface Listener {
        void onPeriodSelected(TimePeriod timePeriod);
    }
}
