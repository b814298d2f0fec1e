package com.soltalin.base.old_remote.model.notification.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One image of a materials invoice; OrderDetails keeps a list of them.
 */
public class InvoiceImage implements Serializable {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
