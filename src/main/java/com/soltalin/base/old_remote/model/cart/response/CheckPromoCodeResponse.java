/*
 * Holds the server's answer to a promo code check: a status code and message, plus the promo code
 * id and type when the check returns them. Setters let callers build or adjust an instance without
 * parsing.
 */
package com.soltalin.base.old_remote.model.cart.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckPromoCodeResponse {
    @Expose
    @SerializedName("statusCode")
    private int statusCode;

    /**
     * Starts at -1, and so does type, so an instance built with the two-argument constructor
     * reports -1 for both.
     */
    @Expose
    @SerializedName("promo_code_id")
    private int promoCodeId = -1;

    @Expose
    @SerializedName("type")
    private int type = -1;

    @Expose
    @SerializedName("msg")
    private String msg;

    public CheckPromoCodeResponse(int statusCode, String msg, int promoCodeId, int type) {
        this.statusCode = statusCode;
        this.msg = msg;
        this.promoCodeId = promoCodeId;
        this.type = type;
    }

    /**
     * Sets only status and message, which leaves promoCodeId and type at their -1 initial values.
     */
    public CheckPromoCodeResponse(int statusCode, String msg) {
        this.statusCode = statusCode;
        this.msg = msg;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public int getPromoCodeId() {
        return promoCodeId;
    }

    public int getType() {
        return type;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPromoCodeId(int promoCodeId) {
        this.promoCodeId = promoCodeId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
