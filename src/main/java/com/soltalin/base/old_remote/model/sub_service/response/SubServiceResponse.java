/*
 * Gson reply listing the sub-services of a main service, with its general notes and the background
 * image, title and note shown above them.
 */
package com.soltalin.base.old_remote.model.sub_service.response;

import com.google.gson.annotations.Expose;
import com.soltalin.base.old_remote.model.sub_service.entity.SubService;
import com.soltalin.base.old_remote.model.sub_service.entity.SubServiceGeneralNote;

import java.util.List;

public class SubServiceResponse {

    @Expose
    private int statusCode;
    @Expose
    private List<SubService> sub_services;
    @Expose
    private List<SubServiceGeneralNote> values;

    @Expose
    private String background_image;

    @Expose
    private String background_title;

    @Expose
    private String main_service_note;

    public String getBackgroundImage() {
        return background_image;
    }

    public String getMainServiceNote() {
        return main_service_note;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public List<SubService> getSubServices() {
        return sub_services;
    }

    /**
     * Returns the list read from the JSON key values; the getter name does not match the key.
     */
    public List<SubServiceGeneralNote> getNotes(){
        return values;
    }

    public String getBackgroundTitle() {
        return background_title;
    }


}
