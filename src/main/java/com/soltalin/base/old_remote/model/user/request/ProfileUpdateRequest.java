/*
 * Request body for a profile update: the constructor sets the email, mobile, user id and name
 * once, and Gson writes them under their JSON keys; there are no getters or setters.
 */
package com.soltalin.base.old_remote.model.user.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of profileUpdate.
 */
public class ProfileUpdateRequest {

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("name")
    private String name;

    public ProfileUpdateRequest(String email, String mobile, String userId, String name) {
        this.email = email;
        this.mobile = mobile;
        this.userId = userId;
        this.name = name;
    }
}
