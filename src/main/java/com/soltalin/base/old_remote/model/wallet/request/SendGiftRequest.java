/*
 * Request body for sending a wallet gift: the sender's user id, the recipient's mobile number and
 * an amount.
 */
package com.soltalin.base.old_remote.model.wallet.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendGiftRequest {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("recipient_mobile")
    @Expose
    private String recipientMobile;
    /**
     * A String field, so the amount goes out as a JSON string, in whatever text the caller passes.
     */
    @SerializedName("amount")
    @Expose
    private String amount;



    public SendGiftRequest(String userId,String recipientMobile,String amount){
        this.userId = userId;
        this.recipientMobile = recipientMobile;
        this.amount = amount;
    }
}
