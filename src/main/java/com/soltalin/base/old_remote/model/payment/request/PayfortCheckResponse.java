/*
 * Reply to a payment-status check: the status code of the call and, under the key result, a
 * PayfortStatus that holds the transaction code.
 */
package com.soltalin.base.old_remote.model.payment.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.payment.entity.PayfortStatus;

public class PayfortCheckResponse {


    /**
     * Null when the reply has no result key, so check it before reading its transaction code.
     */
    @Expose
    @SerializedName("result")
    private PayfortStatus payfortStatus;

    @Expose
    @SerializedName("statusCode")
    private int statusCode;

    public int getStatusCode() {
        return statusCode;
    }

    public PayfortStatus getPayfortStatus() {
        return payfortStatus;
    }

    @Override
    public String toString() {
        return "PayfortCheckResponse{" +
                "statusCode=" + statusCode +
                ", payfortStatus=" + payfortStatus +
                '}';
    }
}
