package com.soltalin.base.old_remote.model.souqelements.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A souq banner. Serializable because Product holds a list of them.
 */
public class Banner implements Serializable {

    @Expose
    @SerializedName("main_image_url")
    private String mainImageUrl;

    public String getMainImageUrl() {
        return mainImageUrl;
    }
}
