/*
 * Request body for paying part of a payment from the wallet. It sends the payment id, the amount
 * as text and the user id, all set once in the constructor.
 */
package com.soltalin.base.old_remote.model.payment.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartialPaymentWithWalletRequest {

    @SerializedName("payment_id")
    @Expose
    private String paymentId;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public PartialPaymentWithWalletRequest(String paymentId, String amount, String userId) {
        this.paymentId = paymentId;
        this.amount = amount;
        this.userId = userId;
    }


}
