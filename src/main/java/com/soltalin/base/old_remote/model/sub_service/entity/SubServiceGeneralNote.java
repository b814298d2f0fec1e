package com.soltalin.base.old_remote.model.sub_service.entity;

/**
 * One general note of a main service ("values" of SubServiceResponse). Field names are the JSON
 * keys.
 */
public class SubServiceGeneralNote {

    private String title, body, image_url;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getImageUrl() {
        return image_url;
    }
}
