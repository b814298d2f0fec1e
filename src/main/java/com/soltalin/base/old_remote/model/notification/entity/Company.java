/*
 * Serializable record of a company's id, name and logo, parsed by Gson and nested in OrderDetails;
 * the JSON keys must read exactly "comapny_name" and "comapny_logo" for the name and logo to be
 * filled.
 */
package com.soltalin.base.old_remote.model.notification.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Company implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("comapny_name")
    private String comapny_name;

    @SerializedName("comapny_logo")
    private String comapny_logo;

    public int getId() {
        return id;
    }

    public String getComapny_name() {
        return comapny_name;
    }

    public String getComapny_logo() {
        return comapny_logo;
    }
}
