/*
 * Request body for applying a coupon code to a cart, holding the cart id and the entered code.
 */
package com.soltalin.base.old_remote.model.souqelements.request;

import com.google.gson.annotations.Expose;

public class CouponSouqCodeRequest {

    @Expose
    private int cart_id;
    @Expose
    private String code;

    public CouponSouqCodeRequest(int cart_id, String code) {
        this.cart_id = cart_id;
        this.code = code;
    }
}
