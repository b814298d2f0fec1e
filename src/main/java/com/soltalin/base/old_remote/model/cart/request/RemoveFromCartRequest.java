/*
 * Models the request that removes one product, by ID, from one cart, by ID.
 */
package com.soltalin.base.old_remote.model.cart.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoveFromCartRequest {

    @Expose
    @SerializedName("cart_id")
    private int cartId;

    @Expose
    @SerializedName("product_id")
    private int productId;

    public RemoveFromCartRequest(int cartId, int productId) {
        this.cartId = cartId;
        this.productId = productId;
    }
}
