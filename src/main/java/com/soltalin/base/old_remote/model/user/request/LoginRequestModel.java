/*
 * Builds the body of the login or register call: an empty instance is created, then
 * generateLoginRequestModel fills all nine fields at once and returns the same object, so creation
 * and filling can be chained in one expression. Gson writes each field under its snake_case key,
 * and locationType is the only field that is not a String.
 */
package com.soltalin.base.old_remote.model.user.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of loginRegisterNew. Coordinates and the area id are sent as strings.
 */
public class LoginRequestModel {

    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("device_token")
    private String deviceToken;

    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    @Expose
    @SerializedName("area_id")
    private String areaId;

    /**
     * A primitive, so it is written as 0 if the model was never filled.
     */
    @Expose
    @SerializedName("location_type")
    private int locationType;

    @Expose
    @SerializedName("device_id")
    private String deviceId;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Fills this object and returns it.
     */
    public LoginRequestModel generateLoginRequestModel(String mobile, String deviceToken, String latitude,
                                                       String longitude, String areaId, int locationType,
                                                       String deviceId, String email, String name) {
        // Each call overwrites every field, null arguments included, so a reused instance keeps
        // nothing from an earlier call.
        this.mobile = mobile;
        this.deviceToken = deviceToken;
        this.latitude = latitude;
        this.longitude = longitude;
        this.areaId = areaId;
        this.locationType = locationType;
        this.deviceId = deviceId;
        this.email = email;
        this.name = name;
        return this;
    }
}
