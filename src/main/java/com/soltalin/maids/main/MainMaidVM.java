/*
 * Holds the booking being built across the nested steps: the visit option, the card option with
 * its selected cards and choices, and the picked periods. Each setter recomputes the price and
 * posts it to a LiveData as a whole number, which the fragment observes. The card option must be
 * set before calculatePrice, getNumberOfMaids, getNumberOfWeeklyVisits or createMaidOrder run,
 * because they read it directly. calculatePrice and createMaidOrder also read the option.
 */
package com.soltalin.maids.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Utility;
import com.soltalin.base.old_remote.model.card.entity.Card;
import com.soltalin.base.old_remote.model.card.entity.CardOption;
import com.soltalin.base.old_remote.model.card.entity.Choice;
import com.soltalin.maids.option.MaidOption;

import java.util.ArrayList;
import java.util.List;

public class MainMaidVM extends BaseViewModel {

    private final MutableLiveData<String> totalLiveData = new MutableLiveData<>();
    private MaidOption selectedOption;
    private CardOption selectedCardOption;
    private List<SelectedPeriod> selectedPeriods = new ArrayList<>();

    /**
     * Weeks counted per month when pricing MONTHLY options.
     */
    private static final int NUMBER_OF_MONTHLY_VISITS = 4;

    public MaidOption getSelectedOption() {
        return selectedOption;
    }

    public LiveData<String> getTotalLiveData() {
        return totalLiveData;
    }

    public void setSelectedOption(MaidOption selectedOption) {
        this.selectedOption = selectedOption;
        // Choosing an option shows that option's own price, before any cards are chosen.
        totalLiveData.setValue(String.valueOf(Math.round(selectedOption.price)));
    }

    public void setSelectedCardOption(CardOption selectedCardOption) {
        this.selectedCardOption = selectedCardOption;
        double price = Utility.round(calculatePrice(), 2);
        totalLiveData.setValue(String.valueOf(Math.round(price)));
    }

    /**
     * Multiplies the pre-VAT prices of the selected choices in selected priced cards, starting
     * from 1. For MONTHLY it then multiplies by weekly visits times four. Example: one choice at
     * 100, monthly, 2 weekly visits gives 100*2*4=800, and 920 with VAT. If no priced choice is
     * selected, the product stays 1.
     */
    private double calculatePrice() {
        double price = 1;
        for (Card card : selectedCardOption.getCards()) {
            if (card.isSelected() && card.hasPrice()) {
                List<Choice> choices = card.getChoices();
                for (Choice choice : choices)
                    if (choice.isSelected())
                        price *= choice.getPriceWithoutVat();
            }
        }

        if (selectedOption.visitType == MaidOption.VisitType.MONTHLY) {
            price *= getNumberOfWeeklyVisits();
            price *= NUMBER_OF_MONTHLY_VISITS;
        }
        // add 15% VAT
        price = price * 1.15;
        return price;
    }


    public int getNumberOfMaids() {
        for (Card card : selectedCardOption.getCards()) {
            if (card.isForNumberOfMaids()) {
                Choice choice = getSelectedChoice(card);
                if (choice != null) {
                    // The selected choice's id is itself used as the number of maids.
                    return choice.getId();
                }
            }
        }
        // Falls back to 1 when there is no number-of-maids card or none of its choices is
        // selected.
        return 1;
    }

    /**
     * Returns the first selected choice, or null when no choice is selected.
     */
    private Choice getSelectedChoice(Card card) {
        Choice selectedChoice = null;
        for (Choice choice : card.getChoices()) {
            if (choice.isSelected()) {
                selectedChoice = choice;
                break;
            }
        }
        return selectedChoice;
    }


    public void setSelectedPeriods(List<SelectedPeriod> selectedPeriods) {
        this.selectedPeriods = selectedPeriods;
        // Periods do not affect the price; setting them only re-posts the recomputed total.
        totalLiveData.setValue(String.valueOf(Math.round(calculatePrice())));
    }

    public MaidOrder createMaidOrder() {
        return new MaidOrder(selectedOption.id, getNumberOfMaids(), selectedPeriods, getSelectedServicesIds());
    }


    private List<Integer> getSelectedServicesIds() {
        List<Integer> servicesIds = new ArrayList<>();
        // The card option's id comes first, then for each selected card its id followed by its
        // selected choice ids, in card order.
        servicesIds.add(selectedCardOption.getId());
        for (Card card : selectedCardOption.getCards()) {
            if (card.isSelected()) {
                servicesIds.add(card.getId());
                for (Choice choice : card.getChoices()) {
                    if (choice.isSelected())
                        servicesIds.add(choice.getId());
                }
            }
        }
        return servicesIds;
    }


    public int getNumberOfWeeklyVisits() {
        for (Card card : selectedCardOption.getCards()) {
            if (card.isForNumberOfWeeklyVisits()) {
                Choice choice = getSelectedChoice(card);
                // The choice's name holds the weekly visit count as text; a non-numeric name makes
                // parseInt throw NumberFormatException. Without such a card or selection, the
                // count defaults to 1.
                if (choice != null)
                    return Integer.parseInt(choice.getName());
            }
        }
        return 1;
    }
}
