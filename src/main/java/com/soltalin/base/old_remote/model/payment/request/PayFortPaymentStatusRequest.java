/*
 * Request body that asks for the status of a payment, identified by its merchant reference, along
 * with the device id and the language code.
 */
package com.soltalin.base.old_remote.model.payment.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayFortPaymentStatusRequest {

    @SerializedName("device_id")
    @Expose
    private String deviceId;
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("merchant_reference")
    @Expose
    private String merchantReference;

    public PayFortPaymentStatusRequest(String deviceId, String lang, String merchantReference) {
        this.deviceId = deviceId;
        this.lang = lang;
        this.merchantReference = merchantReference;
    }

}
