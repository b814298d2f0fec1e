/*
 * Holds a decoded order-details reply: a status code and one OnDemandOrderDetails, set only by
 * deserialization and read through the getters.
 */
package com.soltalin.base.old_remote.model.order.appointment.response;

import com.soltalin.base.old_remote.model.order.appointment.entity.OnDemandOrderDetails;

public class OrderDetailsResponse {

    private int statusCode;

    private OnDemandOrderDetails order;

    public int getStatusCode() {
        return statusCode;
    }

    public OnDemandOrderDetails getOrder() {
        return order;
    }
}
