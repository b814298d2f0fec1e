/*
 * Carries a card payment's amount, merchant reference and card number as strings, serialized by
 * Gson under snake_case keys. @Expose keeps these fields when Gson excludes unexposed fields.
 */
package com.soltalin.base.old_remote.model.servicecart.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentCC {

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("merchant_reference")
    @Expose
    private String merchantReference;

    @SerializedName("card_number")
    @Expose
    private String cardNumber;

    public PaymentCC(String amount , String merchantReference , String cardNumber)
    {
        this.amount = amount ;
        this.merchantReference = merchantReference;
        this.cardNumber = cardNumber;

    }


}
