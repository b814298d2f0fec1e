/*
 * Request body that rejects a payment, sending its id and the reason text under the keys
 * payment_id and reason.
 */
package com.soltalin.base.old_remote.model.payment.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RejectPaymentRequest {

    @SerializedName("payment_id")
    @Expose
    private String payment_id;
    @SerializedName("reason")
    @Expose
    private String reason;

    public RejectPaymentRequest(String payment_id, String reason) {
        this.payment_id = payment_id;
        this.reason = reason;
    }

}
