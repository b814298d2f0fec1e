/*
 * Serializable card for a frequently ordered service, filled by Gson. The JSON keys id and image
 * land in cardId and imagePath.
 */
package com.soltalin.base.old_remote.model.service.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PopularService implements Serializable {

    @SerializedName("id")
    private int cardId;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String imagePath;


    public int getCardId() {
        return cardId;
    }

    public String getName() {
        return name;
    }

    public String getImagePath() {
        return imagePath;
    }
}
