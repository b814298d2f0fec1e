/*
 * Immutable card for a newly listed service, filled either by the constructor or by Gson from id,
 * name, note, logo_url, main_service and image_url. The main_service key becomes an Action value.
 */
package com.soltalin.base.old_remote.model.service.entity;

import com.google.gson.annotations.SerializedName;

public class NewService {

    @SerializedName("id")
    private final int id;

    @SerializedName("name")
    private final String name;

    @SerializedName("note")
    private final String note;

    @SerializedName("logo_url")
    private final String logoUrl;

    /**
     * Gson's enum handling turns a main_service string other than HOMEMAID or ON_DEMAND into null
     * instead of failing, so this can be null.
     */
    @SerializedName("main_service")
    private final Action action;

    @SerializedName("image_url")
    private final String imageUrl;

    public NewService(int id, String name, String note, String logoUrl, Action action, String imageUrl) {
        this.id = id;
        this.name = name;
        this.note = note;
        this.logoUrl = logoUrl;
        this.action = action;
        this.imageUrl = imageUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public Action getAction() {
        return action;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public enum Action {
        @SerializedName("HOMEMAID")
        HOMEMAID,

        @SerializedName("ON_DEMAND")
        ON_DEMAND
    }

}
