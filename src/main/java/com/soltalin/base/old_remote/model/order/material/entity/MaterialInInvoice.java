/*
 * Gson fills both fields, and the getters return them as read.
 */
package com.soltalin.base.old_remote.model.order.material.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One material line of an order invoice.
 */
public class MaterialInInvoice {

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * A missing price reads 0.0. As a float, it keeps only about seven significant digits.
     */
    @Expose
    @SerializedName("price")
    private float price;

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }
}
