/*
 * An immutable request body, built once through its constructor. Gson writes each field under the
 * snake_case key named in its annotation.
 */
package com.soltalin.base.old_remote.model.config.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of updateCheckCA. Every value is sent as a string.
 */
public class CheckUpdateRequest {

    @Expose
    @SerializedName("version")
    private String version;

    @Expose
    @SerializedName("platform")
    private String platform;

    @Expose
    @SerializedName("version_name")
    private String versionName;

    @Expose
    @SerializedName("version_code")
    private String versionCode;

    @Expose
    @SerializedName("model")
    private String model;

    /**
     * The arguments go in the order version, platform, versionName, versionCode, model. Because
     * all five are strings, swapping two still compiles, so keep call sites in this order.
     */
    public CheckUpdateRequest(String version, String platform, String versionName, String versionCode, String model) {
        this.version = version;
        this.platform = platform;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.model = model;
    }
}
