/*
 * Models an option read from JSON that carries its own price data and a list of Card questions.
 * Its total cost is the sum of what each card charges for the given number of maids.
 */
package com.soltalin.base.old_remote.model.card.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardOption {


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
    @SerializedName("unit")
    private String unit;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("vat_percentege")
    private float vat_percentege;
    @Expose
    @SerializedName("price")
    private float price;
    @Expose
    @SerializedName("price_with_vat")
    private float priceWithVat;
    @Expose
    @SerializedName("max_allowed_count")
    private int max_allowed_count;
    @Expose
    @SerializedName("is_price_after_visit")
    private int isPriceAfterVisit;
    @Expose
    @SerializedName(value = "expire_at")
    private String expireAt;
    @Expose
    @SerializedName("is_offer")
    private int isOffer;
    @Expose
    @SerializedName("images")
    private List<String> images;
    @Expose
    @SerializedName(value = "cards")
    private List<Card> cards;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getUnit() {
        // A missing unit comes back as an empty string, so callers never receive null here.
        return unit == null ? "" : unit;
    }

    public String getType() {
        return type;
    }

    public float getPrice() {
        // Returns the price including VAT, as Card and Choice do.
        return priceWithVat;
    }

    public int getMaxAllowedCount() {
        return max_allowed_count;
    }

    public boolean isPriceAfterVisit() {
        return isPriceAfterVisit == 1;
    }

    public List<String> getImages() {
        return images;
    }

    public List<Card> getCards() {
        return cards;
    }

    /**
     * Adds each card's calculateFinalPrice, so cards costing 30 and 14 give 44. An empty list
     * gives 0 and a null list throws.
     */
    public float calculateFinalPrice(int maidsNo) {
        float cost = 0;
        for (Card card :
                cards) {
            cost += card.calculateFinalPrice(maidsNo);
        }
        return cost;
    }
}
