package com.soltalin.base.old_remote.model.servicecart.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubServiceAnswersInCart {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("descriptive_answer")
    @Expose
    private String descriptive_answer;

    @SerializedName("price")
    @Expose
    private Double price;

    @SerializedName("price_with_vat")
    @Expose
    private Double price_with_vat;

    /**
     * The given price is stored as price_with_vat. price stays null (getPrice reads 0.0) and id
     * stays 0.
     */
    public SubServiceAnswersInCart( String name, String answer , Double price) {
        this.name = name;
        this.descriptive_answer = answer;
        this.price_with_vat = price ;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescriptive_answer() {
        // An empty descriptive answer falls back to the answer's name.
        return descriptive_answer.isEmpty() ? getName() : descriptive_answer;
    }

    public Double getPrice() {
        // A null price reads as 0.0, so getTotalPrice can sum it without unboxing null.
        return price == null ? 0.0 : price;
    }

    public Double getPriceWithVat() {
        return price_with_vat;
    }

}
