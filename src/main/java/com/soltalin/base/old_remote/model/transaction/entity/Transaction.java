/*
 * Gson model of one wallet history entry, holding the amount and date as the server's text, a long
 * and a short description, and the direction flag; nothing here is parsed or formatted.
 */
package com.soltalin.base.old_remote.model.transaction.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One wallet transaction. isAddedAmount is true for money added to the wallet.
 */
public class Transaction {

    /**
     * Kept as a String, so the amount passes through exactly as sent, with no number parsing or
     * rounding.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("short_description")
    private String shortDescription;

    /**
     * A primitive, so an entry without the key reads false.
     */
    @Expose
    @SerializedName("is_added_amount")
    private boolean isAddedAmount;

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public boolean isAddedAmount() {
        return isAddedAmount;
    }
}
