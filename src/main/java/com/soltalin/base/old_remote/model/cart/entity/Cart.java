package com.soltalin.base.old_remote.model.cart.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.product.entiity.Product;

import java.util.List;

/**
 * The souq cart inside UserCartResponse. products stays null when the key is absent.
 */
public class Cart {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("products")
    private List<Product> products;

    public int getId() {
        return id;
    }

    public List<Product> getProducts() {
        return products;
    }

    /**
     * One gateway reply sent back in CartLogRequest's payment_response list.
     */
    public static class PaymentResponse {
    }
}
