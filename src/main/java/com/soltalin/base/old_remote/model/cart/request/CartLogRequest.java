/*
 * Models a request that records payment responses and a status against a cart ID. The list of
 * Cart.PaymentResponse objects goes out under the payment_response key.
 */
package com.soltalin.base.old_remote.model.cart.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.cart.entity.Cart;

import java.util.List;

public class CartLogRequest {

    @Expose
    @SerializedName("cart_id")
    private int cartId;

    /**
     * The list passed to the constructor or the setter is kept by reference, not copied. Changes
     * the caller makes to it later are included when this object is serialized.
     */
    @Expose
    @SerializedName("payment_response")
    private List<Cart.PaymentResponse> paymentResponses;

    /**
     * status is a free-form string. Nothing in this class limits it to particular values.
     */
    @Expose
    @SerializedName("status")
    private String status;

    public CartLogRequest(int cartId, List<Cart.PaymentResponse> paymentResponses, String status) {
        this.cartId = cartId;
        this.paymentResponses = paymentResponses;
        this.status = status;
    }

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public List<Cart.PaymentResponse> getPaymentResponses() {
        return paymentResponses;
    }

    public void setPaymentResponses(List<Cart.PaymentResponse> paymentResponses) {
        this.paymentResponses = paymentResponses;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
