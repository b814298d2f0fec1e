/*
 * Gson reads the page's two JSON keys into private fields, which only the getters expose.
 */
package com.soltalin.base.old_remote.model.config.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One CMS page; content is HTML.
 */
public class CMSObject {

    /**
     * Stays null when the key is absent, and so does content.
     */
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("content")
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
