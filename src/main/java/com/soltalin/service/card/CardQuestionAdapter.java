/*
 * Shows a list of cards in a RecyclerView and picks one of three row layouts for each card: a
 * plain information line, a question with a nested list of choices, or a question with a single
 * yes toggle. Each card's item type is used as the view type and compared with CardType ordinals
 * to choose the holder, and onBindViewHolder then dispatches on the holder class. Selection state
 * is written straight into the shared Card and Choice objects, so the caller's list holds the
 * user's answers. Every toggle or choice click reports the affected card to the optional listener.
 * Answers already stored on the sub-service pre-select the choices with matching ids.
 */
package com.soltalin.service.card;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.old.listener.OnItemClickListener;
import com.soltalin.base.old_remote.model.card.entity.Card;
import com.soltalin.base.old_remote.model.card.entity.CardType;
import com.soltalin.base.old_remote.model.card.entity.Choice;
import com.soltalin.base.old_remote.model.servicecart.entity.SubServiceInCart;
import com.soltalin.databinding.ItemCardInformationBinding;
import com.soltalin.databinding.ItemCardQuestionBinding;
import com.soltalin.databinding.ItemCardQuestionWithChoicesBinding;

import java.util.ArrayList;
import java.util.List;

public class CardQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the caller and changed in place by the holders; both the row count and each
     * row's layout come from it.
     */
    private final List<Card> cardList;
    private final Activity activity;
    /**
     * May be null; when set, its answers pre-select the choices that have the same id.
     */
    private final SubServiceInCart subService;
    /**
     * May be null; every click path checks it before calling.
     */
    private final OnItemClickListener<Card> onItemCLickListener;
    /**
     * When true, prices are hidden on yes-toggle rows, and the flag is passed down to each nested
     * choice adapter.
     */
    private final boolean isPriceHidden;

    public CardQuestionAdapter(Activity activity, SubServiceInCart subService, List<Card> cardList, boolean isPriceHidden, OnItemClickListener<Card> onItemCLickListener) {
        this.cardList = cardList;
        this.subService = subService;
        this.activity = activity;
        this.isPriceHidden = isPriceHidden;
        this.onItemCLickListener = onItemCLickListener;
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item type must equal a CardType ordinal for onCreateViewHolder to pick the
        // information or choices layout; any other value falls through to the yes-toggle layout.
        return cardList.get(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        Log.e("viewType", "" + viewType);
        // Four question types share the choices layout; bind later decides from the card's type
        // string whether the nested list is single or multi select.
        if (viewType == CardType.INFORMATIONS.ordinal()) {
            ItemCardInformationBinding binding = ItemCardInformationBinding.inflate(layoutInflater, parent, false);
            return new InformationViewHolder(binding);
        } else if ((viewType == CardType.QUESTIONS_WITH_SINGLE_ANSWER.ordinal()) ||
                (viewType == CardType.QUESTIONS_WITH_MULTIPLE_ANSWER.ordinal()) ||
                (viewType == CardType.QUESTIONS_WITH_SINGLE_ANSWER_WITH_PRICE.ordinal()) ||
                (viewType == CardType.QUESTIONS_WITH_MULTIPLE_ANSWER_PRICE.ordinal())) {
            ItemCardQuestionWithChoicesBinding binding = ItemCardQuestionWithChoicesBinding.inflate(layoutInflater, parent, false);
            return new QuestionWithChoicesViewHolder(binding);
        } else {
            ItemCardQuestionBinding binding = ItemCardQuestionBinding.inflate(layoutInflater, parent, false);
            return new QuestionViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The final cast holds because onCreateViewHolder builds only these three holder classes.
        if (holder instanceof InformationViewHolder) {
            ((InformationViewHolder) holder).bind(cardList.get(position));
        } else if (holder instanceof QuestionWithChoicesViewHolder) {
            ((QuestionWithChoicesViewHolder) holder).bind(cardList.get(position), position);
        } else {
            ((QuestionViewHolder) holder).bind(position);
        }
    }

    /**
     * Static because it reads only the card it is given, while the other holders use the adapter's
     * activity, list and flags.
     */
    public static class InformationViewHolder extends RecyclerView.ViewHolder {
        private final ItemCardInformationBinding binding;

        public InformationViewHolder(ItemCardInformationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Card card) {
            binding.executePendingBindings();
            binding.info.setText(card.getName());
            try{
                // The card's color only decides whether the fixed color literal is applied; a null
                // color throws here and, like an unparsable one, is only printed, which leaves the
                // default text color.
                if (!card.getColor().isEmpty())
                    binding.info.setTextColor(Color.parseColor("#2750f2"));
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        private final ItemCardQuestionBinding binding;

        public QuestionViewHolder(ItemCardQuestionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Reads the card by position from the shared list instead of taking it as an argument, and
         * the click handler captures the same position.
         */
        public void bind(int position) {
            binding.executePendingBindings();

            // Restores the toggle's look from the stored flag, because a recycled view keeps the
            // previous card's background and text color.
            if (cardList.get(position).isSelected()) {
                binding.yes.setBackground(AppCompatResources.getDrawable(activity, R.drawable.layout_boarder_yes_selected));
                binding.yes.setTextColor(activity.getResources().getColor(R.color.white));
            } else {
                binding.yes.setBackground(AppCompatResources.getDrawable(activity, R.drawable.layout_boarder_no_selected));
                binding.yes.setTextColor(activity.getResources().getColor(R.color.gray_400));
            }

            // A price of exactly zero hides the label; for a price of 25.0 with the hidden flag
            // off, it shows "25.0" followed by the currency string.
            if (cardList.get(position).getPrice() != 0.0f && !isPriceHidden) {
                binding.price.setVisibility(View.VISIBLE);
                binding.price.setText(String.format("%s %s", cardList.get(position).getPrice(), activity.getResources().getString(R.string.sar)));
            } else {
                binding.price.setVisibility(View.GONE);
            }
            // Produces text such as "Name ( required ) ", taking the required or optional word
            // from resources.
            binding.question.setText(String.format("%s ( %s ) ", cardList.get(position).getName(), cardList.get(position).isRequired() ? activity.getResources().getString(R.string.required) : activity.getResources().getString(R.string.optional)));
            
            // Flips the card's selected flag and repaints the button directly instead of notifying
            // the adapter, then reports the updated card.
            binding.yes.setOnClickListener(v -> {
                if (cardList.get(position).isSelected()) {
                    cardList.get(position).setSelected(false);
                    binding.yes.setBackground(AppCompatResources.getDrawable(activity, R.drawable.layout_boarder_no_selected));
                    binding.yes.setTextColor(activity.getResources().getColor(R.color.gray_400));
                } else {
                    cardList.get(position).setSelected(true);
                    binding.yes.setBackground(AppCompatResources.getDrawable(activity, R.drawable.layout_boarder_yes_selected));
                    binding.yes.setTextColor(activity.getResources().getColor(R.color.white));
                }
                if (onItemCLickListener != null) {
                    onItemCLickListener.onClick(cardList.get(position));
                }
            });
        }
    }

    public class QuestionWithChoicesViewHolder extends RecyclerView.ViewHolder {
        /**
         * Replaced by a new adapter on every bind, so it always belongs to the card currently
         * shown.
         */
        private CustomCardSelectionAnswerAdapter customCardSelectionAnswerAdapter;
        private final ItemCardQuestionWithChoicesBinding binding;

        public QuestionWithChoicesViewHolder(ItemCardQuestionWithChoicesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The nested adapter is built first so that the selection-mode step below has an adapter
         * to configure.
         */
        public void bind(Card card, int position) {
            binding.executePendingBindings();
            setUpOptionsRecyclerView(card, position);
            binding.imageView.setVisibility(card.isRequired() ? View.VISIBLE : View.GONE);
            binding.question.setText(card.getName());
            try {
                // Types are matched by comparing the card's type string with the string form of
                // the enum constants. Single-answer types make the nested list single select and
                // multi-answer types make it multi select. Any other type, or an empty or null
                // choice list, leaves the adapter's default of multi select. Rows read the flag
                // when they bind, so setting it right after the adapter is attached still takes
                // effect.
                if (card.getType().equals(CardType.QUESTIONS_WITH_SINGLE_ANSWER_WITH_PRICE.toString()) || card.getType().equals(CardType.QUESTIONS_WITH_SINGLE_ANSWER.toString())) {
                    if (card.getChoices() != null && !card.getChoices().isEmpty())
                        customCardSelectionAnswerAdapter.setIsSingleSelection(true);
                } else if (card.getType().equals(CardType.QUESTIONS_WITH_MULTIPLE_ANSWER.toString()) || card.getType().equals(CardType.QUESTIONS_WITH_MULTIPLE_ANSWER_PRICE.toString())) {
                    if (card.getChoices() != null && !card.getChoices().isEmpty())
                        customCardSelectionAnswerAdapter.setIsSingleSelection(false);
                }
                // Unlike the information row, this applies the card's own color; if the type
                // checks above throw, this step is skipped as well.
                if (!card.getColor().isEmpty())
                    binding.question.setTextColor(Color.parseColor(card.getColor()));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        /**
         * Recomputes each choice's selected flag from scratch: first its default flag, then forced
         * to true when any sub-service answer has the same id. For choices with ids 4 and 7 and
         * one stored answer with id 7, choice 7 ends up selected and choice 4 keeps its default.
         */
        private void setUpOptionsRecyclerView(Card card, int position) {
            for (int i = 0; card.getChoices() != null && i < card.getChoices().size(); i++) {
                Choice choice = card.getChoices().get(i);
                choice.setSelected(card.getChoices().get(i).isSelectedByDefault());
                if (subService != null) {
                    // getAnswers must be non-null whenever subService is set.
                    for (int j = 0; j < subService.getAnswers().size(); j++) {
                        Log.e("TAG", "Choice: " + choice.getId() + ", Answers: " + subService.getAnswers().get(j).getId());
                        if (subService.getAnswers().get(j).getId() == choice.getId()) {
                            choice.setSelected(true);
                        }
                    }
                }
                // Writes the same object back into its slot, so the list keeps its identity and
                // contents.
                card.getChoices().set(i, choice);
            }
            // The nested adapter receives the card's own list, so choice clicks change the card's
            // choices; a null list is replaced by an empty one that is not stored back on the
            // card.
            customCardSelectionAnswerAdapter = new CustomCardSelectionAnswerAdapter(card.getChoices() == null ? new ArrayList<>() : card.getChoices(), isPriceHidden, choice -> {

                // Any choice click reports the whole parent card rather than the single choice.
                if (onItemCLickListener != null) {
                    onItemCLickListener.onClick(card);
                }
            });
            binding.choices.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            binding.choices.setAdapter(customCardSelectionAnswerAdapter);
        }
    }
}
