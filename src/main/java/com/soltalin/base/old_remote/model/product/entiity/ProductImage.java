/*
 * Holds one image URL, taken from Gson's image_url key or from the constructor.
 */
package com.soltalin.base.old_remote.model.product.entiity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One image of a product. Serializable because Product is.
 */
public class ProductImage implements Serializable {

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    /**
     * There is no null check here: a null URL is kept and returned by getImageUrl.
     */
    public ProductImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
