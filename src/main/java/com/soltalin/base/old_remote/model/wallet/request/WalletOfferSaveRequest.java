/*
 * Request body for saving a wallet top-up offer: an actual amount, an offer amount, a merchant
 * reference, a card number and a user id, all sent as strings.
 */
package com.soltalin.base.old_remote.model.wallet.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletOfferSaveRequest {
    @SerializedName("actual_amount")
    @Expose
    private String actualAmount;
    @SerializedName("offer_amount")
    @Expose
    private String offerAmount;
    @SerializedName("merchant_reference")
    @Expose
    private String merchantReference;
    @SerializedName("card_number")
    @Expose
    private String cardNumber;
    @SerializedName("user_id")
    @Expose
    private String userId;


    /**
     * Each argument is stored unchanged in the field of the same name, so callers must pass them
     * in this order.
     */
    public WalletOfferSaveRequest(String actualAmount, String offerAmount, String merchantReference, String cardNumber, String userId) {
        this.actualAmount = actualAmount;
        this.offerAmount = offerAmount;
        this.merchantReference = merchantReference;
        this.cardNumber = cardNumber;
        this.userId = userId;
    }
}
