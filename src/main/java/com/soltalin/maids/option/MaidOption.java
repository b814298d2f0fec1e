/*
 * Holds one maid service option for display: fixed fields from the server plus a mutable selection
 * flag. The flag picks the name colour and the card background that the list row draws.
 */
package com.soltalin.maids.option;

import com.soltalin.maids.R;

import java.util.List;

public class MaidOption {
    public final int id;
    public final String name;
    public final String description;
    public final float price;
    public final float savingsAmount;
    public final VisitType visitType;
    public final int minVisits;
    public final List<String> notes;

    /**
     * The only mutable field; a row shows a change only after the adapter rebinds it.
     */
    private boolean isSelected = false;

    /**
     * Only a minVisits of 0 is raised to 1; negative values are kept as given.
     */
    public MaidOption(int id, String name,
                      String description, float price,
                      float savingsAmount, VisitType visitType,
                      int minVisits, List<String> notes) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.price = price;
        this.savingsAmount = savingsAmount;
        this.visitType = visitType;
        //if min visits is zero then the value is one
        this.minVisits = minVisits == 0 ? 1 : minVisits;
        this.notes = notes;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    /**
     * Returns a colour resource id, not a colour; the adapter resolves it with
     * ContextCompat.getColor.
     */
    public int getNameColor() {
        return isSelected ? R.color.colorPrimary : R.color.black;
    }

    /**
     * Returns a drawable resource id; the selected option gets the bordered primary-colour card.
     */
    public int getBackground() {
        return isSelected ? R.drawable.background_white_primary_color_border_5dp_corners :
                R.drawable.background_white_border_gray_5dp_corners;
    }

    public enum VisitType {
        ONE_TIME, WEEKLY, MONTHLY
    }
}
