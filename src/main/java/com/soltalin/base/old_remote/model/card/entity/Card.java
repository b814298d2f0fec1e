/*
 * Models a question card read from JSON and works out its cost from its own selection flag or that
 * of its Choice items. The type string chooses the behaviour: it is upper-cased into a CardType
 * constant. calculateFinalPrice then sends the three priced types to a flat or per-maid price, to
 * the first selected choice, or to the sum of all selected choices.
 */
package com.soltalin.base.old_remote.model.card.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

public class Card {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("note")
    private String note;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("color")
    private String color;
    @Expose
    @SerializedName("price")
    private float price;
    @Expose
    @SerializedName("price_with_vat")
    private float price_with_vat;
    @Expose
    @SerializedName(value = "operator")
    private String operator;
    @Expose
    @SerializedName(value = "choices")
    private List<Choice> choices;
    @Expose
    @SerializedName(value = "required")
    private int required;
    @SerializedName("no_of_visits_question")
    private int isForNumberOfVisits;
    @SerializedName("capacity_question")
    private int isForNumberOfMaids;
    /**
     * Used only for QUESTIONS_WITH_PRICE cards; other types take their selection from their
     * choices.
     */
    private boolean isSelected = false;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getType() {
        return type;
    }

    public int getItemType() {
        // Upper-cases with Locale.ROOT, so questions_with_price becomes QUESTIONS_WITH_PRICE and
        // returns ordinal 6. Reordering CardType changes these numbers, and a type matching no
        // constant throws IllegalArgumentException.
        CardType cardType = CardType.valueOf(type.toUpperCase(Locale.ROOT));
        return cardType.ordinal();
    }

    public String getColor() {
        return color;
    }

    public float getPrice() {
        return price_with_vat;
    }

    public List<Choice> getChoices() {
        return choices;
    }

    /**
     * With operator multiple, the price is scaled by maidsNo, so 10 with 3 maids gives 30. Any
     * other operator returns 10.
     */
    private float getQuestionWithPriceCost(int maidsNo) {
        if (operator.equals(CardOperation.MULTIPLY.toString()))
            return getPrice() * maidsNo;
        else
            return getPrice();
    }

    /**
     * Only the first selected choice counts. If it is priced after the visit, the result is 0 even
     * when later choices are selected.
     */
    private float getSelectedChoicePrice(int maidsNo) {
        if (getChoices() != null && !getChoices().isEmpty())
            for (int index = 0; index < getChoices().size(); index++)
                if (getChoices().get(index).isSelected()) {
                    if (getChoices().get(index).isPriceAfterVisit())
                        return 0;
                    return getChoices().get(index).isOperationMultiply() ? getChoices().get(index).getPrice() * maidsNo : getChoices().get(index).getPrice();
                }
        return 0;
    }

    /**
     * Sums every selected choice. For example, 5 multiplied by 2 maids, plus a flat 4, plus an
     * after-visit choice gives 10 + 4 + 0 = 14.
     */
    private float getSelectedChoicesPrice(int maidsNo) {
        float cost = 0;
        if (getChoices() != null && !getChoices().isEmpty())
            for (int index = 0; index < getChoices().size(); index++)
                if (getChoices().get(index).isSelected()) {
                    if (getChoices().get(index).isPriceAfterVisit())
                        cost += 0;
                    else
                        cost += getChoices().get(index).isOperationMultiply() ? getChoices().get(index).getPrice() * maidsNo : getChoices().get(index).getPrice();
                }
        return cost;
    }

    public boolean isSelected() {
        // Compares the raw type string, so only the exact lower-case questions_with_price uses the
        // card's own flag.
        if (type.equals(CardType.QUESTIONS_WITH_PRICE.toString()))
            return isSelected;
        if (getChoices() != null && !getChoices().isEmpty())
            for (int index = 0; index < getChoices().size(); index++)
                if (getChoices().get(index).isSelected())
                    return true;
        return false;
    }

    public float calculateFinalPrice(int maidsNo) {
        // Upper-cases with the default locale, unlike getItemType. Types other than the three
        // priced ones cost 0, and the QUESTIONS_WITH_PRICE branch does not consult isSelected.
        switch (CardType.valueOf(type.toUpperCase())) {
            case QUESTIONS_WITH_PRICE:
                return getQuestionWithPriceCost(maidsNo);
            case QUESTIONS_WITH_SINGLE_ANSWER_WITH_PRICE:
                return getSelectedChoicePrice(maidsNo);
            case QUESTIONS_WITH_MULTIPLE_ANSWER_PRICE:
                return getSelectedChoicesPrice(maidsNo);
        }
        return 0;
    }

    public boolean isRequired() {
        // Only the value 1 means true, and any other number is false. The two question flags below
        // follow the same rule.
        return required == 1;
    }

    public void setChoices(List<Choice> choices) {
        this.choices = choices;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isForNumberOfMaids() {
        return isForNumberOfMaids == 1;
    }

    public boolean isForNumberOfWeeklyVisits() {
        return isForNumberOfVisits == 1;
    }

    public boolean hasPrice() {
        CardType cardType = CardType.valueOf(type.toUpperCase());
        return cardType == CardType.QUESTIONS_WITH_PRICE ||
                cardType == CardType.QUESTIONS_WITH_MULTIPLE_ANSWER_PRICE ||
                cardType == CardType.QUESTIONS_WITH_SINGLE_ANSWER_WITH_PRICE;
    }
}
