/*
 * Request body that carries a user id and a mobile number under the keys user_id and mobile, both
 * set in the constructor.
 */
package com.soltalin.base.old_remote.model.payment.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TamayouzOTPRequest {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("mobile")
    @Expose
    private String mobile;

    public TamayouzOTPRequest(String userId, String mobile) {
        this.userId = userId;
        this.mobile = mobile;
    }


}
