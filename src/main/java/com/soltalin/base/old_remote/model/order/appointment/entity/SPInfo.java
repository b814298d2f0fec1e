/*
 * Holds the provider's id, name, profile image, rating and a content string as parsed from JSON,
 * with a getter for each field and no setters.
 */
package com.soltalin.base.old_remote.model.order.appointment.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SPInfo implements Serializable {

    private int id;
    private String name;
    private String profile_image;
    private float rating;

    /**
     * Maps the JSON key "content"; the other fields map under their own names.
     */
    @SerializedName("content")
    private String content;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public float getRating() {
        return rating;
    }

    public String getContent() {
        return content;
    }
}
