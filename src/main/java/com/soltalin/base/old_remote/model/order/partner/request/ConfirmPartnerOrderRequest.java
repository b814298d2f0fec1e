/*
 * Builds the body that confirms a partner order with the chosen start date and time, an address
 * text, coordinates, the order id and the area id. Every field is set once in the constructor, and
 * only Gson reads the fields.
 */
package com.soltalin.base.old_remote.model.order.partner.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmPartnerOrderRequest {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    /**
     * The JSON key keeps this exact spelling. Renaming the field is harmless, but editing the
     * annotation changes the key that is sent.
     */
    @SerializedName("longtitude")
    @Expose
    private String longtitude;
    @SerializedName("order_id")
    @Expose
    private String orderId;

    /**
     * Because this is a primitive int, it is sent even when it is zero.
     */
    @SerializedName("area_id")
    @Expose
    private int areaId;

    public ConfirmPartnerOrderRequest(String userId, String startTime, String startDate, String location, String latitude, String longtitude, String orderId, int areaId) {
        this.userId = userId;
        this.startTime = startTime;
        this.startDate = startDate;
        this.location = location;
        this.latitude = latitude;
        this.longtitude = longtitude;
        this.orderId = orderId;
        this.areaId = areaId;
    }

}
