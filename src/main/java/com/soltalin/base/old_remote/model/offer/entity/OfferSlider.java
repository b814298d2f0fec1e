/*
 * Holds one banner entry for an offers slider, read from JSON, whose image arrives either as a
 * full banner value or only as an image name.
 */
package com.soltalin.base.old_remote.model.offer.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferSlider {

    @SerializedName("name")
    @Expose
    private String imageName;
    @SerializedName("banner")
    @Expose
    private String banner;

    @SerializedName("offer_for")
    @Expose
    private String offerType;

    /**
     * The JSON link value is read as an int and exposed as the id.
     */
    @SerializedName("link")
    @Expose
    private int id;

    public OfferSlider() {
    }

    public OfferSlider(String banner) {
        this.banner = banner;
    }

    public OfferSlider(String banner, String offerType) {
        this.banner = banner;
        this.offerType = offerType;
    }

    public String getImageName() {
        return imageName;
    }

    public String getBanner() {
        // A non-null banner takes priority; otherwise the image name is appended to a fixed
        // uploads base URL.
        return banner == null ? "https://offers.example/uploads/offers-image/" + imageName : banner;
    }

    public String getOfferType() {
        return offerType;
    }

    public int getId() {
        return id;
    }
}
