/*
 * Gson model of a product search reply with the same shape as ProductsResponse: a status code plus
 * the products under the key products, read-only once parsed.
 */
package com.soltalin.base.old_remote.model.product.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.product.entiity.Product;

import java.util.List;

/**
 * products stays null when the key is absent, and statusCode reads 0.
 */
public class SearchResponse {

    @Expose
    @SerializedName("statusCode")
    private int statusCode;

    @Expose
    @SerializedName("products")
    private List<Product> products;

    public int getStatusCode() {
        return statusCode;
    }

    public List<Product> getProducts() {
        return products;
    }
}
