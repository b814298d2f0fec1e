/*
 * Gson reply to a coupon code request, carrying a status code, a message, the discount percentage,
 * the grand total and the discount amount, with the money values kept as strings.
 */
package com.soltalin.base.old_remote.model.souqelements.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponSouqCodeResponse {

    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("discount_percentege")
    @Expose
    private String discountPercentage;
    @SerializedName("grand_total")
    @Expose
    private String grandTotal;
    /**
     * The key is matched exactly as written, as is discount_percentege above; changing either
     * annotation value stops that field from being filled.
     */
    @SerializedName("discouunt_amount")
    @Expose
    private String discountAmount;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getDiscountPercentage() {
        return discountPercentage;
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }
}
