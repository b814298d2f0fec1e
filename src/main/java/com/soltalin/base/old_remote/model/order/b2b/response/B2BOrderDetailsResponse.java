/*
 * Gson fills statusCode and order from the reply body, and the getters return them unchanged.
 */
package com.soltalin.base.old_remote.model.order.b2b.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.order.appointment.entity.B2BOrder;

/**
 * Reply of partner/order-details and partner/sp-order-details. order stays null when absent.
 */
public class B2BOrderDetailsResponse {

    /**
     * Comes from the JSON body, not the HTTP status line, and reads 0 when the key is missing.
     */
    @SerializedName("statusCode")
    @Expose
    private int statusCode;

    @SerializedName("order")
    @Expose
    private B2BOrder order;

    public int getStatusCode() {
        return statusCode;
    }

    public B2BOrder getOrder() {
        return order;
    }
}
