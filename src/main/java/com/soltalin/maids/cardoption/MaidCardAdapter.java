/*
 * Shows a list of cards, each row with a name, an optional note and a horizontal strip of choices
 * handled by a nested MaidChoiceAdapter. A click in the inner strip is matched to the enclosing
 * row's card by that row's current adapter position. The card and the choice are then handed to
 * the Listener given at construction. setCards replaces the whole list and redraws every row.
 */
package com.soltalin.maids.cardoption;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.old_remote.model.card.entity.Card;
import com.soltalin.base.old_remote.model.card.entity.Choice;
import com.soltalin.maids.databinding.ItemMaidCardBinding;

import java.util.ArrayList;
import java.util.List;

public class MaidCardAdapter extends RecyclerView.Adapter<MaidCardAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before setCards. setCards keeps the caller's list
     * reference rather than a copy.
     */
    private List<Card> cards = new ArrayList<>();
    private final Listener listener;

    public MaidCardAdapter(Listener listener) {
        this.listener = listener;
    }

    public void setCards(List<Card> cards) {
        this.cards = cards;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MaidCardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMaidCardBinding binding = ItemMaidCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MaidCardAdapter.ViewHolder holder, int position) {
        holder.bind(cards.get(position));
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemMaidCardBinding binding;
        private final MaidChoiceAdapter adapter;

        public ViewHolder(@NonNull ItemMaidCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each holder creates one inner adapter and reuses it across binds. The click lambda
            // reads the position when clicked instead of capturing a card, so a recycled holder
            // reports the card it currently shows.
            adapter = new MaidChoiceAdapter(choice -> {
                int position = getAdapterPosition();
                // NO_POSITION comes up while the row is being removed or the data was just
                // replaced. The click is dropped then instead of indexing cards with -1.
                if (position != RecyclerView.NO_POSITION) {
                    listener.onChoiceClicked(cards.get(position), choice);
                }
            });
            binding.choices.setLayoutManager(new LinearLayoutManager(
                    binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false
            ));
            binding.choices.setAdapter(adapter);
        }

        public void bind(Card card) {
            binding.name.setText(card.getName());
            binding.note.setText(card.getNote());
            // Visibility is set in both branches because holders are reused. A row that hid the
            // note for an empty one must show it again for the next card that has a note.
            if (card.getNote().isEmpty()) {
                binding.note.setVisibility(View.GONE);
            } else {
                binding.note.setVisibility(View.VISIBLE);
            }
            adapter.setChoices(card.getChoices());
        }
    }

    public interface Listener {
        void onChoiceClicked(Card card, Choice choice);
    }
}
