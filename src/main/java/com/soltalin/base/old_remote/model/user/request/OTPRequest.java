/*
 * Request body pairing an OTP with a mobile number. Without SerializedName, the JSON keys are the
 * field names.
 */
package com.soltalin.base.old_remote.model.user.request;

import com.google.gson.annotations.Expose;

public class OTPRequest {

    @Expose
    private String otp;
    @Expose
    private String mobile;


    public OTPRequest(String otp, String mobile) {
        this.otp = otp;
        this.mobile = mobile;

    }
}
