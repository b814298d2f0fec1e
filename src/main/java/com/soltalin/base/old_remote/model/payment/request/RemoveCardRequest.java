/*
 * Request body that removes a saved card, naming it by user id, token name and expiry date, plus
 * the language code.
 */
package com.soltalin.base.old_remote.model.payment.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoveCardRequest {

    @SerializedName("user_id")
    @Expose
    private String userID;
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("expiry_date")
    @Expose
    private String date;
    @SerializedName("token_name")
    @Expose
    private String tokenName;

    /**
     * The argument order differs from the field order: tokenName comes before date.
     */
    public RemoveCardRequest(String userID, String lang, String tokenName, String date) {
        this.userID = userID;
        this.lang = lang;
        this.tokenName = tokenName;
        this.date = date;
    }


}
