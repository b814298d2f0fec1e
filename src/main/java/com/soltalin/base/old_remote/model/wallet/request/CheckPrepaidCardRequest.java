/*
 * Request body that sends a user id and a prepaid card code to be checked; both are stored exactly
 * as given.
 */
package com.soltalin.base.old_remote.model.wallet.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckPrepaidCardRequest {
    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("prepaid_card_code")
    @Expose
    private String prepaidCardCode;

    public CheckPrepaidCardRequest(String userId, String prepaidCardCode) {
        this.userId = userId;
        this.prepaidCardCode = prepaidCardCode;
    }
}
