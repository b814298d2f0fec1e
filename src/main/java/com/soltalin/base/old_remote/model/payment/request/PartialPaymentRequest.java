/*
 * Request body for paying part of a payment by card. The amount, merchant reference, user, payment
 * id and card number are fixed at construction, and the two discount fields can be set afterwards.
 */
package com.soltalin.base.old_remote.model.payment.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartialPaymentRequest {

    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("merchant_reference")
    @Expose
    private String merchantReference;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("payment_id")
    @Expose
    private String paymentId;
    @SerializedName("card_number")
    @Expose
    private String cardNumber;
    @Expose
    private double payment_discount_amount;
    @Expose
    private int payment_discount_percentage;

    public PartialPaymentRequest(String amount, String merchantReference, String userId, String paymentId, String cardNumber) {
        this.amount = amount;
        this.merchantReference = merchantReference;
        this.userId = userId;
        this.paymentId = paymentId;
        this.cardNumber = cardNumber;
    }

    public void setPaymentDiscountAmount(double payment_discount_amount) {
        this.payment_discount_amount = payment_discount_amount;
    }

    public void setPaymentDiscountPercentage(int payment_discount_percentage) {
        this.payment_discount_percentage = payment_discount_percentage;
    }
}
