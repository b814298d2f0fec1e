/*
 * Pairs an image Uri with the id of the option it belongs to. Both values are fixed at
 * construction and only read afterwards.
 */
package com.soltalin.base.old_remote.model.service.entity;

import android.net.Uri;

public class GalleryImage {

    private Uri imageUri;
    private int optionID;

    public GalleryImage(Uri imageUri, int optionID) {
        this.imageUri = imageUri;
        this.optionID = optionID;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public int getOptionID() {
        return optionID;
    }
}
