/*
 * Models the order-creation request for a cart. It carries the location, the amounts, the user,
 * the area and the payment details.
 */
package com.soltalin.base.old_remote.model.cart.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateCartOrderRequest {

    @Expose
    @SerializedName("cart_id")
    private int cartId;

    /**
     * The JSON key is spelled differently from the field name. Only the key in the annotation
     * reaches the wire, so renaming the field does not change the request, but editing the key
     * does.
     */
    @Expose
    @SerializedName("longtitude")
    private String longitude;

    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("location")
    private String location;

    /**
     * paymentOption is a String set by the constructor. The separate paymentMethod below is an int
     * that only its setter fills.
     */
    @Expose
    @SerializedName("payment_option")
    private String paymentOption;

    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("area_id")
    private int areaId;



    @Expose
    @SerializedName("merchant_reference")
    private String merchantReference;

    /**
     * deliveryDay, orderTime and paymentMethod are not set by the constructor. The two Strings
     * stay null and paymentMethod stays 0 until their setters are called.
     */
    @Expose
    @SerializedName("delivery_day")
    private String deliveryDay;

    @Expose
    @SerializedName("order_time")
    private String orderTime;

    @Expose
    @SerializedName("payment_method")
    private int paymentMethod;

    /**
     * The parameters are not in field order: location, areaId and paymentOption come last. Because
     * most of them are Strings, passing amount and merchantReference in each other's place still
     * compiles and sends the wrong values.
     */
    public CreateCartOrderRequest(int cartId, String longitude, String latitude, String userId, String amount, String merchantReference, String location, int areaId, String paymentOption) {
        this.cartId = cartId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.location = location;
        this.userId = userId;
        this.amount = amount;
        this.merchantReference = merchantReference;
        this.areaId = areaId;
        this.paymentOption = paymentOption;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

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

    public String getDeliveryDay() {
        return deliveryDay;
    }

    public void setDeliveryDay(String deliveryDay) {
        this.deliveryDay = deliveryDay;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
