/*
 * Request body that names a partner order by id, with an optional area id.
 */
package com.soltalin.base.old_remote.model.order.partner.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartnerOrderRequest {

    @SerializedName("order_id")
    @Expose
    private String orderId;

    @SerializedName("area_id")
    @Expose
    private int areaId;

    /**
     * Leaves areaId at 0, and Gson still writes that 0 because the field is a primitive.
     */
    public PartnerOrderRequest(String orderId) {
        this.orderId = orderId;
    }

    public PartnerOrderRequest(String orderId, int areaId) {
        this.areaId = areaId;
        this.orderId = orderId;
    }
}
