/*
 * Parsed response holding a status code and a list of FaqContent items read from
 * "faq_services_content"; the list stays null when that key is absent, since nothing initializes
 * it.
 */
package com.soltalin.base.old_remote.model.faq.response;

import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.faq.entity.FaqContent;

import java.util.List;

public class FaqContentResponse {
    @SerializedName("statusCode")
    private int statusCode;

    @SerializedName("faq_services_content")
    private List<FaqContent> contents;

    public int getStatusCode() {
        return statusCode;
    }

    public List<FaqContent> getContents() {
        return contents;
    }
}
