/*
 * Gson model of the OTP verification reply, holding the status code, the server message and the
 * nested UserInfo, which Gson builds through its no-argument constructor, so keys missing from the
 * user object keep UserInfo's field defaults.
 */
package com.soltalin.base.old_remote.model.user.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.user.entity.UserInfo;

/**
 * Reply of otpVerificationNew. user stays null unless statusCode is 200.
 */
public class RegistrationResponse {

    @Expose
    @SerializedName("statusCode")
    private int statusCode;

    @Expose
    @SerializedName("msg")
    private String msg;

    @Expose
    @SerializedName("user")
    private UserInfo userInfo;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
