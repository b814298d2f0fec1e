package com.soltalin.base.old_remote.model.faq.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of faq_services: a service that has FAQ entries. The name comes in the language sent
 * in the request header. The id is what faq-service-contents/{id} takes.
 */
public class FaqService {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
