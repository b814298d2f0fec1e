/*
 * Request body built around a user id, with optional area, mobile and membership values chosen by
 * the constructor used.
 */
package com.soltalin.base.old_remote.model.user.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestWithUserID {
    @SerializedName("user_id")
    @Expose
    private String userId;

    @Expose
    @SerializedName("area_id")
    private String area_id;

    @Expose
    @SerializedName("mobile")
    private String mobile;

    /**
     * Without Expose, this field is left out by a Gson built with
     * excludeFieldsWithoutExposeAnnotation; otherwise it goes out as "membership_user_id".
     */
    @SerializedName("membership_user_id")
    private Integer memberId;

    public RequestWithUserID(String userId, String area_id, String mobile, Integer memberId) {
        this.userId = userId;
        this.area_id = area_id;
        this.mobile = mobile;
        this.memberId = memberId;
    }

    /**
     * Leaves the other fields null, and Gson omits null fields by default.
     */
    public RequestWithUserID(String userId) {
        this.userId = userId;
    }
    public RequestWithUserID(String userId,String area_id,String mobile) {
        this.userId = userId;
        this.area_id = area_id;
        this.mobile = mobile;
    }
}
