/*
 * Models the request body for adding a product to the cart, keyed by user, product, quantity and
 * area. All fields are set only through the constructor.
 */
package com.soltalin.base.old_remote.model.cart.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddToCartRequest {

    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("product_id")
    private int productId;

    @Expose
    @SerializedName("qty")
    private int qty;

    @Expose
    @SerializedName("area_id")
    private int areaId;

    /**
     * The install option is sent as an int, not a boolean. The constructor stores whatever value
     * the caller passes, without checking it.
     */
    @Expose
    @SerializedName("without_install")
    private int withoutInstall;


    public AddToCartRequest(String userId, int productId, int qty, int areaId, int withoutInstall) {
        this.userId = userId;
        this.productId = productId;
        this.qty = qty;
        this.areaId = areaId;
        this.withoutInstall = withoutInstall;
    }
}
