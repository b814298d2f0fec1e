/*
 * Carries payment data as flat public String fields that Gson maps by their snake_case keys, plus
 * paymentResponse, which has no annotation. Callers can read and write the fields directly or
 * through the few getters and setters at the end, which touch the same fields with no conversion.
 * toString renders every field on one line with each value in single quotes.
 */
package com.soltalin.base.remote.model.payment.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * amount and expiry_date are kept as Strings, so the values pass through exactly as the JSON holds
 * them, with no number parsing.
 */
public class PayFortData {
    @Expose
    @SerializedName("access_code")
    public String accessCode;
    @Expose
    @SerializedName("sdk_token")
    public String sdkToken;
    @Expose
    @SerializedName("response_message")
    public String responseMessage;

    public String paymentResponse = "";
    @Expose
    @SerializedName("status")
    public String status;
    /**
     * A String, so a code keeps any leading zeros that a number type would drop.
     */
    @Expose
    @SerializedName("response_code")
    public String responseCode;
    @Expose
    @SerializedName("device_id")
    public String deviceId;
    @Expose
    @SerializedName("language")
    public String language;
    @Expose
    @SerializedName("service_command")
    public String serviceCommand;
    /**
     * Stored as received; this class neither computes nor checks it.
     */
    @Expose
    @SerializedName("signature")
    public String signature;
    @Expose
    @SerializedName("merchant_identifier")
    public String merchantIdentifier;
    @Expose
    @SerializedName("eci")
    public String eci;
    @Expose
    @SerializedName("card_number")
    public String cardNumber;
    @Expose
    @SerializedName("fort_id")
    public String fortId;
    @Expose
    @SerializedName("customer_email")
    public String customerEmail;
    @Expose
    @SerializedName("customer_ip")
    public String customerIp;
    @Expose
    @SerializedName("currency")
    public String currency;
    @Expose
    @SerializedName("amount")
    public String amount;
    @Expose
    @SerializedName("merchant_reference")
    public String merchantReference;
    @Expose
    @SerializedName("command")
    public String command;
    @Expose
    @SerializedName("payment_option")
    public String paymentOption;
    @Expose
    @SerializedName("expiry_date")
    public String expiryDate;
    @Expose
    @SerializedName("card_holder_name")
    public String cardHolderName;
    @Expose
    @SerializedName("authorization_code")
    public String authorizationCode;
    @Expose
    @SerializedName("token_name")
    public String tokenName;
    @Expose
    @SerializedName("phone_number")
    public String phoneNumber;
    /**
     * Sits under merchant_extra, while the next field takes merchant_extra1, so both keys can be
     * carried in one object.
     */
    @Expose
    @SerializedName("merchant_extra")
    public String merchantExtra;
    /**
     * Read and written under the JSON key merchant_extra1, not user_id.
     */
    @Expose
    @SerializedName("merchant_extra1")
    public String userId;

    /**
     * Prints every field, starting with paymentResponse. Fields that were never set print as the
     * text null.
     */
    @Override
    public String toString() {
        // Builds the text by string concatenation, so a null field never throws here.
        return "PayFortData{" +
                "paymentResponse='" + paymentResponse + '\'' +
                ", accessCode='" + accessCode + '\'' +
                ", sdkToken='" + sdkToken + '\'' +
                ", responseMessage='" + responseMessage + '\'' +
                ", status='" + status + '\'' +
                ", responseCode='" + responseCode + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", language='" + language + '\'' +
                ", serviceCommand='" + serviceCommand + '\'' +
                ", signature='" + signature + '\'' +
                ", merchantIdentifier='" + merchantIdentifier + '\'' +
                ", eci='" + eci + '\'' +
                ", cardNumber='" + cardNumber + '\'' +
                ", fortId='" + fortId + '\'' +
                ", customerEmail='" + customerEmail + '\'' +
                ", customerIp='" + customerIp + '\'' +
                ", currency='" + currency + '\'' +
                ", amount='" + amount + '\'' +
                ", merchantReference='" + merchantReference + '\'' +
                ", command='" + command + '\'' +
                ", paymentOption='" + paymentOption + '\'' +
                ", expiryDate='" + expiryDate + '\'' +
                ", cardHolderName='" + cardHolderName + '\'' +
                ", authorizationCode='" + authorizationCode + '\'' +
                ", tokenName='" + tokenName + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", merchantExtra='" + merchantExtra + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }

    /**
     * Returns the same public field that callers may also read directly; the getter adds no
     * conversion.
     */
    public String getAmount() {
        return amount;
    }

    /**
     * Replaces the text as given, with no format check, so whatever is set is exactly what Gson
     * writes under amount.
     */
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
