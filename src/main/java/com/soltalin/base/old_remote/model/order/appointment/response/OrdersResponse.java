/*
 * Gson fills the three fields from one reply, and the getters return them as read, with no
 * defaults applied.
 */
package com.soltalin.base.old_remote.model.order.appointment.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.order.appointment.entity.SimpleOrder;

import java.util.List;

/**
 * One page of customer/my-orders. orders stays null when the key is absent; lastPage reads 0.
 */
public class OrdersResponse {

    /**
     * This is the value inside the JSON body, separate from the HTTP status. It reads 0 when the
     * key is absent.
     */
    @Expose
    @SerializedName("statusCode")
    private int statusCode;

    @Expose
    @SerializedName("orders")
    private List<SimpleOrder> orders;

    @Expose
    @SerializedName("last_page")
    private int lastPage;

    public int getStatusCode() {
        return statusCode;
    }

    public List<SimpleOrder> getOrders() {
        return orders;
    }

    public int getLastPage() {
        return lastPage;
    }
}
