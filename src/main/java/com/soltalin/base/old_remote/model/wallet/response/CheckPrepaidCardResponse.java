/*
 * Gson model of a prepaid-card recharge reply, holding a numeric status code and a message.
 */
package com.soltalin.base.old_remote.model.wallet.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckPrepaidCardResponse {


    @SerializedName("statusCode")
    @Expose
    public int statusCode;

    /**
     * Gson reads the JSON key msg into this field, so renaming the Java field leaves parsing
     * unchanged.
     */
    @SerializedName("msg")
    @Expose
    public String message;

    public CheckPrepaidCardResponse(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }
}
