/*
 * Shows the visit dates as a list of cards and reports taps to a listener; selection itself is not
 * changed here. The caller hands in the whole list through setVisitDates and redraws it by calling
 * that again, since each card's colours come from the date's own state. In MaidBaseTimeSlotVM,
 * periods are filled into dates already in the list, so a new card look needs a fresh
 * setVisitDates call.
 */
package com.soltalin.maids.timeslot;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.maids.R;
import com.soltalin.maids.databinding.ItemMaidVisitDateBinding;

import java.util.ArrayList;
import java.util.List;

public class MaidDateAdapter extends RecyclerView.Adapter<MaidDateAdapter.ViewHolder> {

    private List<MaidVisitDate> visitDates;
    private final boolean isMultiSelection;
    private final Listener listener;

    public MaidDateAdapter(boolean isMultiSelection, Listener listener) {
        this.visitDates = new ArrayList<>();
        this.isMultiSelection = isMultiSelection;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every card, so later changes to that
     * list show up on the next redraw.
     */
    public void setVisitDates(List<MaidVisitDate> visitDates) {
        this.visitDates = visitDates;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MaidDateAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMaidVisitDateBinding binding = ItemMaidVisitDateBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MaidDateAdapter.ViewHolder holder, int position) {
        holder.bind(visitDates.get(position));
    }

    @Override
    public int getItemCount() {
        return visitDates.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemMaidVisitDateBinding binding;

        public ViewHolder(ItemMaidVisitDateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The position can be NO_POSITION while a layout change is pending, and the guard
            // keeps visitDates.get from being called with an invalid index.
            binding.getRoot().setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) listener.onDateSelected(visitDates.get(position));
            });
        }

        public void bind(MaidVisitDate date) {
            // String.substring(beginIndex, endIndex)
            binding.dayName.setText(date.dayName);
            // yMd is built with the pattern "yyyy MMMM dd", so index 5 skips the four-digit year
            // and its space, and length minus 3 drops the trailing space and two-digit day,
            // leaving the month name; for a 13-character value that is characters 5 to 9.
            binding.month.setText(date.yMd.substring(5, date.yMd.length() - 3));
            // The last two characters of yMd are the zero-padded day of the month.
            binding.day.setText(date.yMd.substring(date.yMd.length() - 2));
            // The background follows the date's state: selected first, then not available, then
            // the plain look.
            binding.getRoot().setBackground(ContextCompat.getDrawable(binding.getRoot().getContext(),
                    date.getBackground()));
        }

        @DrawableRes
        private int getCheckBoxDrawable(MaidVisitDate date) {
            if (date.isNotAvailable()) return R.drawable.background_light_gray_border_dark_gray_5dp_corners;
            if (isMultiSelection) return R.drawable.state_circle_unchecked_square_checked;

            return R.drawable.state_checkbox_circle;
        }
    }

    public interface Listener {
        void onDateSelected(MaidVisitDate date);
    }
}
