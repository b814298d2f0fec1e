/*
 * Request body that reports a payment to be saved. Three constructors fill different amounts of
 * detail, and the discount fields can be set afterwards through their setters.
 */
package com.soltalin.base.old_remote.model.payment.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayfortSuccessSaveRequest {

    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("merchant_reference")
    @Expose
    private String merchantReference;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("appointment_id")
    @Expose
    private String appointmentId;
    @SerializedName("card_number")
    @Expose
    private String cardNumber;

    @SerializedName("payment_reference")
    @Expose
    private String paymentReference;

    @Expose
    private double payment_discount_amount;
    @Expose
    private int payment_discount_percentage;

    /**
     * Full form: fills every field except the two discounts, which stay 0 until their setters run.
     */
    public PayfortSuccessSaveRequest(String amount, String merchantReference, String userId, String appointmentId, String cardNumber, String paymentReference) {
        this.amount = amount;
        this.merchantReference = merchantReference;
        this.userId = userId;
        this.appointmentId = appointmentId;
        this.cardNumber = cardNumber;
        this.paymentReference = paymentReference;
    }


    /**
     * Card-only form: appointmentId and paymentReference stay null, and by default Gson leaves
     * null fields out of the JSON.
     */
    public PayfortSuccessSaveRequest(String amount, String merchantReference, String userId, String cardNumber) {
        this.amount = amount;
        this.merchantReference = merchantReference;
        this.userId = userId;
        this.cardNumber = cardNumber;
    }


    /**
     * Appointment-only form with fixed defaults: empty merchant reference and card number, amount
     * "0", discount amount 0 and percentage 15. paymentReference stays null.
     */
    public PayfortSuccessSaveRequest(String userId, String appointmentId) {
        this.merchantReference = "";
        this.amount = "0";
        this.payment_discount_amount = 0;
        this.payment_discount_percentage = 15;
        this.userId = userId;
        this.cardNumber = "";
        this.appointmentId = appointmentId;
    }

    public void setPaymentDiscountAmount(double payment_discount_amount) {
        this.payment_discount_amount = payment_discount_amount;
    }

    public void setPaymentDiscountPercentage(int payment_discount_percentage) {
        this.payment_discount_percentage = payment_discount_percentage;
    }
}
