/*
 * Maps a reply that carries a status code and a list of B2BOrder under the JSON keys statusCode
 * and orders; the getters return what Gson filled in.
 */
package com.soltalin.base.old_remote.model.order.b2b.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.order.appointment.entity.B2BOrder;

import java.util.List;

public class B2BOrdersResponse {

    /**
     * Gson leaves this null when the reply has no orders key.
     */
    @SerializedName("orders")
    @Expose
    private List<B2BOrder> b2BOrders;

    @SerializedName("statusCode")
    @Expose
    private int statusCode;

    public List<B2BOrder> getB2BOrders() {
        return b2BOrders;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
