/*
 * Request body carrying a user id and an area id for Gson to serialize.
 */
package com.soltalin.base.old_remote.model.user.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralUserRequest {
    @SerializedName("user_id")
    @Expose
    private String userId;


    /**
     * A primitive int is always written, so the area id goes out as 0 unless setAreaId is called.
     */
    @SerializedName("area_id")
    @Expose
    private int areaId;

    public GeneralUserRequest(String userId) {
        this.userId = userId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }
}
