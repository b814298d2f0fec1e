/*
 * Holds the card option for one option id and the user's selection on it, exposing it as LiveData.
 * Loading starts in the constructor, only when online, and marks default choices as selected
 * before publishing. onCardSelected makes the picked choice the only selected one on its card and
 * re-posts the same object so observers redraw. isAllRequiredCardsSelected then checks the
 * required cards against that state. Factory passes the id and repository into the constructor for
 * ViewModelProvider.
 */
package com.soltalin.maids.cardoption;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old_remote.model.card.entity.Card;
import com.soltalin.base.old_remote.model.card.entity.CardOption;
import com.soltalin.base.old_remote.model.card.entity.Choice;

import java.util.List;

public class MaidCardOptionVM extends BaseViewModel {

    private final MutableLiveData<CardOption> cardOptionLiveData = new MutableLiveData<>();
    private final int optionId;
    private final MaidCardOptionRepository repository;

    public MaidCardOptionVM(int optionId, MaidCardOptionRepository repository) {
        this.optionId = optionId;
        this.repository = repository;
        loadCards();
    }

    private void loadCards() {
        if (isOnline()) {
            showProgress();
            // The subscription is added to the inherited compositeDisposable rather than held
            // locally. Any error goes to onThrowApiError.
            compositeDisposable.add(repository.getCards(optionId).subscribe(option -> {
                hideProgress();
                // Defaults are applied before setValue, so the first value observers see already
                // carries them.
                setDefaultSelection(option.getCards());
                cardOptionLiveData.setValue(option);
            }, e -> onThrowApiError()));
        }
    }

    private void setDefaultSelection(List<Card> cards) {
        for (Card card : cards) {
            for (Choice choice : card.getChoices()) {
                if (choice.isSelectedByDefault()) {
                    choice.setSelected(true);
                    // The default flag is cleared once applied, so each Choice object has its
                    // default promoted to a selection only once.
                    choice.setIsSelectedByDefault(0);
                }
            }
        }
    }

    public LiveData<CardOption> getCardOption() {
        return cardOptionLiveData;
    }

    public void onCardSelected(Card card, Choice choice) {
        deselectPreviousCardChoice(card);
        choice.setSelected(true);
        // Choices were changed in place, so setting the same instance again is what makes
        // observers run.
        cardOptionLiveData.setValue(cardOptionLiveData.getValue());
    }

    private void deselectPreviousCardChoice(Card card) {
        // Every choice on the card is cleared first so at most one stays selected per card. For
        // example, with A selected and B clicked, A is cleared and then B is set.
        for (Choice c : card.getChoices()) {
            c.setSelected(false);
        }
    }

    public boolean isAllRequiredCardsSelected() {
        boolean allSelected = true;
        for (Card card : cardOptionLiveData.getValue().getCards()) {
            if (card.isRequired()) {
                // The &= keeps false once any required card is unselected. Optional cards never
                // affect the result, and a card list with no required cards yields true.
                allSelected &= card.isSelected();
            }
        }
        return allSelected;
    }

    public static class Factory implements ViewModelProvider.Factory {

        private final int optionId;
        private final MaidCardOptionRepository repository;

        public Factory(int optionId, MaidCardOptionRepository repository) {
            this.optionId = optionId;
            this.repository = repository;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // isAssignableFrom accepts MaidCardOptionVM or any supertype of it, so a request for
            // ViewModel also gets this class. Any other class throws.
            if (modelClass.isAssignableFrom(MaidCardOptionVM.class)) {
                return (T) new MaidCardOptionVM(optionId, repository);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
