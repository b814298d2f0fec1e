package com.soltalin.base.remote.model.payment.entity;

/**
 * The PayFort gateway data under the name the callers use. Its fields are those of PayFortData1;
 * this adds the accessors the callers use.
 */
public class PayFortData extends PayFortData1 {

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMerchantReference() {
        return merchantReference;
    }

    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }

    public String getPaymentOption() {
        return paymentOption;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}
