/*
 * Shows a list of categories in one of two layouts, picked once at construction: home tiles that
 * carry an image view model, or service rows. Service rows keep a single selected category. A
 * click moves the selection flag through updateList and then notifies the listener, and selectItem
 * does the same by id. Home tiles only forward clicks. The list is stored by reference, so the
 * adapter and its caller share it.
 */
package com.soltalin.souq.category;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.old.listener.OnItemClickListener;
import com.soltalin.base.old_remote.model.souqelements.entity.Category;
import com.soltalin.souq.R;
import com.soltalin.souq.databinding.ItemHomeCategoryBinding;
import com.soltalin.souq.databinding.ItemServiceCategoryBinding;

import java.util.List;

public class CategoryItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Category> categories;
    private final boolean isInHome;
    private final OnItemClickListener<Category> onItemCLickListener;

    public CategoryItemAdapter(List<Category> categories, boolean isInHome, OnItemClickListener<Category> onItemCLickListener) {
        this.categories = categories;
        this.isInHome = isInHome;
        this.onItemCLickListener = onItemCLickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // isInHome fixes the holder type for every row, so viewType is ignored and
        // onBindViewHolder tells the holders apart by their class.
        if (isInHome) {
            ItemHomeCategoryBinding binding =
                    DataBindingUtil.inflate(layoutInflater, R.layout.item_home_category, parent, false);
            return new ViewHolderForHomeCategories(binding);
        } else {
            ItemServiceCategoryBinding binding =
                    DataBindingUtil.inflate(layoutInflater, R.layout.item_service_category, parent, false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Category category = categories.get(position);
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(category);
        } else
            ((ViewHolderForHomeCategories) holder).bind(category);


    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Selects the first category whose id matches and returns its position. For example, with ids
     * [4, 7, 9], id 7 selects and returns 1. If no id matches, it returns 0 and leaves the
     * selection unchanged.
     */
    public int selectItem(int id) {
        for (Category category : categories) {
            if (category.getId() == id) {
                int position = categories.indexOf(category);
                updateList(position);
                return position;
            }
        }
        return 0;
    }

    public void updateList(int position) {
        // Clears only the first selected category it finds, which is enough while at most one is
        // selected. Each change is notified on its own, so only the old and new rows redraw.
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getIsSelected().get()) {
                categories.get(i).setIsSelected(false);
                notifyItemChanged(i);
                break;
            }

        }
        // position must be a valid index. If it is the row that was already selected, that row is
        // cleared and then set again.
        categories.get(position).setIsSelected(true);
        notifyItemChanged(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position, so an id follows the slot and not the category in it.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemServiceCategoryBinding binding;

        public ViewHolder(ItemServiceCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final Category category) {
            binding.setMainService(category);
            binding.executePendingBindings();
            binding.getRoot().setOnClickListener(v -> {
                // The position is looked up with indexOf at click time, not taken from the bind
                // position, so it matches the list's current order. If equal categories exist, the
                // first one is selected.
                updateList(categories.indexOf(category));
                if (onItemCLickListener != null) {
                    onItemCLickListener.onClick(category);
                }
            });
        }


    }

    public class ViewHolderForHomeCategories extends RecyclerView.ViewHolder {
        private final ItemHomeCategoryBinding binding;

        public ViewHolderForHomeCategories(ItemHomeCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final Category category) {
            // A new CategoryItemVM is built on every bind to carry this category's image URL to
            // the layout.
            CategoryItemVM vm = new CategoryItemVM(category.getImageUrl());
            binding.setCategoryItemVM(vm);
            binding.setMainService(category);
            binding.executePendingBindings();
            binding.getRoot().setOnClickListener(v -> {
                if (onItemCLickListener != null) {
                    onItemCLickListener.onClick(category);
                }
            });

        }


    }
}
