/*
 * RecyclerView adapter that draws each sub-service as a card with its name, up to two notes, a
 * background image and an optional icon, loading the images with Glide. setSubServices swaps in a
 * whole new list and redraws every row. A tap on a card goes to the Listener with the item found
 * at the holder's current position.
 */
package com.soltalin.maids.subservice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.soltalin.maids.databinding.ItemMaidSubServiceBinding;

import java.util.ArrayList;
import java.util.List;

public class MaidSubServiceAdapter extends RecyclerView.Adapter<MaidSubServiceAdapter.ViewHolder> {
    private final Listener listener;
    /**
     * Starts empty, so getItemCount is 0 before the first setSubServices; the list passed in is
     * stored as given and must not be null.
     */
    private List<MaidSubService> subServices = new ArrayList<>();

    public MaidSubServiceAdapter(Listener listener) {
        this.listener = listener;
    }

    public void setSubServices(List<MaidSubService> subServices) {
        this.subServices = subServices;
        // There is no diffing; every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemMaidSubServiceBinding binding = ItemMaidSubServiceBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(subServices.get(position));
    }

    @Override
    public int getItemCount() {
        return subServices.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemMaidSubServiceBinding binding;

        public ViewHolder(ItemMaidSubServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder; the position is read at click time, so a recycled holder
            // reports the item it shows now.
            binding.getRoot().setOnClickListener(view -> {
                int position = getAdapterPosition();
                // NO_POSITION occurs while the holder is being removed or a layout is pending, and
                // the tap is then dropped.
                if (position != RecyclerView.NO_POSITION) listener.onClick(subServices.get(position));
            });
        }

        public void bind(MaidSubService subService) {
            binding.name.setText(subService.name);

            // Both notes are hidden first. With one note, note1 is shown, and get(1) throws before
            // note2 is touched. With none, both stay hidden.
            binding.note1.setVisibility(View.GONE);
            binding.note2.setVisibility(View.GONE);
            try { // notes may hold fewer than two entries
                binding.note1.setText(subService.notes.get(0));
                binding.note1.setVisibility(View.VISIBLE);
                binding.note2.setText(subService.notes.get(1));
                binding.note2.setVisibility(View.VISIBLE);
            } catch (IndexOutOfBoundsException ignored) {
            }

            // Glide.with on the view ties the request to that view's lifecycle, and loading into
            // the same target replaces any earlier request for it.
            Glide.with(binding.getRoot())
                    .load(subService.imagePath)
                    .into(binding.background);

            // iconPath must not be null. Visibility is set on both branches because holders are
            // reused, so a card without an icon never keeps an earlier one.
            if (subService.iconPath.isEmpty()) {
                binding.icon.setVisibility(View.GONE);
            } else {
                binding.icon.setVisibility(View.VISIBLE);
                Glide.with(binding.getRoot())
                        .load(subService.iconPath)
                        .into(binding.icon);
            }
        }
    }

    /**
     * Receives the tapped sub-service.
     */
    public interface Listener {
        void onClick(MaidSubService service);
    }
}
