/*
 * Gson target for a product details reply, holding a status code and one Product. Both are read
 * from statusCode and product, and keys missing from the JSON leave 0 or null.
 */
package com.soltalin.base.old_remote.model.product.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.product.entiity.Product;

public class ProductDetailsResponse {

    @Expose
    @SerializedName("statusCode")
    private int statusCode;

    @Expose
    @SerializedName("product")
    private Product product;

    public int getStatusCode() {
        return statusCode;
    }

    public Product getProduct() {
        return product;
    }

}
