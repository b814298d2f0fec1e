/*
 * Shows notifications in a RecyclerView, one row per entry of the list given to the constructor.
 * Each row binds the notification's payload and a view model built from the order's service image,
 * and tapping the row passes that notification to the click listener. The adapter stores the
 * caller's list reference itself, so the owner must call the matching notify methods after
 * changing it.
 */
package com.soltalin.notification;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.old.listener.OnItemClickListener;
import com.soltalin.base.old_remote.model.notification.entity.Notification;
import com.soltalin.databinding.ItemNotificationBinding;
import com.soltalin.home.home.MainServiceItemVM;

import java.util.List;

import timber.log.Timber;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public and non-final, so it can be replaced or set to null after construction; bind checks
     * it for null only at tap time.
     */
    public OnItemClickListener<Notification> onItemCLickListener;

    private final List<Notification> notificationList;

    public NotificationAdapter(List<Notification> list, OnItemClickListener<Notification> onItemCLickListener) {
        notificationList = list;
        this.onItemCLickListener = onItemCLickListener;
    }

    @Override
    public int getItemCount() {
        // Read straight from the shared list, so removals made by the owner change the count at
        // once.
        return notificationList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemNotificationBinding binding = ItemNotificationBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(notificationList.get(position), position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemNotificationBinding binding;

        public ViewHolder(ItemNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Notification item, int position) {
            binding.setServiceItemVM(new MainServiceItemVM(
                    item.getPayload().getOrder_deatils().getService_image()
            ));
            Timber.tag("HBFDSFEWDSADf").i(item.getType().toString());
            binding.setRecord(item.getPayload());
            // The listener field is read when the row is tapped, not when it is bound, so a
            // listener set later still gets clicks.
            binding.linearBack.setOnClickListener(v -> {
                if(onItemCLickListener != null) {
                    onItemCLickListener.onClick(item);
                }
            });
            // Applies the bound values now, so a recycled row does not show the previous item's
            // data until the next frame.
            binding.executePendingBindings();
        }
    }

}
