/*
 * Models a request for cart operations for one user and area. It always carries a checkout flag.
 */
package com.soltalin.base.old_remote.model.cart.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartOperationsRequest {

    @Expose
    @SerializedName("user_id")
    private String userId;

    /**
     * areaId stays 0 unless setAreaId is called.
     */
    @Expose
    @SerializedName("area_id")
    private int areaId;

    /**
     * checkout starts at 1 and has no setter, so every instance sends 1.
     */
    @Expose
    @SerializedName("checkout")
    private int checkout = 1;

    public CartOperationsRequest(String userId) {
        this.userId = userId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }
}
