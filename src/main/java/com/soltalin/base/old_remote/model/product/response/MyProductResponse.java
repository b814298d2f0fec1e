/*
 * Gson model for one page of the customer's order list, holding the reply's status code and the
 * ordered products; neither has a setter, so both come only from deserialization.
 */
package com.soltalin.base.old_remote.model.product.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.product.entiity.OrderedProduct;

import java.util.List;

/**
 * One page of store/my-order-list. orderedProducts stays null when the key is absent.
 */
public class MyProductResponse {

    /**
     * A primitive, so it reads 0, not null, when the key is absent.
     */
    @Expose
    @SerializedName("statusCode")
    private int statusCode;

    @Expose
    @SerializedName("orders")
    private List<OrderedProduct> orderedProducts;

    public int getStatusCode() {
        return statusCode;
    }

    public List<OrderedProduct> getOrderedProducts() {
        return orderedProducts;
    }
}
