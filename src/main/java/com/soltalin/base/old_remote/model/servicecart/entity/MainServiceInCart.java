/*
 * Describes the main service of a cart entry as read by Gson: fields map by their own names except
 * need_location, and the Double fields stay null when the JSON omits them. It carries the minimum
 * price, the advance amount and the amounts still missing to reach the minimum (plain, with VAT,
 * and the VAT part). It also carries cash options as strings, a tamayouz status and a selection
 * flag.
 */
package com.soltalin.base.old_remote.model.servicecart.entity;

import com.google.gson.annotations.SerializedName;

public class MainServiceInCart {

    private int id;
    private String name;
    private String image;
    private String cash_allowed;
    private String cash_fees;
    private Double advance_amount;
    private Double min_price;
    @SerializedName("need_location")
    private boolean needLocation ;

    /**
     * The constants below name the values 1 (allowed) and 0 (not allowed) for this status.
     */
    private int stc_tamayouz_status;

    public final static int TAMAYOUZ_STATUS_ALLOWED = 1  ;

    public final static int TAMAYOUZ_STATUS_NOT_ALLOWED = 0  ;

    private Double remaining_until_min_price;

    private Double remaining_until_min_price_with_vat;

    private Double remaining_until_min_price_vat;

    /**
     * Defaults to false, and setSelected changes it on this object.
     */
    private boolean isSelected = false;

    public MainServiceInCart() {
    }

    public MainServiceInCart(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Double getMin_price() {
        return min_price;
    }

    public Double getAdvance_amount() {
        return advance_amount;
    }

    public Double getRemaining_until_min_price() {
        return remaining_until_min_price;
    }

    public Double getRemaining_until_min_price_with_vat() {
        return remaining_until_min_price_with_vat;
    }

    public Double getRemaining_until_min_price_vat() {
        return remaining_until_min_price_vat;
    }

    public int getStc_tamayouz_status() {
        return stc_tamayouz_status;
    }

    public String getCash_allowed() {
        return cash_allowed;
    }

    public String getCash_fees() {
        return cash_fees;
    }

    public String getImage() {
        return image;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    public boolean needLocation() {
        return  needLocation ;

    }
}
