/*
 * Read-only offer card parsed by Gson. It has getters only, so every value comes from the JSON,
 * and missing keys stay null or 0.
 */
package com.soltalin.base.old_remote.model.service.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Offer {

    @Expose
    @SerializedName("expire_at")
    private String expireAt;

    @Expose
    @SerializedName("offer_for")
    private String offerType;

    /**
     * The id comes from the JSON key link, not id. expire_at is kept as an unparsed string.
     */
    @Expose
    @SerializedName("link")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;


    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getExpireAt() {
        return expireAt;
    }

    public String getOfferType() {
        return offerType;
    }

    public int getId() {
        return id;
    }
}
