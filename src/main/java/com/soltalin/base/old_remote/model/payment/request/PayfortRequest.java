/*
 * Minimal request body that carries only the device id and the language code, both set in the
 * constructor.
 */
package com.soltalin.base.old_remote.model.payment.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayfortRequest {

    @SerializedName("device_id")
    @Expose
    private String device_id;
    @SerializedName("lang")
    @Expose
    private String lang;

    public PayfortRequest(String device_id, String lang) {
        this.device_id = device_id;
        this.lang = lang;
    }


}
