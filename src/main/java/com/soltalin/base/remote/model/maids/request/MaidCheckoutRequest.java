package com.soltalin.base.remote.model.maids.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.cart.entity.CartPayment;

/**
 * Body of maids/checkout: the summary request (area, option, slots, services, maid count) plus
 * the customer, the location and the payment.
 */
public class MaidCheckoutRequest extends MaidSummaryRequest {

    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("location")
    private String location;

    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    @Expose
    @SerializedName("payment")
    private CartPayment payment;

    /**
     * Takes the summary's values; its lists are shared, not copied.
     */
    public MaidCheckoutRequest(MaidSummaryRequest summary) {
        super(summary.areaId, summary.optionId, summary.team_slot_ids, summary.services, summary.numberOfMaids);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPayment(CartPayment payment) {
        this.payment = payment;
    }
}
