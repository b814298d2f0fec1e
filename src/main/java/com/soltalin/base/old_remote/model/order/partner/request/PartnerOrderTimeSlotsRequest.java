/*
 * Request body that asks for a partner order's time slots, sending the order id and area id under
 * the keys order_id and area_id.
 */
package com.soltalin.base.old_remote.model.order.partner.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartnerOrderTimeSlotsRequest {

    @SerializedName("order_id")
    @Expose
    private String orderId;

    @SerializedName("area_id")
    @Expose
    private int areaId;

    public PartnerOrderTimeSlotsRequest(String orderId, int areaId) {
        this.areaId = areaId;
        this.orderId = orderId;
    }
}
