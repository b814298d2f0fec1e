/*
 * Models one answer of a Card read from JSON, with its VAT-inclusive price, operator and flags.
 * Its selection state is held in an ObservableBoolean that is not serialized.
 */
package com.soltalin.base.old_remote.model.card.entity;

import android.util.Log;

import androidx.databinding.ObservableBoolean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Choice {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("price")
    private float price;
    @Expose
    @SerializedName("price_with_vat")
    private float price_with_vat;
    @Expose
    @SerializedName("is_gift")
    private int is_gift;
    @Expose
    @SerializedName("is_selected_by_default")
    private int is_selected_by_default;
    @Expose
    @SerializedName(value = "operator")
    private String operator;
    @Expose
    @SerializedName(value = "is_price_after_visit")
    private int isPriceAfterVisit;
    /**
     * Transient, so Gson neither reads nor writes it, and it stays null until selectedState
     * creates it.
     */
    private transient ObservableBoolean isSelected;

    public Choice() {
    }

    /**
     * Created on first access, so it copies is_selected_by_default as Gson filled it in; in the
     * constructor that field would still be 0. After creation, setIsSelectedByDefault no longer
     * changes the selection.
     */
    private ObservableBoolean selectedState() {
        if (isSelected == null) {
            isSelected = new ObservableBoolean(isSelectedByDefault());
        }
        return isSelected;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price_with_vat;
    }

    public float getPriceWithoutVat(){
        return price;
    }

    /**
     * True only for the operator string multiple; a null operator throws NullPointerException.
     */
    public boolean isOperationMultiply() {
        return operator.equals(CardOperation.MULTIPLY.toString());
    }

    public boolean isGift() {
        return is_gift == 1;
    }

    public boolean isSelectedByDefault() {
        return is_selected_by_default == 1;
    }

    public void setIsSelectedByDefault(int isSelectedByDefault) {
        is_selected_by_default = isSelectedByDefault;
    }

    public boolean isPriceAfterVisit() {
        return isPriceAfterVisit == 1;
    }

    public boolean isSelected() {
        Log.d("isSelected", "choice");
        return selectedState().get();
    }

    public void setSelected(boolean selected) {
        selectedState().set(selected);
    }
}
