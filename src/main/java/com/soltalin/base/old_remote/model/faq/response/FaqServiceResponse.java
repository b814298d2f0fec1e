/*
 * Parsed response holding a status code and the FaqService list from "faq_services"; getServices
 * returns that list itself, or null if the key was missing.
 */
package com.soltalin.base.old_remote.model.faq.response;

import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.faq.entity.FaqService;

import java.util.List;

public class FaqServiceResponse {
    @SerializedName("statusCode")
    private int statusCode;

    @SerializedName("faq_services")
    private List<FaqService> services;

    public int getStatusCode() {
        return statusCode;
    }

    public List<FaqService> getServices() {
        return services;
    }
}
