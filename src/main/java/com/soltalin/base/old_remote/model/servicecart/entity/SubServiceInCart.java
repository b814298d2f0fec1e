/*
 * Models one chosen sub-service within a cart entry, mapped by Gson: ids, quantity, label, prices
 * before and after VAT, chosen option ids and the answers given. Price getters read null as 0.0.
 * CartAddedService sums getPriceWithVat, while getTotalPrice here adds the pre-VAT prices of the
 * sub-service and its answers.
 */
package com.soltalin.base.old_remote.model.servicecart.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SubServiceInCart {

    @SerializedName("id")
    @Expose
    private int id;


    @SerializedName("card_option_id")
    @Expose
    private int card_option_id;

    @SerializedName("main_service_id")
    @Expose
    private int main_service_id;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("chosen")
    @Expose
    private String chosen;

    @SerializedName("qty")
    @Expose
    private int qty;

    @SerializedName("price")
    @Expose
    private Double price;

    @SerializedName("price_with_vat")
    @Expose
    private Double price_with_vat;

    @SerializedName("chosen_ids")
    @Expose
    private List<Integer> chosen_ids;

    @SerializedName("answers")
    @Expose
    private List<SubServiceAnswersInCart> answers;

    @SerializedName("is_price_after_visit")
    @Expose
    private int isPriceAfterVisit;


    /**
     * Only label, price and an empty answers list are set here. The ids and qty stay 0, and
     * chosen_ids, chosen and price_with_vat stay null.
     */
    public SubServiceInCart(String label, Double price) {
        this.label = label;
        this.price = price;
        this.answers = new ArrayList<>();
    }

    public int getId() {
        return id;
    }

    public int getCardOptionId() {
        return card_option_id;
    }

    public String getLabel() {
        return label;
    }

    public int getQty() {
        return qty;
    }

    public Double getPrice() {
        return price == null ? 0.0 : price;
    }

    public  Double getPriceWithVat(){
        return price_with_vat == null ? 0.0 : price_with_vat;
    }

    /**
     * Any nonzero value counts as true, whereas isOffer needs exactly 1. For example, 2 means
     * price-after-visit but not an offer.
     */
    public boolean isPriceAfterVisit() {
        return isPriceAfterVisit != 0;
    }
    /**
     * Declared here, between methods, but serialized like the other fields, under is_offer.
     */
    @SerializedName("is_offer")
    @Expose
    private int isOffer ;

    public boolean isOffer() {
        return isOffer == 1;
    }

    public int getMainServiceId() {
        return main_service_id;
    }

    public List<Integer> getChosenIds() {
        return chosen_ids;
    }

    public String getChosen() {
        return chosen;
    }

    public List<SubServiceAnswersInCart> getAnswers() {
        return answers;
    }

    /**
     * Reads getPrice plus each answer's pre-VAT getPrice, each null as 0.0. Example: 100 plus
     * answers 20 and 15 gives 135.
     */
    public Double getTotalPrice() {
        Double total = getPrice();
        for (SubServiceAnswersInCart answer : answers) {
            total += answer.getPrice();
        }
        return total;
    }
}
