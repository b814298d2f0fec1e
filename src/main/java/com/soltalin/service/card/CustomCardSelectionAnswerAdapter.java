/*
 * Shows one card's choices as rows, each with a radio or check icon, a tinted detail text and a
 * price label. A row click updates the selected flags on the Choice objects in the list it was
 * given, which CardQuestionAdapter passes straight from the card. It then refreshes the rows and
 * calls the listener with the clicked choice. Whether selection is single or multi is a flag set
 * after construction and read each time a row binds or is clicked.
 */
package com.soltalin.service.card;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.old.listener.OnItemClickListener;
import com.soltalin.base.old_remote.model.card.entity.Choice;
import com.soltalin.databinding.ItemCustomCardSelectionAnswerBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CustomCardSelectionAnswerAdapter extends RecyclerView.Adapter<CustomCardSelectionAnswerAdapter.ViewHolder> {
    /**
     * Overwritten by the constructor argument, which must be non-null because getItemCount reads
     * its size.
     */
    private List<Choice> choiceList = new ArrayList<>();
    /**
     * Called on every row click without a null check, so a listener must be supplied.
     */
    public OnItemClickListener<Choice> onItemCLickListener;
    /**
     * Stays false, meaning multi select, until setIsSingleSelection is called.
     */
    private boolean isSingleSelection = false;
    private final boolean isPriceHidden;

    public CustomCardSelectionAnswerAdapter(List<Choice> choiceList, boolean isPriceHidden, OnItemClickListener<Choice> onItemCLickListener) {
        this.choiceList = choiceList;
        this.onItemCLickListener = onItemCLickListener;
        this.isPriceHidden = isPriceHidden;
    }

    public void setIsSingleSelection(boolean isSingleSelection) {
        this.isSingleSelection = isSingleSelection;
    }

    @Override
    public int getItemCount() {
        return choiceList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCustomCardSelectionAnswerBinding binding = ItemCustomCardSelectionAnswerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(choiceList.get(position), position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCustomCardSelectionAnswerBinding binding;

        public ViewHolder(ItemCustomCardSelectionAnswerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Choice choice, int position) {
            binding.setItem(choice);
            binding.executePendingBindings();

            binding.rootLayout.setOnClickListener(v -> {
                // The default flag is cleared first so that handleSelect drops the default styling
                // once the user has touched the choice.
                if (choice.isSelectedByDefault())
                    choice.setIsSelectedByDefault(0);

                // Single mode selects by the position captured at bind time, while multi mode
                // toggles by id.
                if (isSingleSelection)
                    updateChoicesForSingleSelectionList(position);
                else
                    updateChoicesForMultiSelectionList(choice);

                onItemCLickListener.onClick(choice);
            });
            handleSelect(choice);
            // Chooses the label text in priority order: gift, price after visit, no positive
            // price, per-unit price, plain price. For example, a per-unit price of 10.0 gives
            // "10.0" followed by the currency and per-unit strings.
            binding.txtPrice.setVisibility(View.VISIBLE);
            if(choice.isGift()){
                binding.txtPrice.setText(R.string.free);
            }else if(choice.isPriceAfterVisit()){
                binding.txtPrice.setText(R.string.price_after_check);
            }else if(choice.getPrice() <= 0){
                binding.txtPrice.setVisibility(View.GONE);
            }else if(choice.isOperationMultiply())
                binding.txtPrice.setText(String.format(Locale.ENGLISH, "%s%s %s", choice.getPrice(), binding.txtPrice.getContext().getString(R.string.sar), binding.txtPrice.getContext().getString(R.string.per_each_unit)));
            else{
                binding.txtPrice.setText(String.format(Locale.ENGLISH, "%s%s", choice.getPrice(), binding.txtPrice.getContext().getString(R.string.sar)));
            }
            // Sets the final visibility after the text is chosen. The label is hidden whenever
            // prices are hidden; otherwise it shows only for gifts, price-after-visit choices or a
            // positive price. A choice priced 0 that is neither of the first two stays hidden.
            setPricingVisibility(choice);
        }

        private void setPricingVisibility(Choice choice) {
            if((!isPriceHidden)&&((choice.isGift()||choice.isPriceAfterVisit()||choice.getPrice()>0))){
                binding.txtPrice.setVisibility(View.VISIBLE);
            }else{
                binding.txtPrice.setVisibility(View.GONE);
            }
        }

        private void handleSelect(Choice choice) {
            if (isSingleSelection) {
                if (choice.isSelectedByDefault())
                    setImageAndColor(R.drawable.ic_baseline_radio_button_checked, "#FF28A373");
                if (choice.isSelected())
                    setImageAndColor(R.drawable.ic_baseline_radio_button_checked, "#2750f2");
                else
                    setImageAndColor(R.drawable.ic_baseline_radio_button_unchecked, "#FF414141");
            } else {
                // In multi mode the default flag wins over the selected flag; both use the checked
                // box, with different tints.
                if (choice.isSelectedByDefault())
                    setImageAndColor(R.drawable.ic_baseline_check_box, "#FF28A373");
                else if (choice.isSelected())
                    setImageAndColor(R.drawable.ic_baseline_check_box, "#2750f2");
                else
                    setImageAndColor(R.drawable.ic_baseline_check_box_outline, "#FF414141");
            }
        }

        private void setImageAndColor(int image, String color) {
            binding.imageView.setImageResource(image);
            binding.imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor(color)));
            // The detail text takes the given color only when it is exactly this literal; any
            // other color, including the tint used for default choices, sets the other literal.
            if (color.equals("#2750f2"))
                binding.txtDetails.setTextColor(Color.parseColor("#2750f2"));
            else
                binding.txtDetails.setTextColor(Color.parseColor("#FF414141"));
        }
    }

    //Method to update the list of choices... this method used when it is a multi choices list

    private void updateChoicesForMultiSelectionList(Choice choice) {
        // Toggles every choice that has the clicked id, so duplicate ids flip together, then
        // rebinds all rows so icons and prices redraw.
        for (int i = 0; i < choiceList.size(); i++) {
            if (choiceList.get(i).getId() == choice.getId())
                choiceList.get(i).setSelected(!choiceList.get(i).isSelected());
        }
        this.notifyDataSetChanged();
    }

    //Method to update the list of choices... this method used when it is a single choice list
    private void updateChoicesForSingleSelectionList(int position) {
        // Clears every flag before setting the clicked one, which keeps at most one choice
        // selected; the range refresh covers the whole list so the previously selected row
        // repaints too.
        for (int i = 0; i < choiceList.size(); i++) {
            choiceList.get(i).setSelected(false);
        }
        choiceList.get(position).setSelected(true);
        notifyItemChanged(position);
        notifyItemRangeChanged(0, choiceList.size());
        Log.e("isSelected", "updateChoicesForSingleSelectionList: " + choiceList.get(position).isSelected());
    }

    @Override
    public long getItemId(int position) {
        // Uses the row position as the item id.
        return position;
    }
}
