/*
 * Models the request that checks a promo code for a user in an area. All three values come from
 * the constructor, and no accessors are defined.
 */
package com.soltalin.base.old_remote.model.cart.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckPromoCodeRequest {

    @Expose
    @SerializedName("area_id")
    private int areaId;

    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("code")
    private String code;

    public CheckPromoCodeRequest(int areaId, String userId, String code) {
        this.areaId = areaId;
        this.userId = userId;
        this.code = code;
    }
}
